/*
 * Result handler for deleting a keyword reply item. On a result it asks the presenter's view to
 * remove that item. On a status report it shows the delete-failed toast with the server message.
 * Both paths do nothing once the view is detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.model.callback.ResultCallback;

class DeleteCallback implements ResultCallback {
    final KeywordPresenter presenter;
    final RobotPrivate4ReplyItem item;

    DeleteCallback(KeywordPresenter presenter, RobotPrivate4ReplyItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            presenter.getView().removeItem(item);
        }
    }

    @Override
    public void onStatus(boolean succeeded, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.reply_delete_failed, msg);
        }
    }
}
