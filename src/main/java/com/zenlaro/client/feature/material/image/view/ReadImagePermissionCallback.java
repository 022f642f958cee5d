/*
 * Runs after the READ_EXTERNAL_STORAGE check for a picked image: when granted it resolves the Uri
 * to a file path and passes it to the fragment's upload route, and when denied it shows a
 * no-permission toast.
 */
package com.zenlaro.client.feature.material.image.view;

import android.net.Uri;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.UiUtils;

class ReadImagePermissionCallback extends PermissionsResultAction {

    final MaterialImageFragment fragment;
    final Uri uri;

    ReadImagePermissionCallback(MaterialImageFragment fragment, Uri uri) {
        super();
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onGranted() {
        // If the path comes back null or empty, addImageByPath shows the add-failed toast instead
        // of uploading.
        String path = ImageLoader.getPathFromUri(fragment.getActivity(), uri);
        fragment.addImageByPath(path);
    }

    @Override
    public void onDenied(String permission) {
        UiUtils.showToastRes(R.string.no_read_sdcard_permission);
    }
}
