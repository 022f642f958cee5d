/*
 * Lays out the group statistics screen as a vertical list of cards, each card one view type
 * declared by the annotated constants. getItemCount and getItemViewType agree on a row order
 * chosen by the mode flags. allType gives health, overview, keywords, message, user and active
 * time; historyType gives diagnostic send, overview, message and user; otherwise the order is
 * overview, message and user. A trial banner is put first when hasTrial is true, which shifts
 * every other row down by one. Each bind method reads one section of the StatisticsAll model and
 * builds its charts or nested tables with new child adapters.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;
import com.zenlaro.client.common.view.decoration.GridSpacingItemDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.statistics.ChartBuilder;
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapter;
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll;
import com.zenlaro.client.model.bean.statistics.all.Type;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class StatisticsAllAdapter extends BaseModelAdapter<StatisticsAll> implements StatisticsAllAdapterBinder {

    /**
     * One instance is shared by every overview card, so bindOverviewViewHolder can remove it
     * before adding it again and a recycled holder never carries two copies.
     */
    private GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration();

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.trial_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView")
    })
    public static final int TRIAL_TYPE = 0;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_all_diagnostic_send_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = SwitchItemView.class, id = R.id.diagnostic_send_switch_item_view, name = "diagnosticSendSwitchItemView")
    })
    public static final int DIAGNOSTIC_SEND_TYPE = 1;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_all_health_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = PieChartView.class, id = R.id.pie_chart_view, name = "pieChartView"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.group_name, name = "groupName"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.average, name = "average"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.diagnostic_time, name = "diagnosticTime"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = HorizontalBarChart.class, id = R.id.horizontal_bar_chart, name = "horizontalBarChart")
    })
    public static final int HEALTH_TYPE = 2;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_overview_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.recycler_view, name = "recyclerView")
    })
    public static final int OVERVIEW_TYPE = 3;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_keywords_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.keyword_table, name = "keywordTable")
    })
    public static final int KEYWORDS_TYPE = 4;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_all_message_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = PieChartView.class, id = R.id.pie_chart_view, name = "pieChartView"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = WrapLinearLayout.class, id = R.id.legend_container, name = "legendContainer"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.average, name = "average"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.type_table, name = "typeTable")
    })
    public static final int MESSAGE_TYPE = 5;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_all_user_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = PieChartView.class, id = R.id.pie_chart_view, name = "pieChartView"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = WrapLinearLayout.class, id = R.id.legend_container, name = "legendContainer"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.average, name = "average"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.type_table, name = "typeTable"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.enter_member_table, name = "enterMemberTable"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.exit_member_table, name = "exitMemberTable")
    })
    public static final int USER_TYPE = 6;

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_all_active_time_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ColumnChartView.class, id = R.id.column_chart_view, name = "columnChartView"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.average, name = "average"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RecyclerView.class, id = R.id.time_table, name = "timeTable")
    })
    public static final int ACTIVE_TIME_TYPE = 7;

    /**
     * hasTrial dereferences this whenever trial is false, so it must be non-null in that case; it
     * is also passed to the trial banner.
     */
    private Group group;
    private boolean trial;
    private int trialDays;

    /**
     * allType is checked before historyType everywhere, so when both are true the all layout wins.
     */
    private boolean allType;
    private boolean historyType;

    /**
     * Only bindDiagnosticSendViewHolder reads this; setSwitchOn sets it.
     */
    private boolean switchOn;

    /**
     * Attached only to the exit-member table, and only in history mode.
     */
    private TableAdapter.OnCellClickListener memberClickListener;

    public StatisticsAllAdapter(Context context, Group group, boolean trial, int trialDays, boolean allType, boolean historyType, TableAdapter.OnCellClickListener memberClickListener) {
        super(context);
        this.group = group;
        this.trial = trial;
        this.trialDays = trialDays;

        this.allType = allType;
        this.historyType = historyType;
        this.memberClickListener = memberClickListener;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
        // A full data-set refresh rebinds the diagnostic-send card along with every other row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No rows appear until a model is set, so the bind methods, which read model fields
        // directly, are not reached while model is null.
        if (model == null) {
            return 0;
        } else {
            // Example: historyType with an expiring group gives 4 + 1 = 5 rows.
            int count = allType ? 6
                    : historyType ? 4
                    : 3;
            return count + getTrialItemCount();
        }
    }

    private int getTrialItemCount() {
        return hasTrial() ? 1 : 0;
    }

    private boolean hasTrial() {
        // trial short-circuits, so group is asked about expiry only when trial is false.
        return trial || group.isExpiring();
    }

    @Override
    public int getItemViewType(int position) {
        // The trial banner always takes position 0; the other rows are indexed after subtracting
        // getTrialItemCount.
        if (hasTrial() && position == 0) {
            return TRIAL_TYPE;
        } else if (allType) {
            // Example: in all mode with a trial banner, position 3 becomes index 2 and maps to
            // KEYWORDS_TYPE.
            switch (position - getTrialItemCount()) {
                case 0:
                    return HEALTH_TYPE;
                case 1:
                    return OVERVIEW_TYPE;
                case 2:
                    return KEYWORDS_TYPE;
                case 3:
                    return MESSAGE_TYPE;
                case 4:
                    return USER_TYPE;
                case 5:
                    return ACTIVE_TIME_TYPE;
            }
        } else if (historyType) {
            switch (position - getTrialItemCount()) {
                case 0:
                    return DIAGNOSTIC_SEND_TYPE;
                case 1:
                    return OVERVIEW_TYPE;
                case 2:
                    return MESSAGE_TYPE;
                case 3:
                    return USER_TYPE;
            }
        } else {
            switch (position - getTrialItemCount()) {
                case 0:
                    return OVERVIEW_TYPE;
                case 1:
                    return MESSAGE_TYPE;
                case 2:
                    return USER_TYPE;
            }
        }
        // Reached only for a position past the last row of the current mode; no view type is
        // declared for -1.
        return -1;
    }

    @Override
    public void bindTrialViewHolder(StatisticsAllViewHolders.TrialViewHolder holder, int position) {
        // Passes the constructor values on unchanged; the banner view decides how to show them.
        holder.trialView.updateTrial(group, trial, trialDays);
    }

    @Override
    public void bindDiagnosticSendViewHolder(StatisticsAllViewHolders.DiagnosticSendViewHolder holder, int position) {
        holder.diagnosticSendSwitchItemView.setSwitchOn(switchOn);
    }

    @Override
    public void bindHealthViewHolder(StatisticsAllViewHolders.HealthViewHolder holder, int position) {
        ChartBuilder.setupPieChart(model.health.score, holder.pieChartView);
        // The formatted strings are parsed as HTML, so markup in the string resources shows as
        // styled text.
        holder.groupName.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.statistics_health_group_name, new Object[]{model.name})));
        // The health average is rounded to the nearest integer before formatting, so 72.5 shows as
        // 73.
        holder.average.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.statistics_health_average, Math.round(model.health.average))));

        // the day before now
        String time = DateUtils.format(ResourceHelper.getString(R.string.statistics_health_diagnostic_time_format), System.currentTimeMillis() - 86400000L);
        // The time shown comes from the device clock at bind time, 86400000 ms (24 hours) earlier,
        // and not from the model.
        holder.diagnosticTime.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.statistics_health_diagnostic_time, new Object[]{time})));

        ChartBuilder.setupHealthBarChart(model.health.details, holder.horizontalBarChart);
    }

    @Override
    public void bindOverviewViewHolder(StatisticsAllViewHolders.OverviewViewHolder holder, int position) {
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // keeps the previous grid; six cells over three columns fill two rows.
        holder.recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3));
        // Removing before adding keeps exactly one spacing decoration when this holder is rebound;
        // addItemDecoration would otherwise add a second copy and double the gaps.
        holder.recyclerView.removeItemDecoration(spacingDecoration);
        holder.recyclerView.addItemDecoration(spacingDecoration);
        // true selects OverviewAdapter's six-metric variant in every mode that shows this card.
        OverviewAdapter adapter = new OverviewAdapter(context, true);
        adapter.setModel(model.overview);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindKeywordsViewHolder(StatisticsAllViewHolders.KeywordsViewHolder holder, int position) {
        holder.keywordTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter = new TableAdapter(context);
        adapter.setData(ContentTableBuilder.keywordTable(model.keywords));
        holder.keywordTable.setAdapter(adapter);
    }

    @Override
    public void bindMessageViewHolder(StatisticsAllViewHolders.MessageViewHolder holder, int position) {
        // The same type list drives the pie chart with its legend and the table below it, so
        // slices and rows come from one data set.
        List<Type> types = model.message.types;
        ChartBuilder.setupTypePieChart(context, types, holder.legendContainer, holder.pieChartView);
        holder.average.setText(context.getString(R.string.statistics_message_average, ResourceHelper.formatPercent(model.message.average)));
        holder.typeTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter = new TableAdapter(context);
        adapter.setData(ContentTableBuilder.typeTable(types));
        holder.typeTable.setAdapter(adapter);
    }

    @Override
    public void bindUserViewHolder(StatisticsAllViewHolders.UserViewHolder holder, int position) {
        // Built the same way as the message card, with two member tables added after it.
        List<Type> types = model.user.types;
        ChartBuilder.setupTypePieChart(context, types, holder.legendContainer, holder.pieChartView);
        holder.average.setText(context.getString(R.string.statistics_user_average, ResourceHelper.formatPercent(model.user.average)));
        holder.typeTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter = new TableAdapter(context);
        adapter.setData(ContentTableBuilder.typeTable(types));
        holder.typeTable.setAdapter(adapter);

        holder.enterMemberTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter1 = new TableAdapter(context);
        adapter1.setData(ContentTableBuilder.enterTable(model.user.enterMembers));
        holder.enterMemberTable.setAdapter(adapter1);

        holder.exitMemberTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter2 = new TableAdapter(context);
        // historyType also goes to the table builder, and the click listener is attached only in
        // history mode; otherwise null leaves exit-member cells with no click handler.
        adapter2.setData(ContentTableBuilder.exitTable(model.user.exitMembers, historyType));
        adapter2.setOnCellClickListener(historyType ? memberClickListener : null);
        holder.exitMemberTable.setAdapter(adapter2);
    }

    @Override
    public void bindActiveTimeViewHolder(StatisticsAllViewHolders.ActiveTimeViewHolder holder, int position) {
        StringBuilder builder = new StringBuilder();

        ChartBuilder.setupColumnChart(model.activeTime.seg, holder.columnChartView);
        // Collects the activeTime averages into one summary string.
        for (int average : model.activeTime.average) {
            // Values are separated by a full-width comma, and the trailing one is removed below;
            // for example, averages 9 and 21 give "9，21".
            builder.append(average).append("，");
        }
        // An empty average array leaves the builder empty, and this guard then skips
        // deleteCharAt(-1), which would throw.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        holder.average.setText(context.getString(R.string.statistics_active_time_average, builder));
        holder.timeTable.setLayoutManager(new FullyLinearLayoutManager(context));
        TableAdapter adapter = new TableAdapter(context);
        // The same seg data feeds both the column chart and the time table.
        adapter.setData(ContentTableBuilder.activeTimeTable(model.activeTime.seg));
        holder.timeTable.setAdapter(adapter);
    }
}
