/*
 * One PriceParams.goods_detail entry: count, duration, renew, plus lists of gids and rids.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class GoodsDetail {

    public int id;
    public int count;
    public int duration;
    public List<String> gids;
    public List<String> rids;
    public int renew;
}
