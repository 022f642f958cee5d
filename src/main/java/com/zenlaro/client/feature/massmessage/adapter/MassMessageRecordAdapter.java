/*
 * Shows the sent-message history as a list, with a single placeholder row when there is nothing to
 * show. Each record row gets its title, formatted time and responses, and a nested
 * MassMessageRecordGroupAdapter for the record's groups. It also shows a failure tip when a reason
 * is present and sets the status text and action button from the status code. The adapter is the
 * click listener for every row: the clicked MassMessageData travels in the view tag, and onClick
 * passes it to the OnActionListener given at construction.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

/**
 * 群发助手列表Adapter
 */
public class MassMessageRecordAdapter extends BaseModelAdapter<MassMessage> implements View.OnClickListener, MassMessageRecordAdapterBinder {

    /**
     * Receives every action that onClick decodes; it is set once, by the constructor.
     */
    private OnActionListener listener;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    )
    public static final int EMPTY_TYPE = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.mass_message_record_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.time, name = "time"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.status, name = "status"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ReplyRespContainerView.class, id = R.id.resp_container, name = "respContainer"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.group_container, name = "groupContainer"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.button1, name = "button1"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.delete, name = "delete"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.failed_tips, name = "failedTips"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.mass_title, name = "massTitle")
            }
    )
    public static final int ITEM_TYPE = 1;

    public MassMessageRecordAdapter(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null model or an empty data list still yields one row so the placeholder can be shown;
        // otherwise there is one row per record.
        if (model == null || ResourceHelper.isListEmpty(model.data)) {
            return 1;
        } else {
            return ResourceHelper.getListSize(model.data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount: with no records, the single row at position 0 is the placeholder,
        // and every other case is a record row.
        if (position == 0 && (model == null || ResourceHelper.isListEmpty(model.data))) {
            return MassMessageRecordAdapter.EMPTY_TYPE;
        } else {
            return MassMessageRecordAdapter.ITEM_TYPE;
        }
    }

    @Override
    public void bindEmptyItem(MassMessageRecordHolders.EmptyViewHolder viewHolder, int position) {
        viewHolder.emptyView.setText(R.string.mass_message_empty);
    }

    @Override
    public void bindRecordItem(MassMessageRecordHolders.MassMessageRecordViewHolder viewHolder, int position) {
        // The position indexes model.data directly; this works because record rows only exist when
        // the list is non-empty and no header row precedes them.
        MassMessageData massMessageData = model.data.get(position);

        viewHolder.massTitleView.setText(massMessageData.title);
        // The L suffix makes the product a long, so a time larger than 2,147,483 cannot overflow
        // int arithmetic when multiplied by 1000.
        viewHolder.timeView.setText(DateUtils.format("yyyy-MM-dd HH:mm", massMessageData.time * 1000L));
        viewHolder.respContainer.setResps(massMessageData.resp, false, null);

        // A fresh layout manager and group adapter are created on every bind, so any expand state
        // in the nested list is reset whenever this row is rebound.
        viewHolder.groupContainer.setLayoutManager(new FullyLinearLayoutManager(context));
        MassMessageRecordGroupAdapter groupAdapter = new MassMessageRecordGroupAdapter(context);
        viewHolder.groupContainer.setAdapter(groupAdapter);
        groupAdapter.setModel(massMessageData.groups);
        // Notifies after setModel so the nested list recounts its rows from the regrouped data.
        groupAdapter.notifyDataSetChanged();

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the tip.
        final boolean failedGroupsVisible = !TextUtils.isEmpty(massMessageData.reason);
        if (failedGroupsVisible) {
            viewHolder.failedTipsView.setVisibility(View.VISIBLE);
            // The formatted string is parsed as HTML, and WarningImageGetter supplies the warning
            // drawable for each image tag in it.
            viewHolder.failedTipsView.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.mass_message_group_send_failed_tips, massMessageData.reason), new WarningImageGetter(this), null));
        } else {
            // Hidden explicitly because a recycled row may still show the tip from an earlier
            // record.
            viewHolder.failedTipsView.setVisibility(View.GONE);
        }

        // The tag carries the record to onClick, which casts it back; both buttons share this
        // adapter as their listener and are told apart by view id.
        viewHolder.deleteButton.setTag(massMessageData);
        viewHolder.deleteButton.setOnClickListener(this);

        updateStatus(massMessageData.status, viewHolder.statusView, viewHolder.resendButton);

        viewHolder.resendButton.setTag(massMessageData);
        viewHolder.resendButton.setOnClickListener(this);
    }

    /**
     * Sets the status label and the action button together. The button text chosen here must agree
     * with the action onClick picks for the same status: 0 edits, 1 refreshes, 4 and 5 resend, and
     * 3 hides the button.
     */
    private void updateStatus(int status, TextView statusView, Button button) {
        switch (status) {
            case 0:
                // 未发送
                statusView.setText(R.string.mass_message_status_0);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.edit);
                break;

            case 1:
                // 发送中
                statusView.setText(R.string.mass_message_status_1);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.refresh);
                break;

            case 3:
                // 已全部发送成功
                statusView.setText(R.string.mass_message_status_3);
                button.setVisibility(View.GONE);
                break;

            case 4:
                // 全部出错
                statusView.setText(R.string.mass_message_status_4);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.mass_message_resend);
                break;
            case 5:
                // 部分出错
                statusView.setText(R.string.mass_message_status_5);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.mass_message_resend);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only the delete and button1 views register this listener, and both carry a
        // MassMessageData tag, so the cast holds for them.
        final MassMessageData messageData = (MassMessageData) tag;

        switch (v.getId()) {
            case R.id.delete:
                listener.onDelete(messageData);
                break;

            case R.id.button1:
                // Reads the status at click time from the tagged record, which is the same object
                // bound to the row; status 3 has no case because its button is hidden.
                switch (messageData.status) {
                    case 0:
                        // 编辑
                        listener.onEdit(messageData);
                        break;
                    case 4:
                    case 5:
                        listener.onResend(messageData);
                        break;
                    case 1:
                        // 刷新
                        listener.onRefresh(messageData);
                        break;
                }
                break;
        }
    }

    /**
     * Callbacks for the row actions; each one receives the record whose button was clicked.
     */
    public interface OnActionListener {
        /**
         * 刷新
         */
        void onRefresh(MassMessageData massMessageData);

        /**
         * 重新发送
         */
        void onResend(MassMessageData massMessageData);

        /**
         * 编辑
         */
        void onEdit(MassMessageData massMessageData);

        /**
         * 删除
         */
        void onDelete(MassMessageData massMessageData);
    }
}
