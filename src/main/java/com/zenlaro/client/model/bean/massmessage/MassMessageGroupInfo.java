/*
 * Group entry whose display name falls back to a localized placeholder when the stored name is
 * missing.
 */
package com.zenlaro.client.model.bean.massmessage;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class MassMessageGroupInfo {

    public String gid;
    public String name;
    public int status;
    public String ggid;

    /**
     * For example, a name of "" or null yields the empty_group_name string resource.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? ResourceHelper.getString(R.string.empty_group_name) : name;
    }
}
