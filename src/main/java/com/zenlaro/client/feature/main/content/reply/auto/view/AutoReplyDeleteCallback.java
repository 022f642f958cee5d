/*
 * Carries one delete request's outcome back to AutoReplyFragment: on success the fragment removes
 * the row from the list the item was sent from, and on failure a toast shows the server's info.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Answer to deleting one rule.
 */
class AutoReplyDeleteCallback implements ResultCallback {
    final AutoReplyFragment fragment;
    final AutoReplyItem item;

    AutoReplyDeleteCallback(AutoReplyFragment fragment, AutoReplyItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(Object result) {
        // Skipped once the fragment is detached, since its adapters and activity may be gone.
        if (fragment.isAdded()) {
            fragment.onRuleRemoved(item);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (fragment.isAdded()) {
            UiUtils.showErrorToast(R.string.reply_delete_failed, info);
        }
    }
}
