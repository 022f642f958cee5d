/*
 * Handles the response to a smart chat save and does nothing if the presenter's view is detached.
 * onResult ends edit mode and tells the view. onStatus shows an error toast; if the edited switch
 * status differs from the saved one, it picks the matching switch-on or switch-off message and
 * puts the edited status back.
 */
package com.zenlaro.client.feature.main.content.smartchat.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.smartchat.state.SmartChatState;
import com.zenlaro.client.model.callback.ResultCallback;

class SaveResultCallback implements ResultCallback {

    final SmartChatPresenter presenter;

    final SmartChatState state;

    SaveResultCallback(SmartChatPresenter presenter, SmartChatState state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // Cleared before onSaveSucceeded so the view's redraw shows the non-editing layout.
            state.editing = false;
            presenter.getView().onSaveSucceeded();
        }
    }

    @Override
    public void onStatus(boolean success, int errorCode, String msg) {
        if (presenter.isViewAttached()) {
            int failedMsgRes = R.string.reply_save_failed;
            // A failed switch reverts the edited status to the saved one
            if (state.original.status != state.edited.status) {
                failedMsgRes = state.edited.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
                state.edited.status = state.original.status;
            }
            UiUtils.showErrorToast(failedMsgRes, msg);
        }
    }
}
