/*
 * Lets the user pick groups of robot "rid" from a searchable list of checkboxes. The presenter
 * loads the groups and delivers them through showGroups, which caches the full list, filters it by
 * the search text and rebuilds one checkbox per match. Search re-filters that cache, and refresh
 * asks the presenter again. Add posts a GroupsSelectedEvent carrying selectedGroupNames whenever
 * the filtered list is not empty, then closes. A ReplyEditEvent is posted whenever the activity is
 * destroyed.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.robotprivate.GroupsSelectedEvent;
import com.zenlaro.client.feature.robotprivate.presenter.GroupListPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate0GroupEditActivity extends BaseMvpCompatActivity
        implements RobotPrivate0GroupEditView {

    private String robotId;

    /**
     * This is the subset that is currently shown. It is null when allGroups is null, and it
     * decides whether add posts an event.
     */
    private List<RobotPrivate0Group> filteredGroups;
    /**
     * A null value here, after a load, is shown as a load failure rather than as an empty result.
     */
    private List<RobotPrivate0Group> allGroups;
    int availGroupCount;
    /**
     * This is package-private and is handed to each GroupCheckChangeListener through the activity.
     * It is cleared every time the checkboxes are rebuilt, so earlier selections never carry over.
     */
    List<String> selectedGroupNames = new ArrayList<>();

    @Bind(R.id.group_name_input)
    EditText mGroupNameInput;
    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.groups)
    LinearLayout mGroupsView;
    @Bind(R.id.tips)
    TextView mTips;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_private_0_group_edit);
        ButterKnife.bind(this);

        robotId = getIntent().getStringExtra("rid");
        // The count defaults to 10 when the extra is missing and is only shown in the tip text
        // here.
        availGroupCount = getIntent().getIntExtra("availGroupCount", 10);

        mTips.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.robot_private_0_add_groups_tips, availGroupCount)));

        loadGroups();
    }

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @NonNull
    public GroupListPresenter buildPresenter() {
        return new GroupListPresenter();
    }

    private void loadGroups() {
        ((GroupListPresenter) presenter).loadGroups(robotId);
    }

    @OnClick({
            R.id.back,
            R.id.search,
            R.id.refresh,
            R.id.add
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refresh:
                loadGroups();
                break;
            case R.id.search:
                // Search re-filters the cached list with the current keyword and makes no new
                // request.
                showGroups(allGroups);
                break;
            case R.id.add:
                // With nothing shown, add closes without posting. Otherwise the event is posted
                // even if no box is checked, carrying an empty list.
                if (ResourceHelper.isListEmpty(filteredGroups)) {
                    finish();
                } else {
                    EventBus.getDefault().post(new GroupsSelectedEvent(selectedGroupNames));
                    finish();
                }
                break;
        }
    }

    @Override
    public void showGroups(List<RobotPrivate0Group> groups) {
        allGroups = groups;
        filteredGroups = filterGroups();

        // The zero branch also covers a failed load, where allGroups and filteredGroups are both
        // null.
        int size = ResourceHelper.getListSize(filteredGroups);
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            // "empty" covers both a server list with no groups and a search that matches none of
            // them.
            mEmpty.setText(allGroups == null ? R.string.load_failed : R.string.empty);
            mGroupsView.removeAllViews();
            // The old checkboxes are removed, so their selections are dropped too.
            selectedGroupNames.clear();
        } else {
            mEmpty.setVisibility(View.GONE);
            mGroupsView.removeAllViews();
            selectedGroupNames.clear();
            for (int i = 0; i < size; i++) {
                CheckBox checkBox = new CheckBox(RobotPrivate0GroupEditActivity.this);
                RobotPrivate0Group g = filteredGroups.get(i);
                // The tag carries the group object, so the change listener can recover which group
                // a box stands for.
                checkBox.setTag(g);
                // The label uses getName() and is rendered as HTML, while the search in
                // filterGroups matches nickname, so the text a user types may not appear in the
                // label.
                checkBox.setText(Html.fromHtml(g.getName()));
                checkBox.setOnCheckedChangeListener(new GroupCheckChangeListener(RobotPrivate0GroupEditActivity.this, checkBox));
                mGroupsView.addView(checkBox);
            }
        }
    }

    // Keeps only the groups whose nickname contains the text typed in the search box.
    private List<RobotPrivate0Group> filterGroups() {
        List<RobotPrivate0Group> groups = null;
        if (allGroups != null) {
            String keyword = mGroupNameInput.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                groups = new ArrayList<>();
                for (RobotPrivate0Group group : allGroups) {
                    // The match is case-sensitive and throws if a group's nickname is null while a
                    // keyword is set.
                    if (group.nickname.contains(keyword)) {
                        groups.add(group);
                    }
                }
            } else {
                // With an empty keyword the full cached list is returned as is, not copied.
                groups = allGroups;
            }
        }
        return groups;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ReplyEditEvent is posted on every exit, whether the user pressed back, pressed add or
        // the system destroyed the screen.
        EventBus.getDefault().post(new ReplyEditEvent());
    }
}
