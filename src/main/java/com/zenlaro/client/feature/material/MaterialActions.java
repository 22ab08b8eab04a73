/*
 * Static entry points for the material screens that forward to WeiyouApi, passing each caller's
 * OnDataLoadListener through unchanged so results arrive there. Where the WeiyouApi method throws
 * JSONException, the call catches it and only prints the stack trace, so the caller gets no
 * exception back. The two delete paths do not call the API directly: they show a confirm dialog
 * whose OK button carries the request in a listener, and Cancel closes it with no request.
 */
package com.zenlaro.client.feature.material;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

import org.json.JSONException;

public class MaterialActions {

    /**
     * There is no try block here because WeiyouApi.fetchMaterials declares no checked
     * JSONException; the query map is passed on exactly as the caller built it.
     */
    public static void fetchAttachList(Map<String, Object> query, OnDataLoadListener callback) {
        WeiyouApi.fetchMaterials(query, callback);
    }

    public static void addMaterial(String id, String materialUrl, OnDataLoadListener callback) {
        try {
            WeiyouApi.addMaterial(id, materialUrl, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void updateMaterial(String mid, String id, String materialUrl, OnDataLoadListener callback) {
        try {
            WeiyouApi.updateMaterial(mid, id, materialUrl, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void uploadMaterial(String path, Bitmap img, OnDataLoadListener callback) {
        WeiyouApi.uploadMaterial(path, img, callback);
    }

    public static void confirmDeleteMaterial(Context context, String mid, OnDataLoadListener callback) {
        // Cancel has a null listener, so it only closes the dialog; the request is made only from
        // DeleteConfirmListener when OK is pressed.
        new AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.delete_confirm)
            .setPositiveButton(R.string.ok, new DeleteConfirmListener(mid, callback))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    public static void confirmDeleteUsedMaterial(Context context, String mid, OnDataLoadListener callback) {
        // The warning resource is parsed as HTML, so any markup in it is rendered in the message.
        new AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title)
            .setMessage(Html.fromHtml(ResUtils.getString(R.string.material_delete_used_warning)))
            .setPositiveButton(R.string.ok, new DeleteUsedListener(mid, callback))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    public static void enableMaterial(String mid, OnDataLoadListener callback) {
        try {
            WeiyouApi.enableMaterial(mid, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void disableMaterial(String mid, OnDataLoadListener callback) {
        try {
            WeiyouApi.disableMaterial(mid, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void restoreMaterial(String mid, OnDataLoadListener callback) {
        try {
            WeiyouApi.restoreMaterial(mid, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
