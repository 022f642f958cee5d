/*
 * StatusResult carrying an array of strings in its ids field.
 */
package com.zenlaro.client.model.bean.reply;

import com.zenlaro.client.model.bean.StatusResult;

public class ReplyAdd extends StatusResult {

    public String[] ids;
}
