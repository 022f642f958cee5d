/*
 * StatusResult with upgradeType, title and des, plus versionCode and downloadUrl, named like
 * UpgradeService's extras.
 */
package com.zenlaro.client.model.bean.upgrade;

import com.zenlaro.client.model.bean.StatusResult;

public class Upgrade extends StatusResult {

    public int upgradeType;
    public int versionCode;
    public String title;
    public String des;
    public String downloadUrl;
}
