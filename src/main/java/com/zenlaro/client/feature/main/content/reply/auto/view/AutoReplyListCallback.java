/*
 * Delivers a loaded rule list to the adapter of the type the request was made for, not the tab
 * shown now, so a late answer after switching tabs fills its own list.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Answer to the rule list request of one rule type.
 */
class AutoReplyListCallback implements ResultCallback {
    final AutoReplyFragment fragment;
    final int type;

    AutoReplyListCallback(AutoReplyFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        if (fragment.isAdded()) {
            // The result must be an Auto, as the cast requires.
            fragment.showRules(type, (Auto) result);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (fragment.isAdded()) {
            UiUtils.showErrorToast(R.string.load_error, info);
        }
    }
}
