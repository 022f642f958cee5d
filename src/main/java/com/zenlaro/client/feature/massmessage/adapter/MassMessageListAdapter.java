/*
 * Lists scheduled mass messages under a fixed add button and routes row actions to a Listener. The
 * model's data list supplies one row per message. Each row shows the title, the send time, and
 * either a one-off send date or the repeating weekdays, plus an on/off switch. Each clickable row
 * view carries its message as a tag, and onClick turns that tag and the view id into the matching
 * action. Delete first asks for confirmation in a dialog.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

import java.util.ArrayList;

public class MassMessageListAdapter extends BaseModelAdapter<MassMessage> implements View.OnClickListener, MassMessageListAdapterBinder {

    /**
     * May be null, in which case onClick ignores every click.
     */
    Listener listener;

    @ViewType(layout = R.layout.mass_message_add_button,
            views = @ViewField(type = Button.class, id = R.id.add, name = "add"))
    public static final int TYPE_ADD = 0;

    @ViewType(layout = R.layout.three_row_action_container_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.title, name = "title"),
                    @ViewField(type = TextView.class, id = R.id.label1, name = "label1"),
                    @ViewField(type = TextView.class, id = R.id.label2, name = "label2"),
                    @ViewField(type = ImageView.class, id = R.id.switch_view, name = "switchView"),
                    @ViewField(type = ImageView.class, id = R.id.edit, name = "edit"),
                    @ViewField(type = ImageView.class, id = R.id.delete, name = "delete")
            })
    public static final int TYPE_ITEM = 1;


    public MassMessageListAdapter(final Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // There is always at least one row for the add button. For example, 3 messages give 4
        // rows, and a null model or empty data gives 1.
        return model == null || ResourceHelper.isListEmpty(model.data) ? 1 : ResourceHelper.getListSize(model.data) + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the add button and every other position is a message row.
        return position == 0 ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public void bindAddButton(final MassMessageListHolders.AddButtonHolder holder, final int position) {
        holder.addButton.setOnClickListener(this);
    }

    @Override
    public void bindThreeRow(final MassMessageListHolders.ThreeRowHolder holder, final int position) {
        // Shifted by one because of the add button row.
        MassMessageData data = model.data.get(position - 1);

        holder.title.setText(data.title);
        // trigger.timestamp is in seconds, so it is multiplied by 1000 for the millisecond-based
        // formatter. The long literal keeps the product in long arithmetic.
        holder.label1.setText("发送时间: " + DateUtils.format("HH:mm", data.trigger.timestamp * 1000L));
        // An empty trigger date marks a repeating schedule, which is shown as weekdays. Otherwise
        // the date part of the same timestamp is shown.
        if (TextUtils.isEmpty(data.trigger.date)) {
            holder.label2.setText("重复时间: " + describeWeekdays(data));
        } else {
            holder.label2.setText("发送日期: " + DateUtils.format("yyyy-MM-dd", data.trigger.timestamp * 1000L));
        }

        // Status 1 shows the switch as on, and any other value shows it as off.
        holder.switchView.setImageResource(data.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        holder.switchView.setTag(data);
        holder.switchView.setOnClickListener(this);

        holder.editButton.setTag(data);
        holder.editButton.setOnClickListener(this);

        holder.deleteButton.setTag(data);
        holder.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The add button gets no tag here, so data is null for it. The add branch does not use
        // data.
        MassMessageData data = (MassMessageData) v.getTag();
        if (listener != null) {
            switch (v.getId()) {
            case R.id.add:
                listener.onAdd();
                break;
            case R.id.edit:
                listener.onEdit(data);
                break;
            case R.id.delete:
                // Delete does not reach the listener directly. The dialog's positive button hands
                // this adapter and the message to a ResendClickListener, while cancel only closes
                // the dialog.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title)
                        .setMessage(R.string.mass_message_delete_confirm)
                        .setPositiveButton(R.string.ok, new ResendClickListener(this, data))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.switch_view:
                listener.onToggle(data);
                break;
            }
        }
    }

    /**
     * Turns the comma-separated wkday codes into day labels: 1 to 7 map to Monday through Sunday,
     * and unknown codes are skipped. For example, "1,3,7" yields the Monday, Wednesday and Sunday
     * labels joined by "、".
     */
    private String describeWeekdays(MassMessageData data) {
        String[] weekdays = data.trigger.wkday.split(",");

        ArrayList<String> weekdayStrings = new ArrayList<>();

        for (String weekday : weekdays) {
            switch (weekday) {
            case "1":
                weekdayStrings.add("周一");
                break;
            case "2":
                weekdayStrings.add("周二");
                break;
            case "3":
                weekdayStrings.add("周三");
                break;
            case "4":
                weekdayStrings.add("周四");
                break;
            case "5":
                weekdayStrings.add("周五");
                break;
            case "6":
                weekdayStrings.add("周六");
                break;
            case "7":
                weekdayStrings.add("周日");
                break;
            }
        }
        return ResourceHelper.joinStrings(weekdayStrings, "、");
    }

    /**
     * Receives the add, switch and edit actions dispatched by onClick.
     */
    public interface Listener {
        void onAdd();
        void onToggle(MassMessageData data);
        void onEdit(MassMessageData data);
        void onDelete(MassMessageData data);
    }
}
