/*
 * Shows a grid of overview statistics, one cell per metric, each with a label, a count and a
 * rounded average. setModel flattens the Overview and its OverviewAverage into parallel arrays
 * whose order must match the label array chosen by the all flag. bindViewHolder then reads all
 * three arrays by position.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.statistics.Overview;
import com.zenlaro.client.model.bean.statistics.OverviewAverage;

public class OverviewAdapter extends BaseModelAdapter<Overview> implements OverviewAdapterBinder {

    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.statistics_overview_view_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.text, name = "text"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.count, name = "count"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.average, name = "average")
    })
    public static final int ITEM_TYPE = 0;

    private int[] typeTexts;
    private int[] counts;
    private float[] averages;

    /**
     * Set once in the constructor; it picks the label array, which model fields fill counts and
     * averages, and the item count.
     */
    private boolean all;

    public OverviewAdapter(Context context, boolean all) {
        super(context);
        this.all = all;
    }

    @Override
    public void setModel(Overview model) {
        super.setModel(model);
        // Labels are loaded on every call, even for a null model, so cells still get labels and
        // show zero values.
        typeTexts = ResourceHelper.getResourceIds(all ? R.array.overview_all_type_texts : R.array.overview_history_type_texts);
        counts = null;
        averages = null;

        // The arrays are cleared just above, so a null model or a null average leaves them null
        // and bindViewHolder falls back to 0.
        if (this.model != null) {
            counts = all ? new int[]{
                    this.model.userCount, this.model.enterMemNum, this.model.exitMemNum, this.model.activeMemNum, this.model.msgCount, this.model.last
            } : new int[]{
                    this.model.enterMemNum, this.model.exitMemNum, this.model.msgCount
            };
            OverviewAverage average = this.model.average;
            if (average != null) {
                averages = all ? new float[]{
                        average.user, average.enterMemNum, average.exitMemNum, average.activeMemNum, average.msg, average.last
                } : new float[]{
                        average.enterMemNum, average.exitMemNum, average.msg
                };
            }
        }
    }

    @Override
    public int getItemCount() {
        // Matches the array lengths built in setModel: six fields when all is true, three
        // otherwise.
        return all ? 6 : 3;
    }

    @Override
    public void bindViewHolder(OverviewViewHolders.ItemViewHolder holder, int position) {
        holder.text.setText(typeTexts[position]);
        holder.count.setText(String.valueOf(counts == null ? 0 : counts[position]));
        // Math.round on a float yields an int, so an average of 2.5 shows as 3 and 2.4 as 2.
        holder.average.setText(context.getString(R.string.statistics_overview_average, averages == null ? 0 : Math.round(averages[position])));
    }
}
