package com.zenlaro.client.feature.account;

import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.bean.account.params.OpenVipData;
import com.zenlaro.client.model.bean.account.params.OpenVipParams;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

import java.util.List;

/**
 * Spends one prepaid plan (perm account id and duration) on the given groups. The server decides;
 * the new state arrives with the reloaded user data.
 */
public class AccountUpdater {

    /**
     * A JSONException from building the request is only printed; this method passes nothing to the
     * listener.
     */
    public static void update(int accountId, int duration, List<String> gids, OnDataLoadListener listener) {
        OpenVipData data = new OpenVipData();
        data.id = accountId;
        data.duration = duration;
        data.gids = gids;
        OpenVipParams params = new OpenVipParams();
        params.permission = data;
        try {
            PayApi.openVip(params, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
