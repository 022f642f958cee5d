/*
 * Shows a name-filtered radio list of the groups passed in by ChangeGroupActivity and returns the
 * checked one. onCreate reads the "old", "groups", "migrate" and "rid" extras and renders the
 * list, building one RadioButton per matching group whose id equals its index in displayedGroups.
 * Search re-renders using the current input. Refresh asks GroupsPresenter to reload the groups for
 * rid, and they arrive through showGroups. Confirm maps the checked id back to a group and
 * finishes with RESULT_OK and a "selectedGroup" extra.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.span.ToggleSpan;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.account.presenter.GroupsPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class ChangeGroupSelectActivity extends BaseMvpCompatActivity implements ChangeGroupSelectView {

    /**
     * Unfiltered groups from the intent, refilled in place by showGroups.
     */
    private List<Group> allGroups;
    @Bind(R.id.select_group_tips)
    TextView mSelectGroupTips;
    @Bind(R.id.group_name_input)
    EditText mGroupNameInput;
    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Either allGroups itself or a filtered copy; its indexes match the radio button ids.
     */
    private List<Group> displayedGroups;
    private boolean isOldSelection;
    @Bind(R.id.tips)
    TextView mTips;

    private boolean migrating;
    @Bind(R.id.refresh)
    Button mRefresh;
    private String rid;
    @Bind(R.id.tips_detail)
    TextView mTipsDetail;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_group_select);
        ButterKnife.bind(this);

        // Without extras this defaults to old-side picking, not migrating, and no rid.
        isOldSelection = getIntent().getBooleanExtra("old", true);
        allGroups = getIntent().getParcelableArrayListExtra("groups");
        migrating = getIntent().getBooleanExtra("migrate", false);
        rid = getIntent().getStringExtra("rid");

        mSelectGroupTips.setText(isOldSelection ? R.string.change_group_select_old_group : R.string.change_group_select_new_group);
        renderGroups();

        // The tips line is shown only when picking a new group, and refresh only in migration
        // mode.
        mTips.setVisibility((isOldSelection) ? View.GONE : View.VISIBLE);
        mRefresh.setVisibility( (migrating) ? View.VISIBLE : View.GONE);
        if (migrating) {
            ToggleSpan span = new ToggleSpan(mTipsDetail, "click_migrate_ipad_group_guideline");
            String source = ResourceHelper.getString(R.string.migrate_group_not_found_tips);
            SpannableString spannableString = new SpannableString(source);
            // 末尾4个字符可点击
            spannableString.setSpan(span, source.length() - 4, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTips.setText(spannableString);
            // LinkMovementMethod lets taps reach the span, and the transparent highlight hides the
            // press colour.
            mTips.setMovementMethod(LinkMovementMethod.getInstance());
            mTips.setHighlightColor(Color.TRANSPARENT);

            source = ResourceHelper.getString(R.string.group_not_found_tips_detail);
            mTipsDetail.setText(source);
            mTipsDetail.setMovementMethod(LinkMovementMethod.getInstance());
            mTipsDetail.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    public GroupsPresenter newPresenter() {
        return new GroupsPresenter();
    }

    @Override @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showGroups(Groups result) {
        // Replaces the contents, then re-renders so the current search text still applies.
        allGroups.clear();
        for (Group box : result.groups) {
            allGroups.add(box);
        }
        renderGroups();
    }

    @OnClick({R.id.back, R.id.search, R.id.refresh, R.id.confirm, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                renderGroups();
                break;
            case R.id.refresh:
                ((GroupsPresenter) presenter).loadGroups(rid);
                break;
            case R.id.confirm:
                // With nothing shown, the screen finishes without setting a result, so the caller
                // sees no RESULT_OK and leaves its row unchanged.
                if (ResourceHelper.isListEmpty(displayedGroups)) {
                    finish();
                } else {
                    int group = mRadioGroup.getCheckedRadioButtonId();
                    // -1 is the value RadioGroup returns when no button is checked.
                    if (group == -1) {
                        UiUtils.showToastRes((isOldSelection) ? R.string.change_group_select_old_group : R.string.change_group_select_new_group);
                    } else {
                        // The launching intent is reused as the result, so it carries the original
                        // extras plus "selectedGroup".
                        Intent intent = getIntent();
                        // Works because each button id is its index and displayedGroups is rebuilt
                        // in the same renderGroups call as the buttons.
                        Group selectedGroup = displayedGroups.get(group);
                        intent.putExtra("selectedGroup", selectedGroup);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.customer_service:
                ((GroupsPresenter) presenter).recordPageView(this);
                break;
            default:
                break;
        }
        
    }
    
    private void renderGroups() {
        displayedGroups = filterGroups();
        int size = ResourceHelper.getListSize(displayedGroups);
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mRadioGroup.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
            // clearCheck runs before the buttons are removed, so a check from the previous list
            // does not carry over to the rebuilt one.
            mRadioGroup.clearCheck();
            mRadioGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = new RadioButton(this);
                // 按钮id即该群在displayedGroups中的下标
                radioButton.setId(i);
                Group group = displayedGroups.get(i);
                String displayName = group.getName();
                // Paused accounts show days left; otherwise the deadline is shown.
                if (AccountManager.isStatusPaused()) {
                    String left = AccountManager.getPermissionLeftDays(group);
                    if (!TextUtils.isEmpty(left)) {
                        displayName += ResourceHelper.getStringFormatted(R.string.perm_left_days, left);
                    }
                } else {
                    String deadline = AccountManager.getPermissionDeadline(group);
                    if (!TextUtils.isEmpty(deadline)) {
                        displayName += ResourceHelper.getStringFormatted(R.string.perm_deadline, deadline);
                    }
                }
                // Html.fromHtml interprets markup in both the name and the appended suffix.
                radioButton.setText(Html.fromHtml(displayName));
                mRadioGroup.addView(radioButton);
            }
        }
    }

    /**
     * Returns null with no list, allGroups itself (not a copy) for empty input, and otherwise a
     * new list of groups whose name contains the input. The match is case-sensitive, e.g. "ab"
     * matches "cab" but not "AB".
     */
    private List<Group> filterGroups() {
        if (allGroups == null) {
            return null;
        }
        String input = mGroupNameInput.getText().toString();
        List<Group> filterList;
        if (TextUtils.isEmpty(input)) {
            filterList = allGroups;
        } else {
            filterList = new ArrayList<>();
            for (Group group : allGroups) {
                if (group.name.contains(input)) {
                    filterList.add(group);
                }
            }
        }
        return filterList;
    }
}
