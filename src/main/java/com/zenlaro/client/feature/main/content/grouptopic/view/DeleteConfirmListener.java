/*
 * Handles the positive button of the delete-topic dialog: when pressed, it asks the fragment's
 * presenter to delete the stored topic from the group held by the fragment.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;

/**
 * FileName：com.zenlaro.client.feature.main.content.grouptopic.view.DeleteConfirmListener.java
 */

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    
    final GroupTopicData topicData;
    final GroupTopicFragment fragment;
    
    DeleteConfirmListener(GroupTopicFragment fragment, GroupTopicData topicData) {
        this.fragment = fragment;
        this.topicData = topicData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().deleteTopic(fragment.group.gid, topicData);
    }
    
}
