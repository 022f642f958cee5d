/*
 * Calls the payment service at PAY_URL to price and place orders, start WeChat or Alipay payment,
 * poll WeChat payment status, and fetch or exchange group cards. The POST calls send a JSON body
 * built from a Gson-serialized bean plus the access token, with the common device fields in the
 * query string. The GET calls put both the common fields and the token in the query. Every call
 * hands its Observable to BaseApi.subscribeResult, so results reach the callback on the main
 * thread.
 */
package com.zenlaro.client.model.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.account.params.OrderParams;
import com.zenlaro.client.model.bean.account.params.PriceParams;
import com.zenlaro.client.model.bean.account.result.AliPreparePay;
import com.zenlaro.client.model.bean.account.result.ChangeGroupResult;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicket;
import com.zenlaro.client.model.bean.account.result.Order;
import com.zenlaro.client.model.bean.account.result.PayStatus;
import com.zenlaro.client.model.bean.account.result.Price;
import com.zenlaro.client.model.bean.account.result.WXPreparePay;
import com.zenlaro.client.model.callback.ResultCallback;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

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
    private static final String wxStatusPath = "/wyzs/pay/api/wxpay/order/status";
    private static final String cardPath = "/wyzs/pay/api/permission/group/card/get";
    private static final String exchangePath = "/wyzs/pay/api/permission/group/exchange";

    /**
     * Built once when PayApi is loaded and shared by every call.
     */
    private static final PayService payService = buildRetrofit(PAY_URL).create(PayService.class);

    public static void fetchPrice(PriceParams priceParams, ResultCallback callback) throws JSONException {
        // The string from Gson().toJson must be a JSON object; otherwise JSONException reaches the caller
        // before any request is sent.
        JSONObject paramsObj = new JSONObject(new Gson().toJson(priceParams));
        // The token goes into the JSON body here, unlike the GET calls, which send it as a query
        // parameter.
        paramsObj.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        RequestBody params = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramsObj.toString());
        subscribeResult(payService.requestPrice(commonParams(), params), callback);
    }

    /**
     * Same flow as fetchPrice against the order-placing path. A null orderParams serializes to
     * "null", which JSONObject rejects with JSONException.
     */
    public static void placeOrder(OrderParams orderParams, ResultCallback callback) throws JSONException {
        JSONObject paramsObj = new JSONObject(new Gson().toJson(orderParams));
        paramsObj.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        RequestBody params = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramsObj.toString());
        subscribeResult(payService.requestPlaceOrder(commonParams(), params), callback);
    }

    /**
     * Adds to the caller's map in place, so the map must be mutable. The common fields and then
     * the token overwrite any caller entry with the same key.
     */
    public static void payWechat(Map<String, Object> params, ResultCallback callback) {
        params.putAll(commonParams());
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        subscribeResult(payService.preparePayWechat(params), callback);
    }

    public static void payAlipay(Map<String, Object> params, ResultCallback callback) {
        params.putAll(commonParams());
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        subscribeResult(payService.preparePayAlipay(params), callback);
    }

    /**
     * Only the WeChat status path is queried; PayService declares no Alipay status call.
     */
    public static void queryPayStatus(Map<String, Object> params, ResultCallback callback) {
        params.putAll(commonParams());
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        subscribeResult(payService.queryWechatStatus(params), callback);
    }

    /**
     * The card id travels as the id query parameter, next to the common fields and the token.
     */
    public static void fetchGroupCard(int id, ResultCallback callback) {
        Map<String, Object> params = commonParams();
        params.put(RequestParams.idParam, id);
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        subscribeResult(payService.requestGroupCard(params), callback);
    }

    /**
     * The list becomes a JSON array under groups, and an empty list sends "groups":[]. A null list
     * serializes to "null", so JSONArray throws JSONException before any request is made.
     */
    public static void exchangeGroup(List<ChangeGroup> groups, ResultCallback callback) throws JSONException {
        JSONObject params = new JSONObject();
        params.put(RequestParams.groups, new JSONArray(new Gson().toJson(groups)));
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        RequestBody requestParams = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
        subscribeResult(payService.requestExchangeGroup(commonParams(), requestParams), callback);
    }

    /**
     * The return types are the beans Gson fills; BaseApi.Callback reads a status from them only
     * when they are a StatusResult or a PaymentStatusResult.
     */
    public interface PayService {
        @POST(pricePath)
        Observable<Price> requestPrice(@QueryMap Map<String, Object> params, @Body RequestBody body);

        @POST(placePath)
        Observable<Order> requestPlaceOrder(@QueryMap Map<String, Object> params, @Body RequestBody body);

        @GET(wxPayPath)
        Observable<WXPreparePay> preparePayWechat(@QueryMap Map<String, Object> params);

        @GET(aliPayPath)
        Observable<AliPreparePay> preparePayAlipay(@QueryMap Map<String, Object> params);

        @GET(wxStatusPath)
        Observable<PayStatus> queryWechatStatus(@QueryMap Map<String, Object> params);

        @GET(cardPath)
        Observable<ChangeGroupTicket> requestGroupCard(@QueryMap Map<String, Object> params);

        @POST(exchangePath)
        Observable<ChangeGroupResult> requestExchangeGroup(@QueryMap Map<String, Object> params, @Body RequestBody requestParams);
    }
}
