/*
 * Builds Retrofit clients for several API hosts, supplies device and app parameters for requests,
 * and runs request observables off the main thread. subscribe sends each response into
 * ApiObserver, which reads a status from StatusResult or PaymentStatusResult bodies and reports
 * success or failure to the caller's OnDataLoadListener. When a StatusResult carries errcode 4001,
 * the observer logs in again with the stored phone number and password before reporting. If that
 * login fails, it clears the stored access token and opens the login screen.
 */
package com.zenlaro.client.model.api2

import com.zenlaro.client.R
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.util.NetworkUtils
import com.zenlaro.client.common.util.AppInfo
import com.zenlaro.client.common.util.PreferenceStore
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.login.LoginHelper
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.api.BaseApi
import com.zenlaro.client.model.bean.PaymentStatusResult
import com.zenlaro.client.model.bean.StatusResult
import com.zenlaro.client.model.bean.login.LoginResult
import com.zenlaro.client.model.loader.OnDataLoadListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class BaseApiClient {

    internal val DEFAULT_API_HOST = BaseApi.apiHost("https://service.host.example")
    internal val defaultIPadApiHost = BaseApi.apiHost("https://service-ipad.otherhost.example")
    internal val PAY_API_HOST = BaseApi.apiHost("https://pay.host.example")
    internal val CUSTOMER_API_HOST = BaseApi.apiHost("http://kefu.host.example")

    /**
     * Turns each emitted body into exactly one listener callback; onSubscribe and onComplete do
     * nothing.
     */
    private class ApiObserver(private val mListener: OnDataLoadListener)
        : Observer<Any> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(value: Any) {

            // These defaults make a body of any other type fail with code -1 and an empty message.
            var status = -1
            var result = -1
            var msg: String? = ""
            if (value is StatusResult) {//普通接口的处理
                status = value.sta
                result = value.errcode
                msg = value.msg
            } else if (value is PaymentStatusResult) {//支付接口的处理
                status = value.status
                msg = value.msg
            }

            if (status == 0) {
                mListener.onDataLoaded(value)
            } else {//请求错误，token失效重新登录
                // After a successful re-login the listener still gets a failure with code 4001 and
                // an empty message; the original request is not repeated here.
                if (result == 4001) {//AccessToken失效
                    LoginHelper.loginWithPassword(PreferenceStore.getPhoneNum(), PreferenceStore.getCryptPassword(), object : OnDataLoadListener {

                        override fun onDataLoaded(data: Any) {
                            LoginHelper.saveLoginResult(data as LoginResult)
                            mListener.onDataLoadFailed(true, 4001, "")
                        }

                        override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
                            UiUtils.showToast(R.string.re_login)
                            // The token is cleared before opening the login screen, so later
                            // requests do not reuse it.
                            PreferenceStore.setAccessToken("")
                            Navigator.toLogin(0)
                        }
                    })
                } else {
                    mListener.onDataLoadFailed(true, result, msg ?: "")
                }
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // Any stream error is reported with isServerError false and code -1, unlike
            // server-side failures, which pass true.
            mListener.onDataLoadFailed(false, -1, e.message ?: "")
        }

        override fun onComplete() {}

    }

    /**
     * Each call builds a new OkHttpClient with LoggingInterceptor, parses bodies with Gson and
     * returns RxJava 2 types from service methods.
     */
    internal fun createRetrofit(apiHost: String): Retrofit =
            Retrofit.Builder()
                    .baseUrl(apiHost)
                    .client(OkHttpClient.Builder()
                            .addInterceptor(LoggingInterceptor())
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

    /**
     * A new HashMap is built on every read, so callers can add request-specific entries without
     * affecting other requests; a 1080 by 1920 screen gives res "1080*1920".
     */
    internal val commonParams: MutableMap<String, Any>
        get() {

            val params = HashMap<String, Any>()
            params["ac"] = UserDataManager.getUserNickname()
            params["model"] = android.os.Build.MODEL
            params["chn"] = AppInfo.getAppTag()
            params["osv"] = android.os.Build.VERSION.RELEASE
            params["res"] = UiUtils.getScreenWidth().toString() + "*" + UiUtils.getScreenHeight()
            params["platform"] = "android"
            params["pn"] = AppInfo.getPackageName2()
            params["vn"] = AppInfo.getVersionName()
            params["vc"] = AppInfo.getVersionCode()
            params["nt"] = NetworkUtils.getNetworkType()

            return params
        }

    /**
     * The request runs on the IO scheduler and callbacks arrive on the Android main thread, so
     * listeners may update views directly.
     */
    internal fun subscribe(observable: Observable<*>, listener: OnDataLoadListener) {

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiObserver(listener))
    }
}
