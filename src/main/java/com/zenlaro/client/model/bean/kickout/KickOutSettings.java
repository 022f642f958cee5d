/*
 * Kick-out settings result whose clone makes a deep copy. super.clone copies the inherited status
 * fields, and data is then rebuilt as a new list holding a clone of each KickOutSetting.
 */
package com.zenlaro.client.model.bean.kickout;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

public class KickOutSettings extends StatusResult implements Cloneable {

    public List<KickOutSetting> data;

    @Override
    public KickOutSettings clone() {
        KickOutSettings clone = null;
        try {
            clone = (KickOutSettings) super.clone();
            // A null data list is left null in the copy.
            if (data != null) {
                // A fresh list is built so the copy never shares the original's list or its
                // setting objects.
                clone.data = new ArrayList<>();
                for (KickOutSetting setting : data) {
                    clone.data.add(setting.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
