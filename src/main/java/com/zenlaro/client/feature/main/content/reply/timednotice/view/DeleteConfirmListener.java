package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;

/**
 * OK-button handler for the delete confirmation. It passes the fragment's group id and the notice
 * to the presenter.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final TimedNoticeListFragment fragment;
    final TimedNoticeItem item;

    DeleteConfirmListener(TimedNoticeListFragment fragment, TimedNoticeItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().deleteNotice(fragment.groupId, item);
    }
}
