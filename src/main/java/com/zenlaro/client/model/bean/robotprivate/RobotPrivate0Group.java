/*
 * Group entry whose getName returns nickname, or the empty_group_name resource string when
 * nickname is null or empty.
 */
package com.zenlaro.client.model.bean.robotprivate;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class RobotPrivate0Group {

    public String gid;
    public String nickname;
    public int status;
    public int added;

    public String getName() {
        return TextUtils.isEmpty(nickname) ? ResourceHelper.getString(R.string.empty_group_name) : nickname;
    }
}
