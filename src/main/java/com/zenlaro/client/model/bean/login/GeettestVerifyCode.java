/*
 * StatusResult whose data stays an untyped Gson JsonObject, read field by field.
 */
package com.zenlaro.client.model.bean.login;

import com.google.gson.JsonObject;
import com.zenlaro.client.model.bean.StatusResult;

public class GeettestVerifyCode extends StatusResult {

    public JsonObject data;
}
