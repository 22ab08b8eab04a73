/*
 * Fetches the customer-service robot record, parsed as CustomerQrCode, from the kefu host with one
 * GET whose query holds the common parameters and the access token; the result reaches the
 * listener through BaseApi.subscribe.
 */
package com.zenlaro.client.model.api;

import io.reactivex.Observable;

import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public class RobotApi extends BaseApi {
    private static final String robotPath = "/customer/api/v1/robot";
    /**
     * Built once at class load against kefuUrl as resolved by apiHost.
     */
    private static final RobotService service =
            createRetrofit(kefuUrl).create( RobotService.class );

    public static void fetchQrCode(OnDataLoadListener listener) {
        Map<String, Object> params = commonParams();
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( service.getRobot( params ), listener );
    }

    public interface RobotService {
        @GET(robotPath)
        Observable<CustomerQrCode> getRobot(@QueryMap Map<String, Object> params);
    }
}
