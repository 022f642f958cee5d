package com.zenlaro.client.feature.addgroup.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.addgroup.view.AddGroupView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.userdata.Group;

import org.json.JSONException;

import java.util.List;

/**
 * Loads a robot's groups and submits the ones picked for management.
 */
public class AddGroupPresenter extends MvpBasePresenter<AddGroupView> {

    /**
     * Read by GroupsLoadCallback to cap the retries of an empty list.
     */
    int retryCount = 0;

    /**
     * A robot that was just added may not list its groups yet, so with fromAddRobot an empty list
     * is asked for again, up to three times, one second apart.
     */
    public void loadGroups(boolean fromAddRobot, String rid) {
        WyzsApi.getGroups(rid, 0, new GroupsLoadCallback(this, fromAddRobot, rid));
    }

    /**
     * Nothing is sent without a picked group, or with more groups than the bought quota has left.
     */
    public void submitGroups(String rid, List<Group> groups) {
        if (ResourceHelper.isListEmpty(groups)) {
            UiUtils.showToastRes(R.string.add_group_none_selected);
            return;
        }
        if (groups.size() > AccountManager.getGroupRemainingCount()) {
            UiUtils.showToastRes(R.string.add_group_over_count);
            return;
        }
        try {
            WyzsApi.saveGroupManagement(rid, groups, new GroupsSubmitCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void openAddGroupsGuide(Context context) {
        UmengHelper.trackEvent(UmengHelper.CLICK_ADD_GROUP_GUIDELINE);
        MeiqiaHelper.openCustomerService(context, "add_groups");
    }
}
