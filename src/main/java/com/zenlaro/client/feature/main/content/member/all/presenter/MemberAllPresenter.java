/*
 * Presenter for the all-members tab. Loading runs through the base presenter's doLoad hook to the
 * group member API. Deletion and level changes are delegated to MemberActions with callbacks that
 * route results back to MemberAllView. Each action creates a fresh callback that holds the exact
 * Member objects involved, so the view can update those same instances.
 */
package com.zenlaro.client.feature.main.content.member.all.presenter;

import android.content.Context;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.feature.main.content.member.all.view.MemberAllView;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.all.MemberAll;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.List;
import java.util.Map;

/*
 * description : 群成员 Presenter
 */
public class MemberAllPresenter extends BasePresenter<MemberAll, MemberAllView> {
    @Override
    protected void doLoad(boolean isRefresh, Map<String, Object> params, ResultCallback callback) {
        MemberActions.loadAllMembers(params, callback);
    }

    public void deleteMembers(Context context, String groupId, List<Member> members, String type) {
        MemberActions.confirmDeleteMembers(context, groupId, members, type, new DeleteMembersCallback(this, members));
    }

    public void changeMemberLevel(String groupId, Member member, int newLevel) {
        // Only the username goes to the API; the Member object travels in the callback so the view
        // can change its level in place.
        MemberActions.changeMemberLevel(groupId, member.username, newLevel, new ChangeLevelCallback(this, member, newLevel));
    }
}
