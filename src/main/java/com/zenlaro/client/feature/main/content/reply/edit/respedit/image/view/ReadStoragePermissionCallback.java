/*
 * Receives the outcome of the read-storage permission request made after an image is picked,
 * keeping the fragment and the picked content Uri until the answer arrives.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.net.Uri;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.UiUtils;

class ReadStoragePermissionCallback extends PermissionsResultAction {
    final RespEditImageFragment fragment;
    final Uri uri;

    ReadStoragePermissionCallback(RespEditImageFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onGranted() {
        // handleImagePath treats a null or empty path as a failure and shows a toast instead of
        // starting an upload.
        String path = ImageLoader.getPathFromUri(fragment.getActivity(), uri);
        fragment.handleImagePath(path);
    }

    @Override
    public void onDenied(String permission) {
        UiUtils.showToast(R.string.no_read_sdcard_permission);
    }
}
