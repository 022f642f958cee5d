/*
 * Loads data for the inviter screen. BasePresenter drives loading and calls doLoad with the group
 * id and date-range params, which go straight to MemberActions.loadInviterMembers together with
 * the callback that delivers the result.
 */
package com.zenlaro.client.feature.main.content.member.inviter.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.feature.main.content.member.inviter.view.MemberInviterView;
import com.zenlaro.client.model.bean.member.inviter.MemberInviter;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class MemberInviterPresenter extends BasePresenter<MemberInviter, MemberInviterView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> params, ResultCallback callback) {
        MemberActions.loadInviterMembers(params, callback);
    }

}
