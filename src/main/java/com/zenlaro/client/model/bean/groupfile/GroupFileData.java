/*
 * Its own int status, total size as long, and the list of File entries.
 */
package com.zenlaro.client.model.bean.groupfile;

import java.util.List;

public class GroupFileData {

    public int status;
    public long total_size;
    public List<File> files;
}
