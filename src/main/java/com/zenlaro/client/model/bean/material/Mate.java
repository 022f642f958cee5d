/*
 * Plain holder for one material item's descriptive strings, a long time and a float size.
 */
package com.zenlaro.client.model.bean.material;

public class Mate {

    public String title;
    public String url;
    public String thumb;
    public long time;
    public String name;
    public float size;
    public String text;

}
