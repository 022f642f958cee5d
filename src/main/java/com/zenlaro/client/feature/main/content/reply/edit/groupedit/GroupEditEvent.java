package com.zenlaro.client.feature.main.content.reply.edit.groupedit;

import com.zenlaro.client.model.bean.userdata.Group;

/**
 * Posted by GroupEditActivity with the group that was picked.
 */
public class GroupEditEvent {
    public Group group;

    public GroupEditEvent(Group group) {
        this.group = group;
    }
}
