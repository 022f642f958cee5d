/*
 * Completes a member deletion. On a result, it tells the attached view to drop exactly the list
 * that was submitted. On a status report, it shows a delete-failure toast. Both paths do nothing
 * once the view is detached.
 */
package com.zenlaro.client.feature.main.content.member.all.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;

class DeleteMembersCallback implements ResultCallback {
    final MemberAllPresenter presenter;
    final List members;

    DeleteMembersCallback(final MemberAllPresenter presenter1, final List members1) {
        presenter = presenter1;
        members = members1;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) presenter.getView().onMembersRemoved(members);
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (presenter.isViewAttached()) UiUtils.showErrorToast(R.string.member_delete_failed, msg);
    }
}
