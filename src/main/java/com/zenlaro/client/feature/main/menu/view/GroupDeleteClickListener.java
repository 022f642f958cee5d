/*
 * Dialog button listener that, on any click and whichever button was pressed, passes the fixed
 * action code -2 and the stored group to AccountManager.openChangeGroupForException, using the
 * fragment's context at click time.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;

class GroupDeleteClickListener implements DialogInterface.OnClickListener {

    final MenuFragment fragment;
    final Group group;

    GroupDeleteClickListener(MenuFragment menuFragment, Group group) {
        this.fragment = menuFragment;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int DELETE_GROUP_ACTION = -2;
        AccountManager.openChangeGroupForException(fragment.getContext(), DELETE_GROUP_ACTION, group);
    }

}
