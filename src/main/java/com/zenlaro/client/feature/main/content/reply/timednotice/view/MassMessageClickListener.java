/*
 * Opens the mass-message screen from a dialog button: on click it builds an explicit intent from
 * the fragment's host activity and starts it through the fragment, without checking which button
 * was pressed.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenlaro.client.feature.massmessage.view.MassMessageActivity;

class MassMessageClickListener implements DialogInterface.OnClickListener {

    final TimedNoticeListFragment presenter;

    MassMessageClickListener(TimedNoticeListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(presenter.getActivity(), MassMessageActivity.class);
        presenter.startActivity(intent);
    }
}
