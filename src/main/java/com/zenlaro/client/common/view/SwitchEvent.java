package com.zenlaro.client.common.view;

/**
 * Posted by SwitchItemView when its checkbox is tapped; id is the view id of the row.
 */
public class SwitchEvent {
    public final int id;
    public final boolean checked;

    public SwitchEvent(int id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
