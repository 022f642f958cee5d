/*
 * Screen for creating or editing one scheduled mass message. onViewCreated reads an optional mmid
 * argument. Without one, it builds a blank MassMessageData and asks the presenter for the group
 * list; with one, it asks the presenter to load the record, which arrives through setData and is
 * passed on to showGroupData. massMessageData is the shared state every handler edits: replies
 * change through the reply editor activity and a RespEditEvent on EventBus, and the schedule
 * through the radio buttons, weekday container and date and time pickers. refreshTrigger redraws
 * those controls from it, and save checks the data, copies the selected groups in and hands it to
 * the presenter.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;
import com.zenlaro.client.feature.massmessage.MassMessageRefreshEvent;
import com.zenlaro.client.feature.massmessage.MassMessageUpdateEvent;
import com.zenlaro.client.feature.massmessage.adapter.MassMessageEditGroupAdapter;
import com.zenlaro.client.feature.massmessage.presenter.MassMessageDetailPresenter;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.bean.massmessage.MassMessageDetail;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo;
import com.zenlaro.client.model.bean.massmessage.MassMessageTrigger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, weekday listener, group refresh listener and presenter view, so
 * every callback lands on this one object and works on massMessageData.
 */
public class MassMessageEditFragment extends BaseLoadView<View, MassMessageDetail, MassMessageEditView, MassMessageDetailPresenter> implements View.OnClickListener,
        ReplyWeekdayContainerView.OnWeekdaysChangedListener, MassMessageEditGroupAdapter.OnRefreshListener, MassMessageEditView {

    @Bind(R.id.resp_container)
    ReplyRespContainerView mRespContainer;

    @Bind(R.id.group_container)
    RecyclerView mGroupContainer;
    @Bind(R.id.no_repeat)
    RadioButton mNoRepeat;
    @Bind(R.id.repeat_everyday)
    RadioButton mRepeatEveryday;
    @Bind(R.id.weekday_container)
    ReplyWeekdayContainerView mWeekdayContainer;
    @Bind(R.id.send_tips)
    TextView mSendTips;
    @Bind(R.id.date_select)
    LinearLayout mDateSelect;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.time)
    TextView mTime;

    @Bind(R.id.tutorial_title)
    TextView mTutorialTitle;
    @Bind(R.id.tutorial_message)
    TextView mTutorialMessage;
    @Bind(R.id.tutorial_thumb)
    ImageView mTutorialThumb;

    @Bind(R.id.save)
    Button mSave;
    @Bind(R.id.delete)
    Button mDelete;
    @Bind(R.id.at_all)
    CheckBox mAtAll;
    @Bind(R.id.mass_title)
    EditText mMassTitle;

    /**
     * Record id from the arguments. It is empty or null for a new message and is sent as the mmid
     * parameter when loading.
     */
    private String groupMmid;
    /**
     * Decided once from groupMmid. It picks the blank setup over a load, hides or shows delete,
     * and is passed to presenter.save.
     */
    private boolean isNewMassMessage;

    private MassMessageEditGroupAdapter groupAdapter;
    /**
     * The record being edited. For a new message it is set in onViewCreated, but for an existing
     * one only when setData runs, so it is null until then; onWeekdaysChanged checks for this.
     */
    MassMessageData massMessageData;

    /**
     * 创建View
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mass_message_edit_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so a RespEditEvent from the reply
        // editor reaches onEvent only while this view exists.
        EventBus.getDefault().register(this); // 注册EventBus

        return rootView;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 群发MMID
        groupMmid = getArguments() == null ? "" : getArguments().getString("mmid");
        // TextUtils.isEmpty covers both cases: no arguments, where groupMmid is the empty string,
        // and arguments without an mmid key, where getString returns null.
        isNewMassMessage = TextUtils.isEmpty(groupMmid);

        // 初始化adapter
        groupAdapter = new MassMessageEditGroupAdapter(getActivity(), this);

        // 初始化RecyclerView
        mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mGroupContainer.setAdapter(groupAdapter);

        // 初始化Weekday回调
        mWeekdayContainer.setOnWeekdaySelectedChangeListener(this);

        // 本页面的Tutorial
        mTutorialTitle.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_title));
        mTutorialMessage.setText(ResourceHelper.getString(R.string.tutorial_new_response_type_subtitle));
        mTutorialThumb.setImageDrawable(ResourceHelper.getDrawable(R.drawable.tutorial_new_type));

        if (isNewMassMessage) {
            // 隐藏删除
            mDelete.setVisibility(View.GONE);

            // 新的数据对象
            massMessageData = new MassMessageData();
            massMessageData.respType = "composite";
            massMessageData.resp = new ArrayList<>();
            massMessageData.trigger = new MassMessageTrigger();
            Calendar calendar = DateUtils.getCalendar();
            // Seconds and milliseconds are zeroed so the default send time is a whole minute,
            // matching the HH:mm picker; for example 12:30:45.678 becomes 12:30:00.000.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The trigger stores seconds, so milliseconds are divided by 1000; refreshTrigger and
            // onClick multiply by 1000 again before using it.
            massMessageData.trigger.timestamp = calendar.getTimeInMillis() / 1000L;
            // An empty wkday is what refreshTrigger reads as no repeat, with the date row enabled.
            massMessageData.trigger.wkday = "";
            massMessageData.grouping = new ArrayList<>();
            massMessageData.groups = new ArrayList<>();

            // 刷新回复
            refreshResponses();

            // 刷新日期
            refreshTrigger();

            // 加载分组
            loadGroups();
        } else {
            // 显示删除
            mDelete.setVisibility(View.VISIBLE);

            // 加载数据
            loadData(false);
        }
    }

    @Override
    public MassMessageDetailPresenter createPresenter() {
        return new MassMessageDetailPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The only query parameter is this record's mmid.
        Map<String, Object> params = new HashMap<>();
        params.put("mmid", groupMmid);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(MassMessageDetail detail) {
        // The loaded record replaces massMessageData, so all later edits change the object handed
        // in here.
        massMessageData = detail.data;
        mMassTitle.setText(detail.data.title);

        refreshResponses();
        refreshTrigger();

        // Groups are taken from the record itself, so an existing message fills the adapter
        // without calling loadGroups; later refreshes go through onRefresh.
        MassMessageGroupData data = new MassMessageGroupData();
        data.grouping = massMessageData.grouping;
        data.groups = massMessageData.groups;
        data.limits = massMessageData.limits;
        showGroupData(data);
    }

    /**
     * 重置一些特征属性
     */
    public void resetEdit() {
        // 删除正在编辑的内容
        massMessageData.resp.clear();
        // The send time resets to the current moment in seconds; unlike the new-message setup,
        // seconds are not rounded off here.
        massMessageData.trigger.timestamp = DateUtils.getCalendar().getTimeInMillis() / 1000L;
        massMessageData.trigger.wkday = "";
        massMessageData.grouping.clear();
        massMessageData.groups.clear();
        refreshResponses();
        refreshTrigger();
        // The adapter keeps its own selection, which getSelectedGroups reads at save time, so it
        // is cleared separately from the data lists.
        groupAdapter.clearSelection();
    }

    // 刷新回复
    private void refreshResponses() {
        // Passes the live resp list and this fragment as click listener. This is how onClick can
        // receive the resp_add, resp_edit and resp_delete ids, which are not in its @OnClick list.
        mRespContainer.setResps(massMessageData.resp, true, this);
    }

    // 刷新日期设置
    void refreshTrigger() {
        String wkday = massMessageData.trigger.wkday;

        // No weekdays means a one-off send: no_repeat is checked, the weekday container is cleared
        // and the date row is enabled at full opacity. Any weekdays disable the date row and dim
        // it to 0.54.
        if (TextUtils.isEmpty(wkday)) {
            mNoRepeat.setChecked(true);
            mRepeatEveryday.setChecked(false);
            mWeekdayContainer.setWeekdays("");
            mDateSelect.setEnabled(true);
            mDateSelect.setAlpha(1);
        } else {
            mNoRepeat.setChecked(false);

            // 是不是7天？
            if (wkday.split(",").length == 7) {
                // Counts the comma-separated entries. "1,2,3,4,5,6,7" splits into 7 and checks
                // every day, while "1,3,5" gives 3 and leaves the days to the weekday container
                // alone.
                mRepeatEveryday.setChecked(true);
            } else {
                mRepeatEveryday.setChecked(false);
            }
            mWeekdayContainer.setWeekdays(wkday);
            mDateSelect.setEnabled(false);
            mDateSelect.setAlpha(0.54f);
        }

        // 定时日期
        long ts = massMessageData.trigger.timestamp * 1000L;
        mDate.setText(DateUtils.format("yyyy/MM/dd", ts));
        mTime.setText(DateUtils.format("HH:mm", ts));
        // at_all works as a flag where only 1 checks the box, and save writes 1 or 0 back.
        mAtAll.setChecked(massMessageData.at_all == 1);
    }

    // 加载分组
    private void loadGroups() {
        presenter.loadGroups();
    }

    @Override
    public void onRefresh() {
        loadGroups();
    }

    @Override
    public void showGroupData(MassMessageGroupData data) {
        // 显示群发限制
        if (data != null && data.limits > 0) {
            // Shown only when a positive limit arrives; this method does not hide it again.
            mSendTips.setVisibility(View.VISIBLE);
            mSendTips.setText(ResourceHelper.getStringFormatted(R.string.mass_message_send_tips, data.limits));
        }

        // The adapter takes the whole group model and redraws fully.
        groupAdapter.setModel(data);
        groupAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.cancel,
            R.id.save,
            R.id.delete,
            R.id.tutorial,
            R.id.no_repeat,
            R.id.repeat_everyday,
            R.id.date_select,
            R.id.time_select})
    @Override
    public void onClick(View v) {
        // The calendar is built from the trigger before the switch, so both pickers open on the
        // stored date and time and hand that same calendar to their listeners; other buttons do
        // not use it.
        Calendar cal = DateUtils.getCalendar();
        cal.setTimeInMillis(massMessageData.trigger.timestamp * 1000L);
        switch (v.getId()) {
            case R.id.cancel: {
                // 取消，退出Edit.
                getActivity().finish();
                break;
            }
            case R.id.save: {
                // 保存
                if (ResourceHelper.isListEmpty(massMessageData.resp)) {
                    // 没有回复
                    UiUtils.showToastRes(R.string.reply_resp_empty);
                    return;
                }

                // Replies are checked first, then groups. The first failure shows a toast and
                // returns without changing the data.
                List<MassMessageGroupInfo> selected = groupAdapter.getSelectedGroups();
                if (ResourceHelper.isListEmpty(selected)) {
                    // 没有选择分组
                    UiUtils.showToastRes(R.string.mass_message_group_empty);
                    return;
                }

                // 保存
                massMessageData.title = mMassTitle.getText().toString();
                // Both lists are rebuilt from the adapter's current selection, so groups
                // deselected since loading are dropped.
                massMessageData.groups.clear();
                massMessageData.grouping.clear();

                // Entries with an empty ggid go to groups and all others to grouping. For example,
                // a selection of one plain group and one with a ggid ends with one item in each
                // list.
                for (MassMessageGroupInfo g : selected) {
                    if (TextUtils.isEmpty(g.ggid)) {
                        // 普通Group
                        massMessageData.groups.add(g);
                    } else {
                        // Grouping
                        massMessageData.grouping.add(g);
                    }
                }

                massMessageData.at_all = mAtAll.isChecked() ? 1 : 0;
                // The new-or-existing flag goes along with the data so the presenter knows which
                // case it handles.
                presenter.save(isNewMassMessage, massMessageData);
                break;
            }
            case R.id.delete: {
                // 删除
                presenter.delete(massMessageData);
                break;
            }
            case R.id.tutorial: {
                // 跳转到教程
                Navigator.openWebPage(getContext(), ResourceHelper.getString(R.string.tutorial_new_response_type_title),
                        "https://tutorial.example/mass-message");
                break;
            }
            case R.id.no_repeat: {
                // 不循环
                massMessageData.trigger.wkday = "";
                refreshTrigger();
                break;
            }
            case R.id.repeat_everyday: {
                // All seven day numbers, which refreshTrigger counts as seven and shows as every
                // day.
                massMessageData.trigger.wkday = "1,2,3,4,5,6,7";
                refreshTrigger();
                break;
            }
            case R.id.date_select: {
                // 显示DatePicker
                DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                        new EditDateSetListener(this, cal),
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            }
            case R.id.time_select: {
                // 显示TimePicker
                TimePickerDialog dialog = new TimePickerDialog(getContext(),
                        new EditTimeSetListener(this, cal),
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        true);
                dialog.show();
                break;
            }
            // Index -1 tells the editor, and later the returning RespEditEvent, that a new reply
            // is being added.
            case R.id.resp_add: {
                // 添加回复
                openRespEditor(-1);
                break;
            }
            // The row index travels in the clicked view's tag under reply_tag_index.
            case R.id.resp_edit: {
                // 编辑回复
                openRespEditor(((Integer) v.getTag(R.id.reply_tag_index)).intValue());
                break;
            }
            case R.id.resp_delete: {
                // 删除回复
                removeResp(((Integer) v.getTag(R.id.reply_tag_index)).intValue());
                break;
            }
            default:
                break;
        }
    }

    /**
     * 通知列表刷新并退出
     */
    @Override
    public void showSaved() {
        // Posts a refresh event for other subscribers, then closes the hosting activity.
        EventBus.getDefault().post(new MassMessageRefreshEvent());
        getActivity().finish();
        mSave.setEnabled(true);
    }

    /**
     * 更新信息
     * @param data 信息
     */
    @Override
    public void showMessageData(MassMessageData data) {
        // Posts the updated record itself in an event rather than a general refresh, then closes
        // the activity.
        EventBus.getDefault().post(new MassMessageUpdateEvent(data));
        getActivity().finish();
        mSave.setEnabled(true);
    }

    @Override
    public void showDate() {
        // Only re-enables save.
        mSave.setEnabled(true);
    }

    /**
     * 删除回复
     */
    private void removeResp(int index) {
        // Removes by position, shifting later replies down one, then redraws the container from
        // the list.
        massMessageData.resp.remove(index);
        refreshResponses();
    }

    /**
     * 打开回复编辑器
     */
    private void openRespEditor(int index) {
        final Intent respEdit = new Intent(getActivity(), RespEditActivity.class);
        respEdit.putExtra("respIndex", index);
        // A new reply sends no existing one; otherwise the reply at that index goes into the
        // extra.
        respEdit.putExtra("resp", index == -1 ? null : massMessageData.resp.get(index));
        startActivity(respEdit);
    }

    /**
     * Resp编辑回调
     */
    @Subscribe
    public void onEvent(RespEditEvent event) {
        // Index -1 appends the returned reply. Any other index replaces that slot with a clone()
        // of the event's reply.
        if (event.index == -1) {
            // 新的resp
            massMessageData.resp.add(event.resp);
        } else {
            // 编辑resp
            massMessageData.resp.set(event.index, event.resp.clone());
        }

        refreshResponses();
    }

    /**
     * Weekday回调
     */
    @Override
    public void onWeekdaysChanged(String weekdays) {
        // massMessageData is null until setData runs for an existing record, so weekday changes
        // before then are ignored.
        if (massMessageData != null) {
            massMessageData.trigger.wkday = weekdays;
            refreshTrigger();
        }
    }

    /**
     * 取消注册Event Bus和ButterKnife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops RespEditEvent delivery, pairing
        // with the registration in onCreateView.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
