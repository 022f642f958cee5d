/*
 * Holds a renewal message's id, image URL and jump URL strings.
 */
package com.zenlaro.client.model.bean.userdata;

public class RenewData {

    public String msg_id;
    public String img_url;
    public String jump_url;
}
