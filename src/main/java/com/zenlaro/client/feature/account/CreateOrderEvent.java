package com.zenlaro.client.feature.account;

import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.params.OrderParams;

import java.util.List;

/**
 * Posted by PaymentPermView when the user submits the order form. groups holds the gids and
 * accounts the group names, as PaymentPermView passes them.
 */
public class CreateOrderEvent {
    public final List<GoodsDetail> goods;
    public final List<String> groups;
    public final List<String> accounts;
    public final OrderParams params;

    public CreateOrderEvent(List<GoodsDetail> goods, List<String> groups, List<String> accounts, float price) {
        this.goods = goods;
        this.groups = groups;
        this.accounts = accounts;
        // The goods are put into the params by AccountActions.submitOrder.
        this.params = new OrderParams();
        this.params.total_fee = price;
    }
}
