/*
 * Holds a numeric code together with its RobotPrivate1Item; TYPE_DEFAULT and TYPE_ALT are declared
 * beside them as 0 and 1.
 */
package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;

public class RobotPrivateOption {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALT     = 1;

    public int                  code;
    public RobotPrivate1Item    info;

    public RobotPrivateOption(int code, RobotPrivate1Item info) {
        this.code = code;
        this.info = info;
    }
}
