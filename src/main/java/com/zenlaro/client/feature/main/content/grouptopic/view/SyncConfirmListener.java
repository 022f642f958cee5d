/*
 * Handles the positive button of the sync dialog: when pressed, it asks the fragment's presenter
 * to sync replies for the fragment's current group.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.content.DialogInterface;


/**
 * FileName：com.zenlaro.client.feature.main.content.grouptopic.view.SyncConfirmListener.java
 */

class SyncConfirmListener implements DialogInterface.OnClickListener {
    
    final GroupTopicFragment fragment;
    
    SyncConfirmListener(GroupTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().syncReply(fragment.group.gid);
    }
    
}
