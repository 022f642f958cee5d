/*
 * Holds one plan offer: its id, feature text, price and discount strings, and two integer id
 * lists.
 */
package com.zenlaro.client.model.bean.userdata;

import java.util.List;

public class PermInfo {

    public int id;
    public String featureMsg;
    public String price;
    public String discount;
    public List<Integer> featureIds;
    public List<Integer> featureBelongIds;
}
