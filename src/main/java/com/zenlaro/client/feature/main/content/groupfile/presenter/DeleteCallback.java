/*
 * Handles the server reply to a file delete, reaching the presenter through the listener's
 * presenter field: a result reloads the list with pullToRefresh true, and onStatus shows a
 * delete-failed toast with the server message, each only while a view is attached.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class DeleteCallback implements ResultCallback {
    final DeleteClickListener listener;

    DeleteCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        if (listener.presenter.isViewAttached()) {
            listener.presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (listener.presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.group_file_delete_failed, msg);
        }
    }
}
