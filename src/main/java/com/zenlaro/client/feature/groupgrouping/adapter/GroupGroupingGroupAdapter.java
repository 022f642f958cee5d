/*
 * Shows a checkable list of groups, or a single empty placeholder row when the list is null or
 * empty, and keeps the user's choice in selectedGroups. setModel clears the selection, so
 * restoreSelection has to be called after setModel to re-apply earlier choices against the new
 * model's instances. A tap on a checkbox toggles that group's membership and rebinds every row
 * from the selection list.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupGroupingGroupAdapter extends BaseModelAdapter<List<Group>> implements
        View.OnClickListener, GroupGroupingGroupBinder {

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_group_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, id = R.id.group, name = "group"))
    public static final int TYPE_GROUP = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;

    /**
     * Holds Group instances taken from the current model. getSelectedGroups returns this same list
     * rather than a copy.
     */
    private List<Group> selectedGroups = new ArrayList<>();

    public GroupGroupingGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<Group> data) {
        super.setModel(data);
        // Cleared after replacing the model because the old entries belong to the previous list
        // and would no longer match the rows being bound.
        selectedGroups.clear();
    }

    /**
     * Maps incoming groups by gid onto the instances in the current model, so contains() in
     * bindGroup matches the bound rows. Unknown gids are skipped. A repeated gid is added only
     * once.
     */
    public void restoreSelection(List<Group> groups) {
        // Null or empty input returns early and leaves the current selection as it is.
        if (ResourceHelper.isListEmpty(groups)) {
            return;
        }

        for (Group group : groups) {
            Group g = findGroupById(group.gid);
            if (g != null && !selectedGroups.contains(g)) {
                selectedGroups.add(g);
            }
        }
    }

    private Group findGroupById(String gid) {
        // Linear scan that returns the first model group whose gid matches. TextUtils.equals
        // treats two nulls as equal, so a null gid matches the first group whose gid is also null.
        for (Group g : model) {
            if (TextUtils.equals(gid, g.gid)) {
                return g;
            }
        }
        return null;
    }

    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    public List<Group> getGroups() {
        return model;
    }

    @Override
    public int getItemCount() {
        // A null or empty model still reports one row, so the placeholder can be shown.
        return ResourceHelper.isListEmpty(model) ? 1 : ResourceHelper.getListSize(model);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so every row in
        // a list shares the same type.
        return ResourceHelper.isListEmpty(model) ? TYPE_EMPTY : TYPE_GROUP;
    }

    @Override
    public void bindGroup(GroupGroupingGroupViewHolders.GroupCheckViewHolder holder, int position) {
        Group group = model.get(position);
        holder.checkBox.setText(group.getName());
        // The checked state is re-read from the selection on every bind, because a recycled
        // checkbox may still show the state of the row it was last bound to.
        holder.checkBox.setChecked(selectedGroups.contains(group));
        holder.checkBox.setTag(group);
        holder.checkBox.setOnClickListener(this);
    }

    @Override
    public void bindEmpty(GroupGroupingGroupViewHolders.EmptyViewHolder holder, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group:
                Group group = (Group) v.getTag();
                if (selectedGroups.contains(group)) {
                    selectedGroups.remove(group);
                } else {
                    selectedGroups.add(group);
                }
                // The tapped checkbox has already flipped itself; rebinding every row makes all
                // checkboxes match selectedGroups again.
                notifyDataSetChanged();
                break;
        }
    }
}
