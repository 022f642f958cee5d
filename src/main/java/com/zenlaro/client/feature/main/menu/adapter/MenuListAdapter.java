/*
 * Feeds an ExpandableListView with a two-level menu: each GroupItem is a header row, and its menus
 * list supplies that group's child rows. Callers install data with setGroups and must then call
 * notifyDataSetChanged, because setGroups only swaps the reference. The adapter also keeps one
 * selected (group, child) pair, which MenuFragment sets through setSelectedPosition, so that
 * getChildView can highlight exactly one child as rows are rebound. Children with status 0 are
 * drawn faded and reported as not selectable.
 */
package com.zenlaro.client.feature.main.menu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.menu.model.GroupItem;
import com.zenlaro.client.feature.main.menu.model.GroupMenuEntry;

import java.util.List;

public class MenuListAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference exactly as passed to setGroups. Counts go through
     * ResourceHelper.getListSize, while the get-based lookups below need a non-null list.
     */
    private List<GroupItem> groups;
    private Context context;
    /**
     * Child positions are never negative, so -1 in both indices means no child is highlighted.
     */
    private int selectedGroupIndex = -1;
    private int selectedChildIndex = -1;

    public MenuListAdapter(Context context) {
        this.context = context;
    }

    public void setGroups(List<GroupItem> _groups) {
        this.groups = _groups;
    }

    /**
     * Only stores the pair. The caller must notify the list before the highlight is redrawn.
     */
    public void setSelectedPosition(int groupIndex, int childIndex) {
        selectedGroupIndex = groupIndex;
        selectedChildIndex = childIndex;
    }

    public int getSelectedGroupIndex() {
        return selectedGroupIndex;
    }

    public int getSelectedChildIndex() {
        return selectedChildIndex;
    }

    @Override
    public int getGroupCount() {
        return ResourceHelper.getListSize(groups);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ResourceHelper.getListSize(getGroupItem(groupPosition).menus);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public GroupItem getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public GroupMenuEntry getChildItem(int groupPosition, int childPosition) {
        return getGroupItem(groupPosition).menus.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0, so ids cannot tell rows apart, and hasStableIds
        // returns false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever the previous item set on it, so every view below is set on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item_view, null);
        }

        GroupItem groupItem = getGroupItem(groupPosition);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
        // GONE takes the icon out of the layout rather than just hiding it.
        iconView.setVisibility(groupItem.showIcon ? View.VISIBLE : View.GONE);

        TextView nameText = (TextView) convertView.findViewById(R.id.name);
        nameText.setText(groupItem.group.getName());

        ImageView arrowView = (ImageView) convertView.findViewById(R.id.arrow);
        // The list passes the expansion state on each bind, so the arrow flips as soon as the
        // group is rebound.
        arrowView.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_menu_item_view, null);
        }

        GroupMenuEntry entry = getChildItem(groupPosition, childPosition);
        // Status 0 entries are drawn at 54% opacity, in line with isChildSelectable, which refuses
        // them.
        convertView.setAlpha(entry.status == 0 ? 0.54f : 1);
        // Both indices must match. For example, a selection of (1, 2) highlights child 2 of group
        // 1 only, not child 2 of group 0. The else branch clears the colour a recycled row may
        // still carry.
        if (groupPosition == selectedGroupIndex && childPosition == selectedChildIndex) {
            convertView.setBackgroundColor(ResourceHelper.getColor(R.color.menu_item_pressed_color));
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }

        View dividerView = convertView.findViewById(R.id.divider);
        // Only the first child of each group shows its divider.
        dividerView.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);

        ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
        iconView.setImageResource(entry.icon);

        TextView textView = (TextView) convertView.findViewById(R.id.text);
        textView.setText(entry.text);

        TextView timeText = (TextView) convertView.findViewById(R.id.tips);
        timeText.setText(entry.tips);

        ImageView newTag = (ImageView) convertView.findViewById(R.id.new_tag);
        newTag.setVisibility(entry.showNewTag ? View.VISIBLE : View.GONE);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows with status 0 are reported as not selectable, so the list treats them as disabled.
        return getChildItem(groupPosition, childPosition).status != 0;
    }
}
