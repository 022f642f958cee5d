/*
 * Single image URL string, held in the data field of AliveConfig.
 */
package com.zenlaro.client.model.bean.alive;

public class AliveConfigData {

    public String imgUrl;
}
