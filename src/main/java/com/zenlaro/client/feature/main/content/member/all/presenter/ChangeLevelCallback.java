/*
 * Receives the result of a member level change. Only while the presenter still has a view
 * attached, it either gives the member, the requested level and the returned code to the view, or
 * shows a failure toast with the server message.
 */
package com.zenlaro.client.feature.main.content.member.all.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.all.ModifyLevel;
import com.zenlaro.client.model.callback.ResultCallback;

class ChangeLevelCallback implements ResultCallback {
    final MemberAllPresenter presenter;
    final Member member;
    final int newLevel;

    ChangeLevelCallback(final MemberAllPresenter presenter1, final Member member1, final int newLevel1) {
        presenter = presenter1;
        member = member1;
        newLevel = newLevel1;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // The result is cast to ModifyLevel, and its code field is what the view receives as
            // the level name.
            ModifyLevel data = (ModifyLevel) result;
            presenter.getView().onMemberLevelChanged(member, newLevel, data.code);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (presenter.isViewAttached()) UiUtils.showErrorToast(R.string.member_level_modify_failed, msg);
    }
}
