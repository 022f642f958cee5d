/*
 * Presenter for the inactive-member screen. BasePresenter drives loading and calls doLoad with the
 * request params and callback. deleteMembers sends the chosen members through MemberActions'
 * confirm step, with a callback that later removes them from the view.
 */
package com.zenlaro.client.feature.main.content.member.inactive.presenter;

import android.content.Context;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.feature.main.content.member.inactive.view.MemberInactiveView;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.inactive.MemberInactive;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;
import java.util.Map;

public class MemberInactivePresenter extends BasePresenter<MemberInactive, MemberInactiveView> {

    @Override
    protected void doLoad(boolean pullToRefresh, Map<String, Object> params, ResultCallback callback) {
        MemberActions.loadInactiveMembers(params, callback);
    }

    public void deleteMembers(Context context, String groupId, List<Member> members, String type) {
        // The callback keeps this same list so the exact objects sent can be dropped from the
        // table afterwards.
        MemberActions.confirmDeleteMembers(context, groupId, members, type, new MemberInactiveCallback(this, members));
    }
}
