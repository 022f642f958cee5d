package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;


/**
 * OK-button handler for the sync confirmation: copies the notices to the group's grouping when
 * grouping is true, otherwise to the other groups.
 */
class SyncConfirmListener implements DialogInterface.OnClickListener {

    final TimedNoticeListFragment fragment;
    final boolean grouping;

    SyncConfirmListener(TimedNoticeListFragment fragment, boolean grouping) {
        this.fragment = fragment;
        this.grouping = grouping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().syncNotices(fragment.groupId, grouping);
    }
}
