/*
 * Receives the outcome of a batch member deletion started by MemberInactivePresenter and passes it
 * to the inactive-member screen. Both results are ignored once the view has detached, so no UI is
 * touched after the fragment is gone.
 */
package com.zenlaro.client.feature.main.content.member.inactive.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.member.inactive.view.MemberInactiveView;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;

class MemberInactiveCallback implements ResultCallback {

    final MemberInactivePresenter presenter;
    final List members;

    MemberInactiveCallback(MemberInactivePresenter presenter, List members) {
        this.presenter = presenter;
        this.members = members;
    }

    @Override
    public void onResult(Object result) {
        // On success, the list that was sent for deletion is removed from the view's table.
        if (presenter.isViewAttached()) {
            MemberInactiveView view = presenter.getView();
            view.removeMembers(members);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int status, String errorMessage) {
        // This path shows the delete-failed toast with the server's message whenever the view is
        // still attached.
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.member_delete_failed, errorMessage);
        }
    }
}
