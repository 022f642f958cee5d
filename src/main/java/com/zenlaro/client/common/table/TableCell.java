package com.zenlaro.client.common.table;

import android.text.TextUtils;

/**
 * One cell of a TableAdapter row. text may hold simple HTML; iconRes is drawn after the text;
 * iconResIds are separate action icons. A weight of 0 takes the weight of the header cell above.
 */
public class TableCell {
    public String text;
    public int weight;
    public int iconRes;
    public int[] iconResIds;
    public boolean clickable;
    public TextUtils.TruncateAt ellipsize;
}
