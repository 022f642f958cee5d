/*
 * Groups the eight RecyclerView holders used by the statistics list, one per card layout. Each
 * constructor finds its child views once in the inflated item view and keeps them in public
 * fields. The adapter's bind methods then fill those fields on every rebind without searching the
 * view tree again. The outer class keeps no state of its own.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class StatisticsAllViewHolders {

    /**
     * Private so the outer class is never instantiated; only its static nested holders are used.
     */
    private StatisticsAllViewHolders() {

    }

	@SuppressLint("ResourceType")
	public static class TrialViewHolder extends RecyclerView.ViewHolder {

		public TrialView trialView;

        public TrialViewHolder(View itemView) {
			super(itemView);
            // findViewById returns null when the layout lacks the id, so a missing trial_view
            // would show up as a null field at bind time rather than here.
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
		}
	}

    @SuppressLint("ResourceType")
    public static class DiagnosticSendViewHolder extends RecyclerView.ViewHolder {

        public SwitchItemView diagnosticSendSwitchItemView;

        public DiagnosticSendViewHolder(View itemView) {
            super(itemView);

            diagnosticSendSwitchItemView = (SwitchItemView) itemView.findViewById(R.id.diagnostic_send_switch_item_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class HealthViewHolder extends RecyclerView.ViewHolder {

        /**
         * This card uses two charting libraries: the pie comes from hellocharts and the horizontal
         * bar chart from a separate library, so each has to be fed through its own API.
         */
        public PieChartView pieChartView;
        public TextView groupName;
        public TextView average;
        public TextView diagnosticTime;
        public HorizontalBarChart horizontalBarChart;

        public HealthViewHolder(View itemView) {
            super(itemView);

            // The ids pie_chart_view and average also appear in the message and user layouts. Each
            // lookup searches only this holder's itemView, so an id never resolves to another
            // card's view.
            pieChartView = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            groupName = (TextView) itemView.findViewById(R.id.group_name);
            average = (TextView) itemView.findViewById(R.id.average);
            diagnosticTime = (TextView) itemView.findViewById(R.id.diagnostic_time);
            horizontalBarChart = (HorizontalBarChart) itemView.findViewById(R.id.horizontal_bar_chart);
        }
    }

    @SuppressLint("ResourceType")
    public static class OverviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * A nested list; nothing here sets its layout manager or adapter, so binding has to
         * provide both before it shows rows.
         */
        public RecyclerView recyclerView;

        public OverviewViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class KeywordsViewHolder extends RecyclerView.ViewHolder {

        /**
         * The keyword table is another nested RecyclerView, left without an adapter until binding
         * supplies one.
         */
        public RecyclerView keywordTable;

        public KeywordsViewHolder(View itemView) {
            super(itemView);

            keywordTable = (RecyclerView) itemView.findViewById(R.id.keyword_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public PieChartView pieChartView;
        public WrapLinearLayout legendContainer;
        public TextView average;
        public RecyclerView typeTable;

        public MessageViewHolder(View itemView) {
            super(itemView);

            pieChartView = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
            average = (TextView) itemView.findViewById(R.id.average);
            typeTable = (RecyclerView) itemView.findViewById(R.id.type_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public PieChartView pieChartView;
        public WrapLinearLayout legendContainer;
        public TextView average;
        public RecyclerView typeTable;
        /**
         * The user card repeats the message card's pie, legend, average and type table, and adds
         * two more nested tables for entering and exiting members.
         */
        public RecyclerView enterMemberTable;
        public RecyclerView exitMemberTable;

        public UserViewHolder(View itemView) {
            super(itemView);

            pieChartView = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
            average = (TextView) itemView.findViewById(R.id.average);
            typeTable = (RecyclerView) itemView.findViewById(R.id.type_table);
            enterMemberTable = (RecyclerView) itemView.findViewById(R.id.enter_member_table);
            exitMemberTable = (RecyclerView) itemView.findViewById(R.id.exit_member_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class ActiveTimeViewHolder extends RecyclerView.ViewHolder {

        public ColumnChartView columnChartView;
        public TextView average;
        public RecyclerView timeTable;

        public ActiveTimeViewHolder(View itemView) {
            super(itemView);

            // This card draws a column chart where the other chart cards draw a pie, so its
            // binding feeds column data rather than slices.
            columnChartView = (ColumnChartView) itemView.findViewById(R.id.column_chart_view);
            average = (TextView) itemView.findViewById(R.id.average);
            timeTable = (RecyclerView) itemView.findViewById(R.id.time_table);
        }
    }
}
