/*
 * Reports the result of the copy request that AutoReplyFragment.syncRules sends once its
 * confirmation is accepted; the rule lists on screen are not reloaded.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Answer to copying the rules to other groups; both outcomes only show a toast.
 */
class AutoReplySyncCallback implements ResultCallback {
    final AutoReplyFragment fragment;

    AutoReplySyncCallback(AutoReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (fragment.isAdded()) {
            UiUtils.showToastRes(R.string.reply_sync_success);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        // Both branches check isAdded, so no toast is raised after the fragment has been detached.
        if (fragment.isAdded()) {
            UiUtils.showErrorToast(R.string.reply_sync_failed, info);
        }
    }
}
