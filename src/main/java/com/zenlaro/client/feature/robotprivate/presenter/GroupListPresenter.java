/*
 * Requests a robot's group list for a RobotPrivate0GroupEditView through getAddGroupMemberGroups,
 * and GroupListCallback delivers the outcome to the view.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0GroupEditView;
import com.zenlaro.client.model.api.WyzsApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class GroupListPresenter extends MvpBasePresenter<RobotPrivate0GroupEditView> {
    public void loadGroups(String robotId) {
        try {
            Map<String, Object> params = new HashMap<>();
            // The request carries the robot id in the params map under the key rid.
            params.put("rid", robotId);

            WyzsApi.getAddGroupMemberGroups(params, new GroupListCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
