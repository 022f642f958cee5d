/*
 * Mosby view contract for the payment screen: the presenter first supplies the goods, two name
 * lists and the order to show, then reports the outcome of a payment with its order id and counts.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.result.OrderData;

import java.util.List;

public interface PaymentView extends MvpView {
    void showGoods(List<GoodsDetail> details, List<String> groupNames, List<String> ridNames, OrderData order);
    void showPaymentResult(int os, String orderId, int groupCount, int people, List<String> autoLoginRids);
}
