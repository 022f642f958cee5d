/*
 * StatusResult whose data holds a GroupFileData with the file list.
 */
package com.zenlaro.client.model.bean.groupfile;

import com.zenlaro.client.model.bean.StatusResult;

public class GroupFile extends StatusResult {

    public GroupFileData data;
}
