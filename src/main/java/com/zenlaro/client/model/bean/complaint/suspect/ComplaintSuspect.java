/*
 * StatusResult carrying a noid_members string array and a list of Suspect records in its data
 * field.
 */
package com.zenlaro.client.model.bean.complaint.suspect;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class ComplaintSuspect extends StatusResult {

    public String[] noid_members;
    public List<Suspect> data;
}
