/*
 * Holds the GoodsDetail entries in its goods_detail field.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class PriceParams {

    public List<GoodsDetail> goods_detail;
}
