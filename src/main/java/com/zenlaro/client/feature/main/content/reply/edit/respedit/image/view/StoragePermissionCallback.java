/*
 * Runs once the storage read permission is settled for a picked image. If it is granted, the
 * callback turns the Uri into a file path and passes it to the fragment's addImageByPath; if it is
 * denied, it shows a toast and the image is dropped.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.net.Uri;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.UiUtils;

class StoragePermissionCallback extends PermissionsResultAction {
    final RespEditImageFragment fragment;
    final Uri uri;

    StoragePermissionCallback(RespEditImageFragment fragment, Uri uri) {
        super();
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onGranted() {
        // A null or empty path is handled by addImageByPath, which shows the failure toast instead
        // of uploading.
        String path = ImageLoader.getPathFromUri(this.fragment.getActivity(), this.uri);
        this.fragment.addImageByPath(path);
    }

    @Override
    public void onDenied(String permission) {
        UiUtils.showToastRes(R.string.no_read_sdcard_permission);
    }
}
