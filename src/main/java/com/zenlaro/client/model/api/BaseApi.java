/*
 * Shared base for the API layers: it builds a Retrofit instance per host, gathers the device and
 * app parameters sent with requests, and routes every response into ResultObserver. Subclasses
 * create their service once from createRetrofit. Each call passes commonParams, with the access
 * token added by hand or by query() or body(), to a service method and hands the returned
 * Observable to subscribe. ResultObserver turns a status of 0 into onSuccess and error code 4001
 * into a password re-login through LoginRetryCallback. Anything else, transport errors included,
 * becomes onFailure.
 */
package com.zenlaro.client.model.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Build;

import com.zenlaro.client.common.util.AppInfo;
import com.zenlaro.client.common.util.NetworkUtils;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.PaymentStatusResult;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有API的初始化，使用RxJava，包括各种公共参数
 */
abstract public class BaseApi {
    // 主站域名
    public static final String serviceUrl = apiHost("https://service.chatbot.example");
    // ipad站点域名
    public static final String ipadServiceUrl = apiHost("https://service-ipad.chatbot.example");
    // 支付相关域名
    public static final String payUrl = apiHost("https://pay.chatbot.example");
    // 客服域名
    public static final String kefuUrl = apiHost("https://kefu.chatbot.example");

    /**
     * The system property api.host (e.g. http://127.0.0.1:8123), when set, takes the place of the
     * scheme and host of the given host URL; unset, the URL stays as it is. Both API layers pass
     * their host constants through it.
     */
    public static String apiHost(String url) {
        // The property is read on every call, but the host constants call this only once, while
        // the class initializes, so setting api.host later does not move them.
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // Trailing slashes on the override are stripped so that the kept path, which starts with a
        // slash, does not produce a double slash.
        return host.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    // 带 Cookie 拦截器的客户端，加上数据转换和 RxJava 适配
    static Retrofit createRetrofit(String baseUrl) {
        // Each call builds a separate OkHttpClient whose CookieInterceptor stores cookies from
        // every response; Gson parses bodies into the service's return types and the RxJava2
        // adapter lets service methods return Observable.
        return new Retrofit.Builder().baseUrl( baseUrl )
                .client(new OkHttpClient.Builder().addInterceptor(new CookieInterceptor()).build() )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 订阅，ResultObserver用来处理结果
     * @param observable 被观察者
     */
    protected static void subscribe(Observable<?> observable, OnDataLoadListener listener) {
        // The request runs on the scheduler given to subscribeOn and the result is delivered on the
        // one given to observeOn; listeners are expected to touch UI there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver( listener ) );
    }

    /**
     * Builds a new map on every call, so callers may add to it freely. Values are read at call
     * time; for example the resolution is width first, as in 1080*1920.
     */
    static Map<String, Object> commonParams() {
        // 公共参数
        Map<String, Object> commonParams = new HashMap<>();
        commonParams.put( ParamKeys.acKey, UserDataManager.getUserNickname() );
        commonParams.put( ParamKeys.modelKey, Build.MODEL );
        commonParams.put( ParamKeys.chnKey, AppInfo.getAppTag() );
        commonParams.put( ParamKeys.osvKey, Build.VERSION.RELEASE );
        commonParams.put( ParamKeys.resKey, UiUtils.getScreenWidth() + "*" + UiUtils.getScreenHeight() );
        commonParams.put( ParamKeys.platformKey, "android" );
        commonParams.put( ParamKeys.pnKey, AppInfo.getPackageName2() );
        commonParams.put( ParamKeys.vnKey, AppInfo.getVersionName() );
        commonParams.put( ParamKeys.vcKey, AppInfo.getVersionCode() );
        commonParams.put( ParamKeys.ntKey, NetworkUtils.getNetworkType() );
        return commonParams;
    }

    /**
     * Adds the common parameters and the token to the given map, which is changed in place.
     */
    static Map<String, Object> query(Map<String, Object> params) {
        // putAll runs before the token is put, so a caller entry under a common key, and any token
        // the caller supplied, is overwritten.
        params.putAll( commonParams() );
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        return params;
    }

    /**
     * Puts the token into the JSON and makes it the request body.
     */
    static RequestBody body(JSONObject jsonObject) throws JSONException {
        // The caller's JSONObject itself is modified, and an existing token entry is replaced.
        jsonObject.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        return RequestBody.create( MediaType.parse( "application/json;charset=utf-8" ), jsonObject.toString() );
    }

    /**
     * 用于订阅后对错误或返回作出响应
     */
    static class ResultObserver implements Observer<Object> {
        /**
         * Package-visible so that LoginRetryCallback can report to the same listener after a
         * re-login; it may be null, and every call on it is guarded.
         */
        OnDataLoadListener callback;

        ResultObserver(OnDataLoadListener callback) {
            this.callback = callback;
        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onNext(Object data) {
            String message = "";
            // With these defaults, a response of any other type never counts as success and
            // reaches onFailure with code -1 and an empty message.
            int status = -1;
            int errorCode = -1;

            if (data instanceof StatusResult) {
                status = ((StatusResult) data).getSta();
                errorCode = ((StatusResult) data).getErrcode();
                message = ((StatusResult) data ).getMsg();
            } else if (data instanceof PaymentStatusResult) {
                // This branch sets no error code, so a payment result can never start the 4001
                // re-login.
                status = ((PaymentStatusResult) data).getStatus();
                message = ((PaymentStatusResult) data ).getMsg();
            }

            if (status == 0) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            } else {
                // On 4001 the listener is not called here; it hears only from LoginRetryCallback,
                // which reports a failure with code 4001 once the login succeeds.
                if (errorCode == 4001) {
                    // log in again with the saved credentials
                    LoginHelper.loginWithPassword( PreferenceStore.getPhoneNum(),
                            PreferenceStore.getCryptPassword(), new LoginRetryCallback( this) );
                } else {
                    if (callback != null) {
                        callback.onFailure(true, errorCode, message);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                // Passing false as the first argument separates a thrown error from a
                // server-reported failure, which passes true.
                callback.onFailure(false, -1, e.getMessage());
            }
        }

        @Override
        public void onComplete() {

        }
    }

}
