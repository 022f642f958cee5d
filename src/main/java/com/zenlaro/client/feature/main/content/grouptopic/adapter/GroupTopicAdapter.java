/*
 * Backs the group-topic list screen with up to three kinds of row: an optional trial header, an
 * optional settings panel, and one row per topic in the model. Rows are laid out in that order, so
 * the header and settings offsets must be subtracted from a position to get a topic index. The
 * adapter is its own click listener for the settings buttons, the delete buttons and the topic
 * rows, and it forwards every click to ActionListener. Settings, their cell listener and the
 * expanded flag are set from outside and only take effect at the next bind.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicTextHelper;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.userdata.Group;

public class GroupTopicAdapter extends BaseModelAdapter<GroupTopic>
        implements View.OnClickListener, GroupTopicAdapterBinder {
    @ViewType(
            layout = R.layout.trial_item_view,
            views = {
                    @ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView")
            }
    )
    public static final int TRIAL_VIEW_TYPE = 0;

    @ViewType(
            layout = R.layout.group_topic_setting_item,
            views = {
                    @ViewField(type = SwitchItemView.class, id = R.id.group_topic_setting_view,
                            name = "groupTopicSettingView"),
                    @ViewField(type = LinearLayout.class, id = R.id.group_topic_setting_detail,
                            name = "groupTopicSettingDetail"),
                    @ViewField(type = RecyclerView.class, id = R.id.setting_table,
                            name = "settingTable"),
                    @ViewField(type = Button.class, id = R.id.add,
                            name = "add"),
                    @ViewField(type = Button.class, id = R.id.sync,
                            name = "sync")
            }
    )
    public static final int SETTING_VIEW_TYPE = 1;

    @ViewType(
            layout = R.layout.group_topic_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.title, name = "title"),
                    @ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
                    @ViewField(type = TextView.class, id = R.id.message, name = "message"),
                    @ViewField(type = ImageView.class, id = R.id.thumb, name = "thumb")
            }
    )
    public static final int TOPIC_VIEW_TYPE = 2;

    /**
     * When true, the trial header takes position 0.
     */
    private boolean showHeader;
    /**
     * Passed through to the trial view; it is not the row position that the bind methods receive.
     */
    private int position;
    private Group group;
    /**
     * Shows or hides the settings detail area when the settings row is bound.
     */
    private boolean detailExpanded;
    /**
     * Null means there is no settings row; when set, it pushes every topic row down by one.
     */
    private GroupTopicSettings settings;
    private TableAdapter.OnCellClickListener settingListener;
    private ActionListener listener;

    public interface ActionListener {
        void onAddClick();
        void onSyncClick();
        void onDeleteClick(GroupTopicData data);
        void onTopicClick(GroupTopicData data);
    }

    public GroupTopicAdapter(Context context, Group group, boolean showHeader,
                             int position, ActionListener listener) {
        super(context);
        this.group = group;
        this.showHeader = showHeader;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Only stores the values; the settings row appears once the list is redrawn by a notify call.
     */
    public void setSettings(GroupTopicSettings settings, TableAdapter.OnCellClickListener settingListener) {
        this.settings = settings;
        this.settingListener = settingListener;
    }

    public void setDetailExpanded(boolean expand) {
        this.detailExpanded = expand;
    }

    @Override
    public int getItemCount() {
        int count;
        // Without a model nothing is shown, not even the header or the settings row.
        if (model == null) {
            count = 0;
        } else {
            // With the header shown, settings set and four topics, this is 1 + 1 + 4 = 6 rows.
            count = getHeaderOffset() + getSettingOffset() + ResourceHelper.getListSize(model.data);
        }
        return count;
    }

    private int getHeaderOffset() {
        return showHeader ? 1 : 0;
    }

    private int getSettingOffset() {
        return settings == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Checks run in layout order: settings sit at getHeaderOffset(), which is position 1 with
        // a header and 0 without.
        if (showHeader && position == 0) {
            type = TRIAL_VIEW_TYPE;
        } else if (settings != null && position == getHeaderOffset()) {
            type = SETTING_VIEW_TYPE;
        } else {
            type = TOPIC_VIEW_TYPE;
        }
        return type;
    }

    @Override
    public void bindTrialView(GroupTopicViewHolders.TrialViewHolder viewHolder, int position) {
        // Uses the adapter's position field, not this row's position argument.
        viewHolder.trialView.updateTrial(group, showHeader, this.position);
    }

    @Override
    public void bindSettingView(GroupTopicViewHolders.GroupTopicSettingViewHolder viewHolder,
                                int position) {
        // A new table adapter is built on every bind from settings.data, and settingListener
        // handles its cell taps.
        TableAdapter adapter = new TableAdapter(context);
        adapter.setOnCellClickListener(settingListener);
        adapter.setData(ContentTableBuilder.groupTopicSettingTable(settings.data));
        adapter.refresh();
        viewHolder.settingTable.setLayoutManager(new FullyLinearLayoutManager(context));
        viewHolder.settingTable.setAdapter(adapter);

        // When settings.data has at least three entries and the third has switch_type 0, that
        // entry's status drives the top switch: status 1 turns it on and any other value turns it
        // off. Otherwise the switch keeps its current state.
        if (settings.data.size() > 2 && settings.data.get(2).switch_type == 0) {
            viewHolder.groupTopicSettingView.setSwitchOn(settings.data.get(2).status == 1);
        }
        viewHolder.groupTopicSettingView.resetPadding();

        // Both buttons go through onClick, which tells them apart by view id.
        viewHolder.add.setOnClickListener(this);
        viewHolder.sync.setOnClickListener(this);
        viewHolder.groupTopicSettingDetail.setVisibility(detailExpanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopicView(GroupTopicViewHolders.GroupTopicItemViewHolder viewHolder,
                              int position) {
        // Removes the header and settings rows from the position; with both present, position 2
        // reads model.data index 0.
        GroupTopicData data = model.data.get(position - getHeaderOffset() - getSettingOffset());
        // The tag carries the topic to onClick, which reads it back in its default branch.
        viewHolder.itemView.setTag(data);
        viewHolder.itemView.setOnClickListener(this);
        // Falls back to the group name when the topic has no title.
        viewHolder.title.setText(GroupTopicTextHelper.titleOrDefault(data, group.getName()));
        // Topics whose example value is 1 get no delete button; the tag and listener are set only
        // on a visible button.
        if (data.example == 1) {
            viewHolder.delete.setVisibility(View.GONE);
        } else {
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.delete.setTag(data);
            viewHolder.delete.setOnClickListener(this);
        }
        // Html.fromHtml treats plain newlines as spaces, so the summary's line breaks are turned
        // into <br/> to keep one message per line.
        viewHolder.message.setText(Html.fromHtml(GroupTopicTextHelper.buildSummary(data).replace("\n", "<br/>")));
        ImageLoader.load(context, viewHolder.thumb, data.thumb, R.drawable.default_group_topic_thumb, false, 0);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: add and sync come from the settings row and delete from a topic
        // row. Any other id, such as a topic row's item view, counts as a topic tap, and its tag
        // holds the topic data.
        switch (view.getId()) {
            case R.id.add:
                listener.onAddClick();
                break;
            case R.id.sync:
                listener.onSyncClick();
                break;
            case R.id.delete:
                listener.onDeleteClick((GroupTopicData) view.getTag());
                break;
            default:
                listener.onTopicClick((GroupTopicData) view.getTag());
                break;
        }
    }
}
