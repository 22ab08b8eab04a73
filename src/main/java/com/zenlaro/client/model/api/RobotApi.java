package com.zenlaro.client.model.api;

import a.a.ab;

import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import g.c.u;

import java.util.Map;

public class RobotApi extends BaseApi {
    private static final String robotPath = "/customer/api/v1/robot";
    /**
     * Unlike the other APIs, this one talks to the customer service host.
     */
    private static final RobotService service =
            createRetrofit(kefuUrl).a( RobotService.class );

    public static void fetchQrCode(OnDataLoadListener listener) {
        Map<String, Object> params = commonParams();
        // Token goes in the query string with the common parameters, because this is a GET.
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( service.getRobot( params ), listener );
    }

    public interface RobotService {
        @g.c.f_2(a = robotPath)
        ab<CustomerQrCode> getRobot(@u Map<String, Object> params);
    }
}
