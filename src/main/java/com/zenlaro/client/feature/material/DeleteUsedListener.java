/*
 * Handles the OK button of the used-material warning dialog. It sends the same
 * WeiyouApi.deleteMaterial request with its mid and callback as the plain confirm handler, and
 * prints and swallows a JSONException.
 */
package com.zenlaro.client.feature.material;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

final class DeleteUsedListener implements DialogInterface.OnClickListener {
    final String           mid;
    final OnDataLoadListener callback;

    DeleteUsedListener(String mid, OnDataLoadListener callback) {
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
