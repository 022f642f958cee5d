package com.zenlaro.client.feature.account;

import android.widget.TextView;

import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.params.PriceParams;

import java.util.List;

/**
 * Posted by PaymentPermView on every change of the order form. The price that comes back is
 * written into priceView.
 */
public class PriceEvent {
    public final PriceParams params;
    public final TextView priceView;

    public PriceEvent(List<GoodsDetail> goods, TextView priceView) {
        this.params = new PriceParams();
        this.params.goods_detail = goods;
        this.priceView = priceView;
    }
}
