/*
 * A dialog button handler that, whichever button it is attached to, passes the stored
 * MassMessageData to onDelete on the listener held by the given MassMessageListAdapter.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.massmessage.MassMessageData;

class ResendClickListener implements DialogInterface.OnClickListener {

    final MassMessageListAdapter adapter;

    final MassMessageData data;

    ResendClickListener(MassMessageListAdapter adapter, MassMessageData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.listener.onDelete(data);
    }
}
