/*
 * Drives the statistics history screen as a RecyclerView of fixed sections, all filled from one
 * StatisticsHistory model: an optional trial header, a date-range row, an overview grid, three
 * line charts with legends, an active-time column chart, and keyword and member tables. Each TYPE_
 * constant's annotation names the layout and views that StatisticsHistoryBinder inflates, and the
 * binder then calls back into the bind methods here. The selected range lives in startTime and
 * endTime as seconds. The two date listeners update it and trigger a redraw, and the query button
 * hands control to the OnQueryListener.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;
import com.zenlaro.client.common.view.decoration.GridSpacingItemDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.statistics.ChartBuilder;
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapter;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.ActiveTimeViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.DateViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.HealthViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.KeywordViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.MessageViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.OverviewViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.TrialViewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.UserViewHolder;
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.Calendar;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsHistoryAdapter extends BaseModelAdapter<StatisticsHistory> implements View.OnClickListener, StatisticsHistoryAdapterBinder {
    /**
     * View type values run 0 to 7 in display order, because getItemViewType turns a position
     * straight into a type; the trial type is used only while isTrialShown is true.
     */
    @ViewType(
            layout = R.layout.trial_item_view,
            views = @ViewField(
                    type = TrialView.class,
                    id = R.id.trial_view,
                    name = "trialView"
            )
    )
    public static final int TYPE_TRIAL = 0;
    /**
     * In the date row, the two text views show the range ends and open pickers, and the button
     * starts a query; all three send their clicks to onClick.
     */
    @ViewType(
            layout = R.layout.statistics_history_date_view,
            views = {
                    @ViewField(
                            type = TextView.class,
                            id = R.id.start_date,
                            name = "startDate"
                    ),
                    @ViewField(
                            type = TextView.class,
                            id = R.id.end_date,
                            name = "endDate"
                    ),
                    @ViewField(
                            type = Button.class,
                            id = R.id.query,
                            name = "query"
                    )
            }
    )
    public static final int TYPE_DATE = 1;
    @ViewType(
            layout = R.layout.statistics_overview_view,
            views = @ViewField(
                    type = RecyclerView.class,
                    id = R.id.recycler_view,
                    name = "recyclerView"
            )
    )
    public static final int TYPE_OVERVIEW = 2;
    /**
     * The health, message and user types share the line chart and legend ids, and the binder still
     * tells them apart because each gets its own view holder class.
     */
    @ViewType(
            layout = R.layout.statistics_history_health_view,
            views = {
                    @ViewField(
                            type = LineChartView.class,
                            id = R.id.line_chart_view,
                            name = "lineChartView"
                    ),
                    @ViewField(
                            type = WrapLinearLayout.class,
                            id = R.id.legend_container,
                            name = "legendContainer"
                    )
            }
    )
    public static final int TYPE_HEALTH = 3;
    @ViewType(
            layout = R.layout.statistics_history_message_view,
            views = {
                    @ViewField(
                            type = LineChartView.class,
                            id = R.id.line_chart_view,
                            name = "lineChartView"
                    ),
                    @ViewField(
                            type = WrapLinearLayout.class,
                            id = R.id.legend_container,
                            name = "legendContainer"
                    )
            }
    )
    public static final int TYPE_MESSAGE = 4;
    @ViewType(
            layout = R.layout.statistics_history_active_time_view,
            views = @ViewField(
                    type = ColumnChartView.class,
                    id = R.id.column_chart_view,
                    name = "columnChartView"
            )
    )
    public static final int TYPE_ACTIVE_TIME = 5;
    @ViewType(
            layout = R.layout.statistics_keywords_view,
            views = @ViewField(
                    type = RecyclerView.class,
                    id = R.id.keyword_table,
                    name = "keywordTable"
            )
    )
    public static final int TYPE_KEYWORDS = 6;
    /**
     * The user section pairs a line chart with three tables, for active, entering and exiting
     * members.
     */
    @ViewType(
            layout = R.layout.statistics_history_user_view,
            views = {
                    @ViewField(
                            type = LineChartView.class,
                            id = R.id.line_chart_view,
                            name = "lineChartView"
                    ),
                    @ViewField(
                            type = WrapLinearLayout.class,
                            id = R.id.legend_container,
                            name = "legendContainer"
                    ),
                    @ViewField(
                            type = RecyclerView.class,
                            id = R.id.active_member_table,
                            name = "activeMemberTable"
                    ),
                    @ViewField(
                            type = RecyclerView.class,
                            id = R.id.enter_member_table,
                            name = "enterMemberTable"
                    ),
                    @ViewField(
                            type = RecyclerView.class,
                            id = R.id.exit_member_table,
                            name = "exitMemberTable"
                    )
            }
    )
    public static final int TYPE_USER = 7;

    /**
     * isTrialShown reads group only when trial is false, and bindTrial passes group to the trial
     * view.
     */
    private Group group;
    private boolean trial;
    private int mode;
    /**
     * One decoration instance is shared across binds, so bindOverview can remove it before adding
     * it and never stacks copies.
     */
    private GridSpacingItemDecoration legendDecoration = new GridSpacingItemDecoration();
    /**
     * The range ends are in Unix seconds, not milliseconds, and are package-private so the date
     * listeners in this package can write them directly.
     */
    long startTime;
    long endTime;
    private OnQueryListener queryListener;

    /**
     * The default range runs from seven days (604800 s) ago to one day (86400 s) ago, measured
     * from DateUtils' current time.
     */
    public StatisticsHistoryAdapter(Context context, Group group, boolean trial, int mode, OnQueryListener listener) {
        super(context);
        this.group = group;
        this.trial = trial;
        this.mode = mode;
        this.queryListener = listener;

        long now = DateUtils.currentTimeMillis() / 1000L;
        startTime = now - 604800L;
        endTime = now - 86400L;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public int getItemCount() {
        // Nothing is shown until a model is set; after that, the seven fixed sections plus the
        // optional trial header give 7 or 8 rows.
        return model == null ? 0 : getHeaderCount() + 7;
    }

    private int getHeaderCount() {
        return isTrialShown() ? 1 : 0;
    }

    /**
     * This is evaluated afresh on each call, so getItemCount and getItemViewType follow the
     * group's expiring state as it stands at that moment.
     */
    private boolean isTrialShown() {
        return trial || group.isExpiring();
    }

    /**
     * Example: with no header, position 0 gives TYPE_DATE and position 6 gives TYPE_USER; with the
     * header, position 0 is TYPE_TRIAL.
     */
    @Override
    public int getItemViewType(int position) {
        // Without the trial header, every position maps to the next view type
        return isTrialShown() ? position : position + 1;
    }

    @Override
    public void bindTrial(TrialViewHolder viewHolder, int position) {
        viewHolder.trialView.updateTrial(group, trial, mode);
    }

    @Override
    public void bindDate(DateViewHolder viewHolder, int position) {
        // Stored seconds are scaled back to milliseconds for formatting. The adapter itself is the
        // click listener, and onClick tells the three views apart by id.
        viewHolder.startDateView.setText(formatDate(startTime * 1000));
        viewHolder.startDateView.setOnClickListener(this);
        viewHolder.endDateView.setText(formatDate(endTime * 1000));
        viewHolder.endDateView.setOnClickListener(this);
        viewHolder.queryButton.setOnClickListener(this);
    }

    /**
     * Produces two lines: the yyyy/MM/dd date, and below it the weekday name that DateUtils gives
     * for the calendar's DAY_OF_WEEK.
     */
    private String formatDate(long timeMillis) {
        Calendar calendar = DateUtils.getCalendar();
        calendar.setTimeInMillis(timeMillis);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return DateUtils.format("yyyy/MM/dd", timeMillis) + '\n' + DateUtils.getWeekName(weekDay);
    }

    @Override
    public void bindOverview(OverviewViewHolder viewHolder, int position) {
        // The grid has three columns, and a new inner adapter is built on every bind, so the
        // overview always reflects the current model.
        viewHolder.recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3));
        // Removing the decoration first keeps it from being added a second time when a recycled
        // holder is bound again, which would apply its offsets twice.
        viewHolder.recyclerView.removeItemDecoration(legendDecoration);
        viewHolder.recyclerView.addItemDecoration(legendDecoration);
        OverviewAdapter adapter = new OverviewAdapter(context, false);
        adapter.setModel(model.overview);
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindHealth(HealthViewHolder viewHolder, int position) {
        // The last argument differs per chart (0 here, 1 for messages, 2 for users); ChartBuilder
        // decides how it is used.
        ChartBuilder.setupLineChart(context, model.health, viewHolder.legendContainer, viewHolder.chartView, 0);
    }

    @Override
    public void bindMessage(MessageViewHolder viewHolder, int position) {
        ChartBuilder.setupLineChart(context, model.message, viewHolder.legendContainer, viewHolder.chartView, 1);
    }

    @Override
    public void bindActiveTime(ActiveTimeViewHolder viewHolder, int position) {
        // Active time is drawn as a column chart with no legend container.
        ChartBuilder.setupColumnChart(model.activeTime, viewHolder.columnChartView);
    }

    @Override
    public void bindKeywords(KeywordViewHolder viewHolder, int position) {
        // Each table gets a fresh FullyLinearLayoutManager and TableAdapter per bind, with rows
        // built by ContentTableBuilder from the model.
        viewHolder.keywordTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter = new TableAdapter(context);
        adapter.setData(ContentTableBuilder.keywordTable(model.keywords));
        viewHolder.keywordTable.setAdapter(adapter);
    }

    @Override
    public void bindUser(UserViewHolder viewHolder, int position) {
        // Same line-chart setup as the health and message sections, followed by three tables built
        // the same way as the keyword table.
        ChartBuilder.setupLineChart(context, model.user, viewHolder.legendContainer, viewHolder.chartView, 2);

        viewHolder.activeMemberTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter activeMemberAdapter = new TableAdapter(context);
        activeMemberAdapter.setData(ContentTableBuilder.activeMemberTable(model.activeMembers));
        viewHolder.activeMemberTable.setAdapter(activeMemberAdapter);

        viewHolder.enterMemberTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter enterMemberAdapter = new TableAdapter(context);
        enterMemberAdapter.setData(ContentTableBuilder.enterTable(model.enterMembers));
        viewHolder.enterMemberTable.setAdapter(enterMemberAdapter);

        viewHolder.exitMemberTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter exitMemberAdapter = new TableAdapter(context);
        // Only the exit table passes an extra false flag to its builder.
        exitMemberAdapter.setData(ContentTableBuilder.exitTable(model.exitMembers, false));
        viewHolder.exitMemberTable.setAdapter(exitMemberAdapter);
    }

    @Override
    public void onClick(View v) {
        // A fresh calendar is seeded on each click from the current range end and handed to the
        // listener, which edits it, so the chosen date keeps that end's time of day.
        Calendar calendar = DateUtils.getCalendar();
        switch (v.getId()) {
            case R.id.start_date: {
                calendar.setTimeInMillis(startTime * 1000L);
                DatePickerDialog startDialog = new DatePickerDialog(context, new StartDateSetListener(this, calendar),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Start dates stop at yesterday: now minus 86,400,000 ms, which is one day.
                startDialog.getDatePicker().setMaxDate(DateUtils.currentTimeMillis() - 86400000L);
                startDialog.show();
                break;
            }
            case R.id.end_date: {
                calendar.setTimeInMillis(endTime * 1000L);
                DatePickerDialog endDialog = new DatePickerDialog(context, new EndDateSetListener(this, calendar),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // End dates are limited to the span from the current start to yesterday, while
                // StartDateSetListener separately caps the end at one month after the start.
                DateUtils.setDatePickerRange(endDialog.getDatePicker(), startTime * 1000L, DateUtils.currentTimeMillis() - 86400000L);
                endDialog.show();
                break;
            }
            case R.id.query:
                // Only this button runs a query; picking dates just redraws the row.
                queryListener.onQuery();
                break;
        }
    }

    /**
     * Called when the query button is tapped; the range can be read with getStartTime and
     * getEndTime, both in seconds.
     */
    public interface OnQueryListener {
        void onQuery();
    }
}
