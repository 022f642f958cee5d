/*
 * Fetches the customer-service robot QR code with a GET to KEFU_URL. The common device fields and
 * the saved access token go as query parameters, and the parsed CustomerQrCode reaches the
 * callback through BaseApi.subscribeResult.
 */
package com.zenlaro.client.model.api;

import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.callback.ResultCallback;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

import java.util.Map;

public class CustomerQrApi extends BaseApi {
    private static final String ROBOT_PATH = "/customer/api/v1/robot";
    /**
     * Created once when the class loads, on its own OkHttpClient.
     */
    private static final CustomerQrService api = buildRetrofit(KEFU_URL).create(CustomerQrService.class);

    public static void fetchCustomerQrCode(ResultCallback callback) {
        Map<String, Object> params = commonParams();
        params.put(RequestParams.accessToken, AppPrefs.getAccessToken());
        subscribeResult(api.getCustomerQrCode(params), callback);
    }

    public interface CustomerQrService {
        @GET(ROBOT_PATH)
        Observable<CustomerQrCode> getCustomerQrCode(@QueryMap Map<String, Object> params);
    }
}
