/*
 * Parameters holding an int duration, a further int field and a list of gids.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class OpenVipParams {

    public int id;
    public int duration;
    public List<String> gids;
}
