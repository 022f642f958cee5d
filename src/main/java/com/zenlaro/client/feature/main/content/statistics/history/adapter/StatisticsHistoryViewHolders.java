/*
 * Holds the eight view holder classes the binder creates, one for each section layout. Each
 * constructor looks up its child views by id once, so binding reaches them as public fields
 * without searching the view tree again. The binder tells sections apart by these classes, which
 * is why health and message have separate classes despite having identical fields.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsHistoryViewHolders {
    /**
     * The private constructor means the class only groups the nested holders and is never
     * instantiated.
     */
    private StatisticsHistoryViewHolders() {
    }

    /**
     * Each cast assumes the inflated layout has a view of that type under the id. A wrong type
     * throws ClassCastException, and a missing id leaves the field null.
     */
    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View view) {
            super(view);
            trialView = (TrialView) view.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        /**
         * These are cast to TextView and Button, so the date row layout must use those types, or
         * subclasses of them, for these ids.
         */
        public TextView startDateView;
        public TextView endDateView;
        public Button queryButton;

        public DateViewHolder(View view) {
            super(view);
            startDateView = (TextView) view.findViewById(R.id.start_date);
            endDateView = (TextView) view.findViewById(R.id.end_date);
            queryButton = (Button) view.findViewById(R.id.query);
        }
    }

    @SuppressLint("ResourceType")
    public static class OverviewViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inner list that bindOverview fills with an OverviewAdapter in a three-column grid.
         */
        public RecyclerView recyclerView;

        public OverviewViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class HealthViewHolder extends RecyclerView.ViewHolder {
        public LineChartView chartView;
        public WrapLinearLayout legendContainer;

        public HealthViewHolder(View view) {
            super(view);
            chartView = (LineChartView) view.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) view.findViewById(R.id.legend_container);
        }
    }

    /**
     * Same ids and fields as HealthViewHolder, but read from the message layout.
     */
    @SuppressLint("ResourceType")
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public LineChartView chartView;
        public WrapLinearLayout legendContainer;

        public MessageViewHolder(View view) {
            super(view);
            chartView = (LineChartView) view.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) view.findViewById(R.id.legend_container);
        }
    }

    @SuppressLint("ResourceType")
    public static class ActiveTimeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only chart drawn as columns, and the only one without a legend container.
         */
        public ColumnChartView columnChartView;

        public ActiveTimeViewHolder(View view) {
            super(view);
            columnChartView = (ColumnChartView) view.findViewById(R.id.column_chart_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class KeywordViewHolder extends RecyclerView.ViewHolder {
        /**
         * The table list that bindKeywords fills from the model's keywords.
         */
        public RecyclerView keywordTable;

        public KeywordViewHolder(View view) {
            super(view);
            keywordTable = (RecyclerView) view.findViewById(R.id.keyword_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public LineChartView chartView;
        public WrapLinearLayout legendContainer;
        public RecyclerView activeMemberTable;
        public RecyclerView enterMemberTable;
        public RecyclerView exitMemberTable;

        public UserViewHolder(View view) {
            super(view);
            chartView = (LineChartView) view.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) view.findViewById(R.id.legend_container);
            activeMemberTable = (RecyclerView) view.findViewById(R.id.active_member_table);
            enterMemberTable = (RecyclerView) view.findViewById(R.id.enter_member_table);
            exitMemberTable = (RecyclerView) view.findViewById(R.id.exit_member_table);
        }
    }
}
