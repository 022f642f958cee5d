package com.zenlaro.client.feature.robotprivate.view;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

/**
 * Keeps the picked group ids in step with the checkboxes. No more than availGroupCount groups can
 * be picked; a check past that is undone with the tips text.
 */
class GroupCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RobotPrivate0GroupEditActivity activity;
    final CheckBox checkBox;

    GroupCheckChangeListener(RobotPrivate0GroupEditActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RobotPrivate0Group group = (RobotPrivate0Group) checkBox.getTag();
        if (isChecked) {
            if (activity.selectedGroupNames.size() >= activity.availGroupCount) {
                checkBox.setChecked(false);
                UiUtils.showToastText(Html.fromHtml(ResourceHelper.getStringFormatted(
                        R.string.robot_private_0_add_groups_tips, activity.availGroupCount)).toString());
                return;
            }
            activity.selectedGroupNames.add(group.gid);
        } else {
            activity.selectedGroupNames.remove(group.gid);
        }
    }
}
