/*
 * StatusResult carrying an rid string and a codeUrl string.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

public class QrCodeData extends StatusResult {

    public String rid;
    public String codeUrl;
}
