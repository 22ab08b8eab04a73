/*
 * Keeps the fragment and the picked uri until the read permission is decided. On a grant it
 * resolves the uri to a path and passes it to the fragment; on a denial it shows a toast.
 */
package com.zenlaro.client.feature.material.image.view;

import android.net.Uri;

import com.anthonycr.grant.PermissionsResultAction;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.UiUtils;

class PickImagePermissionCallback extends PermissionsResultAction {

    final MaterialImageFragment fragment;
    final Uri uri;

    PickImagePermissionCallback(MaterialImageFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onGranted() {
        // The resolved path may be empty. handlePickedPath turns that case into a failure toast.
        String path = ImageLoader.getPathFromUri(fragment.getActivity(), uri);
        fragment.handlePickedPath(path);
    }

    @Override
    public void onDenied(String message) {
        UiUtils.showToast(R.string.no_read_sdcard_permission);
    }
}
