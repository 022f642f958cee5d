/*
 * StatusResult whose data field carries a list of Exit records.
 */
package com.zenlaro.client.model.bean.complaint.exit;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class ComplaintExit extends StatusResult {

    public List<Exit> data;
}
