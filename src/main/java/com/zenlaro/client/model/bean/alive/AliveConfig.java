/*
 * StatusResult whose data holds an AliveConfigData with an image URL.
 */
package com.zenlaro.client.model.bean.alive;

import com.zenlaro.client.model.bean.StatusResult;

public class AliveConfig extends StatusResult {

    public AliveConfigData data;
}
