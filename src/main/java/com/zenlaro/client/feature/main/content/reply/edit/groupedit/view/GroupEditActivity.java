/*
 * Lists the signed-in account's groups whose rid matches the "rid" extra and lets the user tap
 * one. onCreate fills the groups field from three group lists, then builds a parallel list of
 * names for a plain ArrayAdapter, so a row position indexes straight into groups. A tap posts the
 * group and finishes, back only finishes, and onDestroy posts a ReplyEditEvent however the screen
 * closes.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.GroupEditEvent;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserData;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one target group among the groups of the robot given in "rid". The group goes back as a
 * GroupEditEvent; closing posts a ReplyEditEvent, so the view that opened it stops waiting.
 */
public class GroupEditActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Kept in the same order as the adapter's names, so row positions index both; the two must
     * stay in step.
     */
    private List<Group> groups = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        String rid = getIntent().getStringExtra("rid");

        UserData userData = AccountManager.getUserData();
        // With no user data or no group info, groups stays empty and the empty view shows instead
        // of rows.
        if (userData != null && userData.group != null) {
            // A group present in more than one of these lists is added once per list and so shows
            // as more than one row.
            addGroups(userData.group.manageGroups, rid);
            addGroups(userData.group.inviteManageGroups, rid);
            addGroups(userData.group.groups, rid);
        }
        List<String> names = new ArrayList<>();
        for (Group group : groups) {
            names.add(group.getName());
        }
        ListView listView = (ListView) findViewById(R.id.group_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Shown in place of the list when names is empty, for example when no group matches rid.
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void addGroups(List<Group> list, String rid) {
        if (list == null) {
            return;
        }
        for (Group group : list) {
            // TextUtils.equals treats two nulls as equal, so a missing "rid" extra matches groups
            // whose rid is also null.
            if (TextUtils.equals(group.rid, rid)) {
                groups.add(group);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The group is posted before finish, so it reaches the bus ahead of the ReplyEditEvent
        // from onDestroy.
        EventBus.getDefault().post(new GroupEditEvent(groups.get(position)));
        finish();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ReplyEditEvent());
    }
}
