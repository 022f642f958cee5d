/*
 * When the name input is cleared, this passes the stored groups back into showGroups, so the list
 * returns to the full, unfiltered set.
 */
package com.zenlaro.client.feature.addgroup.view;

import com.zenlaro.client.common.view.ClearableEditText;

class GroupNameClearedListener implements ClearableEditText.OnTextClearedListener {
    final AddGroupActivity activity;

    GroupNameClearedListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextCleared() {
        activity.showGroups(activity.groups);
    }
}
