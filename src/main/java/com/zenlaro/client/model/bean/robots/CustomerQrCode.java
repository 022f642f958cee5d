/*
 * StatusResult carrying a single alias string and nothing more.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

public class CustomerQrCode extends StatusResult {

    public String alias;
}
