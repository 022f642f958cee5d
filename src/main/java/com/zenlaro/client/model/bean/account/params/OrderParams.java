/*
 * Order request holding a float total fee and a list of GoodsDetail entries.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class OrderParams {

    public float total_fee;
    public List<GoodsDetail> goods_detail;
}
