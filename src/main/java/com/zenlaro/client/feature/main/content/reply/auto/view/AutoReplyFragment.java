package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseFragment;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.adapter.AutoReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group's auto replies, one rule type at a time: 0 keyword rules, 1 the type-1 rules, 2 the
 * link-share rule, 3 the new-member welcome. The rows post AutoReplyEvents, and this page saves,
 * deletes and syncs what they report.
 */
public class AutoReplyFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private RecyclerView mRecyclerView;
    private RadioGroup mTypeGroup;

    /**
     * One adapter per rule type, indexed by the type, made when its tab is first shown.
     */
    private AutoReplyAdapter[] adapters = new AutoReplyAdapter[4];
    /**
     * The rule type each saved or removed item was sent with, so its answer reaches its own list.
     */
    private final Map<AutoReplyItem, Integer> itemTypes = new IdentityHashMap<>();
    String groupId;
    private Group group;
    private boolean trial;
    private int permId;
    int currentType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auto_reply_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must hold "group", "trial" and "permId", as MenuFragment puts them.
        group = getArguments().getParcelable("group");
        trial = getArguments().getBoolean("trial");
        permId = getArguments().getInt("permId");
        groupId = group.gid;

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration());
        mTypeGroup = (RadioGroup) view.findViewById(R.id.auto_reply_type_group);
        mTypeGroup.setOnCheckedChangeListener(this);
        showType(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.auto_reply_type_keyword) {
            showType(0);
        } else if (checkedId == R.id.auto_reply_type_rule) {
            showType(1);
        } else if (checkedId == R.id.auto_reply_type_link_share) {
            showType(2);
        } else if (checkedId == R.id.auto_reply_type_new_member) {
            showType(3);
        }
    }

    private void showType(int type) {
        currentType = type;
        if (adapters[type] == null) {
            adapters[type] = new AutoReplyAdapter(getActivity(), type, group, trial, permId);
        }
        mRecyclerView.setAdapter(adapters[type]);
        loadData(type);
    }

    void loadData(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        params.put("auto_type", type);
        WyzsApi.getAutoReplyList(params, new AutoReplyListCallback(this, type));
    }

    void showRules(int type, Auto auto) {
        adapters[type].setModel(auto);
        adapters[type].notifyDataSetChanged();
    }

    /**
     * Event actions: 0 saves the item's editRule, 2 deletes the item, 3 redraws the rows, 4 and 5
     * copy the rules to the group's grouping or to other groups. Events of another type than the
     * shown one are dropped.
     */
    @Subscribe
    public void onEvent(AutoReplyEvent event) {
        if (event.type != currentType || adapters[event.type] == null) {
            return;
        }
        switch (event.action) {
            case 0:
                saveRule(event.item);
                break;
            case 2:
                deleteRule(event.item);
                break;
            case 3:
                adapters[event.type].notifyDataSetChanged();
                break;
            case 4:
                confirmSync(true);
                break;
            case 5:
                confirmSync(false);
                break;
            default:
                break;
        }
    }

    private void saveRule(AutoReplyItem item) {
        List<AutoData> list = new ArrayList<>();
        list.add(item.editRule);
        itemTypes.put(item, currentType);
        try {
            // A rule without an aid has never been saved, so it is added; otherwise it is updated.
            if (TextUtils.isEmpty(item.editRule.aid)) {
                WyzsApi.saveAutoReply(groupId, list, new AutoReplySaveCallback(this, item));
            } else {
                WyzsApi.updateAutoReply(groupId, list, new AutoReplySaveCallback(this, item));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void deleteRule(AutoReplyItem item) {
        // A saved rule needs a confirmed delete request. An unsaved one is only removed from the
        // list.
        if (!TextUtils.isEmpty(item.savedRule.aid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new AutoReplyDeleteConfirmListener(this, item))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            adapters[currentType].removeItem(item);
        }
    }

    void removeRule(AutoReplyItem item) {
        List<String> aids = new ArrayList<>();
        aids.add(item.savedRule.aid);
        itemTypes.put(item, currentType);
        try {
            WyzsApi.removeAutoReply(groupId, aids, new AutoReplyDeleteCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once the server took the rule: the edited copy becomes the saved rule and the row
     * moves to the list that matches its status.
     */
    void onRuleSaved(AutoReplyItem item) {
        item.editing = false;
        item.savedRule = item.editRule.clone();
        adapterFor(item).onItemStatusChanged(item);
    }

    void onRuleRemoved(AutoReplyItem item) {
        adapterFor(item).removeItem(item);
    }

    private AutoReplyAdapter adapterFor(AutoReplyItem item) {
        return adapters[itemTypes.remove(item)];
    }

    private void confirmSync(boolean grouping) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(grouping ? R.string.reply_sync_grouping_confirm : R.string.reply_sync_confirm)
                .setPositiveButton(R.string.ok, new AutoReplySyncConfirmListener(this, grouping))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void syncRules(boolean grouping) {
        try {
            WyzsApi.saveMgroupSync(groupId, grouping, "auto_reply", null, new AutoReplySyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
