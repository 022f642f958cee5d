/*
 * Dialog click handler that sends the stored group id, username list and type to the group-member
 * deletion API when pressed, so the deletion request goes out only after the user confirms.
 */
package com.zenlaro.client.feature.main.content.member;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;

import org.json.JSONException;

final class DeleteMembersClickListener implements DialogInterface.OnClickListener {
    final String groupId;
    final List usernames;
    final String type;
    final ResultCallback callback;

    DeleteMembersClickListener(final String groupId1, final List usernames1, final String type1, final ResultCallback callback1) {
        groupId = groupId1;
        usernames = usernames1;
        type = type1;
        callback = callback1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A JSONException raised while building the request is only printed; this method does not
        // report it to the callback.
        try {
            WyzsApi.deleteGroupMember(groupId, usernames, type, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
