package com.zenlaro.client.feature.account;

import java.util.List;

/**
 * Posted by PaymentPermConfirmView when the user picks a way to pay. The fields keep the order of
 * the constructor: pay type (1 WeChat, 2 Alipay), order id, permission id, group count and gids.
 */
public class OrderSubmitEvent {
    public final int resultCode;
    public final String message;
    public final int payType;
    public final int status;
    public final List<String> payments;

    public OrderSubmitEvent(int payType, String orderId, int permId, int groupCount, List<String> gids) {
        this.resultCode = payType;
        this.message = orderId;
        this.payType = permId;
        this.status = groupCount;
        this.payments = gids;
    }
}
