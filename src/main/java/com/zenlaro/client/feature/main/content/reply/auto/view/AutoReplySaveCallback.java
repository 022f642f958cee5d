package com.zenlaro.client.feature.main.content.reply.auto.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * Answer to adding or updating one rule. An added rule takes the first returned id as its aid, so
 * its next save is an update.
 */
class AutoReplySaveCallback implements ResultCallback {
    final AutoReplyFragment fragment;
    final AutoReplyItem item;

    AutoReplySaveCallback(AutoReplyFragment fragment, AutoReplyItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(Object result) {
        if (fragment.isAdded()) {
            if (result instanceof ReplyAdd && ((ReplyAdd) result).ids != null && ((ReplyAdd) result).ids.length > 0) {
                item.editRule.aid = ((ReplyAdd) result).ids[0];
            }
            fragment.onRuleSaved(item);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String info) {
        if (fragment.isAdded()) {
            int toastRes = R.string.reply_save_failed;
            // When the failed save was a switch, the error names it and the switch goes back to
            // the saved state.
            if (item.savedRule.status != item.editRule.status) {
                toastRes = item.editRule.status == 1 ? R.string.reply_switch_on_failed :
                        R.string.reply_switch_off_failed;
                item.editRule.status = item.savedRule.status;
            }
            UiUtils.showErrorToast(toastRes, info);
            fragment.loadData(fragment.currentType);
        }
    }
}
