/*
 * Handles the OK button of the plain delete-confirm dialog by sending WeiyouApi.deleteMaterial for
 * the stored mid. A JSONException is printed and swallowed, so onClick itself never reports to
 * callback.
 */
package com.zenlaro.client.feature.material;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final String           mid;
    final OnDataLoadListener callback;

    DeleteConfirmListener(String mid, OnDataLoadListener callback) {
        this.mid = mid;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            WeiyouApi.deleteMaterial(mid, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
