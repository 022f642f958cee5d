/*
 * Friend entry whose equality and hash depend on fid alone, so collections match entries by fid.
 */
package com.zenlaro.client.model.bean.robotprivate;

import android.text.TextUtils;

public class RobotPrivate2FriendData {

    public String fid;
    public String name;
    public String headImgUrl;
    public int status;

    @Override
    public boolean equals(Object obj) {
        // Two entries with a null fid count as equal, which fits hashCode returning 0 for null.
        return obj != null && obj instanceof RobotPrivate2FriendData && TextUtils.equals(fid, ((RobotPrivate2FriendData) obj).fid);
    }

    @Override
    public int hashCode() {
        return fid == null ? 0 : fid.hashCode();
    }
}
