/*
 * Feeds a RecyclerView with checkable group rows, each labelled with the group name plus either
 * the days left or a deadline, and tracks which groups are checked. When collapsed, rows follow
 * the model; when expanded, they come from four AccountManager group lists under title rows.
 * setExpanded lays these out the same way as in AccountBalanceAdapter. The selection can be seeded
 * from gids, toggled by clicks and read through getSelectedGroups, and setModel clears it.
 * AccountGroupBinder creates the holders and routes binding to the bind methods here.
 */
package com.zenlaro.client.feature.account.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountGroupAdapter extends BaseModelAdapter<List<Group>>
        implements View.OnClickListener, AccountGroupAdapterBinder {

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_basic_title_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.basic_title, name = "basicTitle"))
    public static final int VIEW_TYPE_BASIC_TITLE = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_group_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, id = R.id.group, name = "group"))
    public static final int VIEW_TYPE_GROUP = 1;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int VIEW_TYPE_EMPTY = 2;

    private boolean expanded;
    /**
     * Checked groups in the order they were added. Membership goes by Group.equals, and this class
     * never adds the same group twice.
     */
    private List<Group> selectedGroups = new ArrayList<>();

    private int perm1Count;
    private int perm3Count;
    private int perm4Count;
    private int perm5Count;

    private String perm1Title;
    private String perm3Title;
    private String perm4Title;
    private String perm5Title;

    private int perm1Pos;
    private int perm3Pos;
    private int perm4Pos;
    private int perm5Pos;

    public AccountGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<Group> model) {
        super.setModel(model);
        // Cleared because the old selection refers to groups from the previous model.
        selectedGroups.clear();
    }

    /**
     * Uses the same placement as AccountBalanceAdapter.setExpanded, applied to the basic group
     * list and the three perm group lists. Example: counts 0, 4, 0, 2 give perm3Pos 0 and perm5Pos
     * 0 + 1 + 4 = 5.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        perm1Count = ResourceHelper.getListSize(AccountManager.getBasicGroups());
        perm3Count = ResourceHelper.getListSize(AccountManager.getGroupsPerm3());
        perm4Count = ResourceHelper.getListSize(AccountManager.getGroupsPerm4());
        perm5Count = ResourceHelper.getListSize(AccountManager.getGroupsPerm5());

        perm1Title = getFeatureTitle(1);
        perm3Title = getFeatureTitle(3);
        perm4Title = getFeatureTitle(4);
        perm5Title = getFeatureTitle(5);

        // Reset so that an emptied section gets no title row.
        perm1Pos = -1;
        perm3Pos = -1;
        perm4Pos = -1;
        perm5Pos = -1;

        if (perm1Count > 0) {
            perm1Pos = 0;
        }

        if (perm3Count > 0) {
            if (perm1Pos != -1) {
                perm3Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm3Pos = 0;
            }
        }

        if (perm4Count > 0) {
            if (perm3Pos != -1) {
                perm4Pos = perm3Pos + 1 + perm3Count;
            } else if (perm1Pos != -1) {
                perm4Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm4Pos = 0;
            }
        }

        if (perm5Count > 0) {
            if (perm4Pos != -1) {
                perm5Pos = perm4Pos + 1 + perm4Count;
            } else if (perm3Pos != -1) {
                perm5Pos = perm3Pos + 1 + perm3Count;
            } else if (perm1Pos != -1) {
                perm5Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm5Pos = 0;
            }
        }
    }

    /**
     * Adds the model groups whose gid appears in the list, skipping unknown gids and groups that
     * are already selected. It never removes anything. It also refreshes no views, so rows bound
     * earlier keep their old checked state until they are rebound.
     */
    public void selectGroupsByGids(List<String> selectedGids) {
        if (!ResourceHelper.isListEmpty(selectedGids)) {
            for (String gid : selectedGids) {
                Group group = findGroupByGid(gid);

                if (group != null && !selectedGroups.contains(group)) {
                    selectedGroups.add(group);
                }
            }
        }
    }

    /**
     * Linear search of the model that returns the first match. TextUtils.equals treats two nulls
     * as equal. A model must be set first, because the loop reads it directly.
     */
    private Group findGroupByGid(String gid) {
        for (Group group : model) {
            if (TextUtils.equals(gid, group.gid)) {
                return group;
            }
        }

        return null;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes affect which rows bind as
     * checked.
     */
    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    public List<Group> getGroups() {
        return model;
    }

    @Override
    public int getItemCount() {
        // One empty row for an empty model; otherwise the model size plus, when expanded, one
        // title per non-empty section.
        return ResourceHelper.isListEmpty(model) ? 1 : ResourceHelper.getListSize(model) + getExpandedCount();
    }

    private int getExpandedCount() {
        return expanded ? getPerm1Count() + getPerm3Count() + getPerm4Count() + getPerm5Count() : 0;
    }

    private int getPerm1Count() {
        // 有标题的 +1
        return perm1Count == 0 ? 0 : 1;
    }

    private int getPerm3Count() {
        // 有标题的 +1
        return perm3Count == 0 ? 0 : 1;
    }

    private int getPerm4Count() {
        // 有标题的 +1
        return perm4Count == 0 ? 0 : 1;
    }

    private int getPerm5Count() {
        // 有标题的 +1
        return perm5Count == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // In a non-empty model, every row that is not a title is a group row.
        return ResourceHelper.isListEmpty(model)
                ? VIEW_TYPE_EMPTY
                : expanded && (position == perm1Pos || position == perm3Pos
                        || position == perm4Pos || position == perm5Pos)
                ? VIEW_TYPE_BASIC_TITLE
                : VIEW_TYPE_GROUP;
    }

    @Override
    public void bindBasicTitleViewHolder(AccountGroupViewHolders.BasicTitleViewHolder basicTitleViewHolder, int position) {
        if (position == perm1Pos) {
            basicTitleViewHolder.titleText.setText(perm1Title);
        } else if (position == perm3Pos) {
            basicTitleViewHolder.titleText.setText(perm3Title);
        } else if (position == perm4Pos) {
            basicTitleViewHolder.titleText.setText(perm4Title);
        } else if (position == perm5Pos) {
            basicTitleViewHolder.titleText.setText(perm5Title);
        }
    }

    @Override
    public void bindGroupViewHolder(AccountGroupViewHolders.GroupViewHolder groupViewHolder, int position) {
        // Expanded positions map into the section lists as in AccountBalanceAdapter. Example: with
        // perm3Pos 0, position 3 reads getGroupsPerm3 index 3 - 0 - 1 = 2.
        Group group = null;

        if (expanded) {
            if (perm1Pos != -1 && position > perm1Pos && position <= perm1Pos + perm1Count) {
                group = AccountManager.getBasicGroups().get(position - perm1Pos - 1);
            } else if (perm3Pos != -1 && position > perm3Pos && position <= perm3Pos + perm3Count) {
                group = AccountManager.getGroupsPerm3().get(position - perm3Pos - 1);
            } else if (perm4Pos != -1 && position > perm4Pos && position <= perm4Pos + perm4Count) {
                group = AccountManager.getGroupsPerm4().get(position - perm4Pos - 1);
            } else if (perm5Pos != -1 && position > perm5Pos && position <= perm5Pos + perm5Count) {
                group = AccountManager.getGroupsPerm5().get(position - perm5Pos - 1);
            }
        } else {
            group = model.get(position);
        }

        if (group != null) {
            String groupTitle = group.getName();

            // Paused accounts show the days left. Otherwise the deadline is shown, with a separate
            // string for expiring groups. An empty text adds nothing.
            if (AccountManager.isStatusPaused()) {
                String permissionLeftDays = AccountManager.getPermissionLeftDays(group);

                if (!TextUtils.isEmpty(permissionLeftDays)) {
                    groupTitle += ResourceHelper.getStringFormatted(R.string.perm_left_days, permissionLeftDays);
                }
            } else {
                String deadlineDateText = AccountManager.getPermissionDeadline(group);

                if (!TextUtils.isEmpty(deadlineDateText)) {
                    groupTitle += ResourceHelper.getStringFormatted(group.isExpiring()
                            ? R.string.perm_deadline_expiring : R.string.perm_deadline, deadlineDateText);
                }
            }

            // Html.fromHtml renders any markup in the name or the appended strings as styled text.
            groupViewHolder.checkBox.setText(Html.fromHtml(groupTitle));

            // Color, checked state, tag and listener are set on every bind because a recycled
            // holder keeps the values of the group it showed before.
            int textColorId = group.isExpiring() ? R.color.blue_text_color
                    : android.R.color.primary_text_light;

            groupViewHolder.checkBox.setTextColor(ResourceHelper.getColor(textColorId));
            groupViewHolder.checkBox.setChecked(selectedGroups.contains(group));
            groupViewHolder.checkBox.setTag(group);
            groupViewHolder.checkBox.setOnClickListener(this);
        }
    }

    @Override
    public void bindEmptyViewHolder(AccountGroupViewHolders.EmptyViewHolder emptyViewHolder, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group) {
            // The group comes from the tag set in bindGroupViewHolder, and the toggle uses
            // Group.equals.
            Group group = (Group) v.getTag();

            if (selectedGroups.contains(group)) {
                selectedGroups.remove(group);
            } else {
                selectedGroups.add(group);
            }

            // Rebinds every row so that each checkbox matches the selection list.
            notifyDataSetChanged();
        }
    }

    /**
     * Same as AccountBalanceAdapter.getFeatureTitle: the message plus a colon, or an empty string.
     */
    private String getFeatureTitle(int featureId) {
        PermInfo permInfo = AccountManager.findPermInfo(featureId);

        if (permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) {
            return permInfo.featureMsg + ":";
        } else {
            return "";
        }
    }
}
