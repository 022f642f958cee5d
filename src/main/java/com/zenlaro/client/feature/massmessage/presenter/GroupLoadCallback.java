/*
 * Delivers the result of the group list load to the detail presenter's edit view. A successful
 * reply is cast to MassMessageGroup and its data is shown. A status report passes null instead,
 * the same value the group adapter renders as a failed load with a refresh button. Nothing runs
 * after detach.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.model.bean.massmessage.MassMessageGroup;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupLoadCallback implements ResultCallback {

    final MassMessageDetailPresenter presenter;

    GroupLoadCallback(final MassMessageDetailPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            MassMessageGroup response = (MassMessageGroup) result;
            presenter.getView().showGroupData(response.data);
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            presenter.getView().showGroupData((MassMessageGroupData) null);
        }
    }
}
