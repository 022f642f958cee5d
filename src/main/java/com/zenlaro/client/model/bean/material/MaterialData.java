/*
 * One material entry: a mid, integer type and needAlert values, and its Mate details, plus
 * inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.material;

import com.zenlaro.client.model.bean.StatusResult;

public class MaterialData extends StatusResult{
    public String mid;
    public int type;
    public Mate mate;
    public int needAlert;
}
