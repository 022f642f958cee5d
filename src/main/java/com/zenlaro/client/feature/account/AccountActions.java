package com.zenlaro.client.feature.account;

import android.app.Activity;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.AlipayHelper;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.api.RequestParams;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.params.OpenVipParams;
import com.zenlaro.client.model.bean.account.params.OrderParams;
import com.zenlaro.client.model.bean.account.params.PriceParams;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Price, order and payment calls of the payment screens, and opening a plan on groups from the
 * balance. The order being paid is kept from createOrder until the pay server confirms it.
 */
public class AccountActions {

    private static WeakReference<Activity> payActivity;
    private static String payOrderId;
    private static int payPermId;

    public static void fetchPrice(PriceParams params, ResultCallback callback) {
        try {
            PayApi.fetchPrice(params, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void submitOrder(List<GoodsDetail> goods, OrderParams params, ResultCallback callback) {
        params.goods_detail = goods;
        try {
            PayApi.placeOrder(params, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays a placed order: payType 1 with WeChat Pay, any other value with Alipay. The outcome
     * arrives through onPaySuccess or onPayError.
     */
    public static void createOrder(Activity activity, int payType, String orderId, boolean renew, int permId, int groupCount, List<String> gids) {
        payActivity = new WeakReference<>(activity);
        payOrderId = orderId;
        payPermId = permId;

        Map<String, Object> params = new HashMap<>();
        params.put(RequestParams.orderId, orderId);
        if (payType == 1) {
            params.put(RequestParams.payType, RequestParams.wxApp);
            PayApi.payWechat(params, new WechatPrepareCallback());
        } else {
            params.put(RequestParams.payType, RequestParams.aliApp);
            AlipayHelper.payOrder(activity, params);
        }
    }

    /**
     * Opens the plan permId of the given duration on the groups gids, paid from the balance.
     */
    public static void queryOrders(int permId, int duration, List<String> gids, ResultCallback callback) {
        OpenVipParams params = new OpenVipParams();
        params.id = permId;
        params.duration = duration;
        params.gids = gids;
        try {
            WyzsApi.setGroupPermission(params, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The payment app reported success. The order only counts as paid once the pay server says
     * so; without a pending order nothing happens.
     */
    public static void onPaySuccess() {
        if (payOrderId == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(RequestParams.orderId, payOrderId);
        PayApi.queryPayStatus(params, new PayStatusCallback());
    }

    public static void onPayError(String message) {
        UiUtils.showErrorToast(R.string.payment_failed, message);
    }

    /**
     * Called when the pay server confirms the order: the plan shows up after the user data reload.
     * The payment screen closes with RESULT_OK; bought change-group tickets go back to the screen
     * that asked for them, every other order opens the main screen with the success dialog.
     */
    static void onPayConfirmed() {
        trackPaySuccess(payPermId);
        Activity activity = payActivity == null ? null : payActivity.get();
        payActivity = null;
        payOrderId = null;
        AccountManager.loadUserData();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        if (!AccountManager.isChangeGroupTicketId(payPermId)) {
            Navigator.navigateToMain(false, true);
        }
    }

    private static void trackPaySuccess(int permId) {
        if (AccountManager.isBasicPermId(permId)) {
            UmengHelper.trackEvent(UmengHelper.PAY_ORDER_SUCCESS_STARTER);
        } else if (permId == 6) {
            UmengHelper.trackEvent(UmengHelper.PAY_ORDER_SUCCESS_PREMIUM);
        } else if (permId == 2) {
            UmengHelper.trackEvent(UmengHelper.PAY_ORDER_SUCCESS_ULTIMATE);
        } else if (AccountManager.isPerm7To9(permId)) {
            UmengHelper.trackEvent(UmengHelper.PAY_ORDER_SUCCESS_UPDATE);
        }
    }
}
