/*
 * StatusResult carrying an on_off int and a list of Latest records in its data field.
 */
package com.zenlaro.client.model.bean.complaint.latest;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class ComplaintLatest extends StatusResult {

    public int on_off;
    public List<Latest> data;
}
