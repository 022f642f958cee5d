/*
 * One file entry: its name, a URL string and size as a float.
 */
package com.zenlaro.client.model.bean.groupfile;

public class File {

    public String filename;
    public String file_url;
    public float size;
}
