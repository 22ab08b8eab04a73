/*
 * Client for the payment host: price quotes, order placement, the two app-payment preparations
 * (prepareWxPay, prepareAliPay), payment status, group tickets, group exchange and opening prepaid
 * plans. POST calls send commonParams as the query and a JSON body made of the Gson-serialized
 * input plus the access token. GET calls send one flat query map with the caller's entries, the
 * common parameters and the token. Every method returns at once and reports through the listener
 * via BaseApi.subscribe.
 */
package com.zenlaro.client.model.api;

import io.reactivex.Observable;

import com.google.gson.Gson;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.account.params.OpenVipParams;
import com.zenlaro.client.model.bean.account.params.OrderParams;
import com.zenlaro.client.model.bean.account.params.PriceParams;
import com.zenlaro.client.model.bean.account.result.AliPreparePay;
import com.zenlaro.client.model.bean.account.result.ChangeGroupResult;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicket;
import com.zenlaro.client.model.bean.account.result.Order;
import com.zenlaro.client.model.bean.account.result.PayStatus;
import com.zenlaro.client.model.bean.PaymentStatusResult;
import com.zenlaro.client.model.bean.account.result.Price;
import com.zenlaro.client.model.bean.account.result.WXPreparePay;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayApi extends BaseApi {
    private static final String pricePath = "/wyzs/pay/api/v2/wxpay/order/price";
    private static final String placePath = "/wyzs/pay/api/v2/wxpay/order/place";
    private static final String wxPayPath = "/wyzs/pay/api/wxpay/order/pay";
    private static final String aliPayPath = "/wyzs/pay/api/alipay/order/pay";
    private static final String payStatusPath = "/wyzs/pay/api/wxpay/order/status";
    private static final String cardPath = "/wyzs/pay/api/permission/group/card/get";
    private static final String exchangePath = "/wyzs/pay/api/permission/group/exchange";
    private static final String openVipPath = "/wyzs/pay/api/permission/group/open";

    /**
     * Created once, when the class initializes, against payUrl as apiHost resolved it at that
     * moment.
     */
    private static final PayService payService = createRetrofit(payUrl).create( PayService.class );

    public static void queryPrice(PriceParams params, OnDataLoadListener listener)
            throws JSONException {
        // The bean is turned into JSON with Gson and the token is added
        // into the body, so it travels in the POST body while the common parameters stay in the
        // query.
        JSONObject jsonObject = new JSONObject( new Gson().toJson( params ) );
        jsonObject.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        RequestBody body = RequestBody.create( MediaType
                .parse( "application/json;charset=utf-8" ), jsonObject.toString() );
        subscribe( payService.queryPriceRemote( commonParams(), body ), listener );
    }

    public static void placeOrder(OrderParams params, OnDataLoadListener listener)
        throws JSONException {
        // A null bean serializes to the text null, which JSONObject rejects with a JSONException
        // that reaches the caller.
        JSONObject jsonObject = new JSONObject( new Gson().toJson( params ) );
        jsonObject.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        RequestBody body = RequestBody.create( MediaType
                .parse( "application/json;charset=utf-8" ), jsonObject.toString() );
        // Same request shape as queryPrice, posted to the order-place path.
        subscribe( payService.placeOrderRemote( commonParams(), body ), listener );
    }

    public static void payWithWechat(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is changed in place; common keys and the token overwrite caller entries
        // with the same names.
        params.putAll( commonParams() );
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( payService.prepareWxPay(params), listener );
    }

    public static void payWithAlipay(Map<String, Object> params, OnDataLoadListener listener) {
        params.putAll( commonParams() );
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( payService.prepareAliPay( params ), listener );
    }

    public static void queryPayStatus(Map<String, Object> params,
                                         OnDataLoadListener listener) {
        params.putAll( commonParams() );
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( payService.queryStatusRemote(params), listener );
    }

    public static void getGroupTicket(int groupId, OnDataLoadListener listener) {
        // Starts from a fresh commonParams map, so nothing of the caller's is changed; the id
        // travels in the query of a GET.
        Map<String, Object> params = commonParams();
        params.put( "id", groupId );
        params.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        subscribe( payService.getTicketRemote( params ), listener );
    }

    public static void exchangeGroups(List<ChangeGroup> changeGroups, OnDataLoadListener listener)
        throws JSONException {
        JSONObject object = new JSONObject();
        // The list is serialized as a whole and wrapped under groups, giving a body of the form
        // {"groups":[...],"access_token":...}.
        object.put( "groups", new JSONArray( new Gson().toJson( changeGroups ) ) );
        object.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        RequestBody body = RequestBody.create( MediaType
                .parse("application/json;charset=utf-8"), object.toString() );
        subscribe( payService.exchangeRemote( commonParams(), body ), listener );
    }

    /**
     * Spends a prepaid plan on groups (AccountUpdater); the body is {"permission":{id,duration,gids}}.
     */
    public static void openVip(OpenVipParams params, OnDataLoadListener listener)
        throws JSONException {
        // body() adds the token to this JSON, so the request takes the same shape as the inline
        // builds in queryPrice.
        subscribe( payService.openVipRemote( commonParams(), body( new JSONObject( new Gson().toJson( params ) ) ) ), listener );
    }

    /**
     * Retrofit generates the implementation. Each path begins with a slash and is therefore
     * resolved from the root of payUrl. Each Observable emits the parsed bean, which
     * ResultObserver reads as StatusResult or PaymentStatusResult.
     */
    public interface PayService {
        @POST(pricePath)
        Observable<Price> queryPriceRemote(@QueryMap Map<String, Object> commonParams,
                                           @Body RequestBody body);

        @POST(placePath)
        Observable<Order> placeOrderRemote(@QueryMap Map<String, Object> commonParams,
                                              @Body RequestBody body);

        @GET(wxPayPath)
        Observable<WXPreparePay> prepareWxPay(@QueryMap Map<String, Object> params);

        @GET(aliPayPath)
        Observable<AliPreparePay> prepareAliPay(@QueryMap Map<String, Object> params);

        @GET(payStatusPath)
        Observable<PayStatus> queryStatusRemote(@QueryMap Map<String, Object> params);

        @POST(exchangePath)
        Observable<ChangeGroupResult> exchangeRemote(@QueryMap Map<String, Object> commonParams,
                                                @Body RequestBody body);

        @GET(cardPath)
        Observable<ChangeGroupTicket> getTicketRemote(@QueryMap Map<String, Object> params);

        /**
         * PaymentStatusResult is the one return type here that ResultObserver names in its second
         * branch, so its status field decides success.
         */
        @POST(openVipPath)
        Observable<PaymentStatusResult> openVipRemote(@QueryMap Map<String, Object> commonParams,
                                                  @Body RequestBody body);
    }
}
