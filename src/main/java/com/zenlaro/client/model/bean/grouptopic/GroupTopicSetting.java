/*
 * Topic setting made of two ints. Its clone relies on Object.clone, and because both fields are
 * primitives, that shallow copy is already fully independent of the original.
 */
package com.zenlaro.client.model.bean.grouptopic;

public class GroupTopicSetting implements Cloneable {

    public int switch_type;
    public int status;

    @Override
    public GroupTopicSetting clone() {
        GroupTopicSetting clone = null;
        try {
            clone = (GroupTopicSetting) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
