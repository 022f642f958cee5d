#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes.jar onto the class path, res/ for aapt), then runs
# Debian's aapt: R for the app and each library package, and the resource apk Robolectric reads.
# Usage: build/resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=()
unpack() { # <aar folder> <classes dir>
  for aar in $(find "$target/aars/$1" -name '*.aar' | sort); do
    [ "$1" = test ] && [ -f "$target/aars/main/${aar#$target/aars/test/}" ] && continue
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    if [ "$1" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --custom-package com.zenlaro.client --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
# Only R is built from aapt's output: the app's own Manifest.java names the same permission.
find "$target/generated-sources/r" -name Manifest.java -delete
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$target/resources.apk")
android_custom_package=com.zenlaro.client
PROPS
