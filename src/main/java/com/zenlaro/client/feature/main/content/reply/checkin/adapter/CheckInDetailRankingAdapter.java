/*
 * Shows a list of check-in users in a RecyclerView as numbered ranking rows, or as one placeholder
 * row when ResourceHelper reports the list empty. The view types and their layouts are declared by
 * the annotations below. CheckInDetailRankingBinder creates the holders and calls back into the
 * bind methods here through the CheckInDetailRankingAdapterBinder interface. The showAll flag is
 * fixed at construction and decides two things: whether the list is cut to five rows, and whether
 * the rank column is widened.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailUser;

import java.util.List;

public class CheckInDetailRankingAdapter extends BaseModelAdapter<List<CheckInDetailUser>> implements CheckInDetailRankingAdapterBinder {
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.check_in_detail_ranking_item_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.rank, name = "rank"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.name, name = "name"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.days, name = "days"),
            }
    )
    public static final int VIEW_TYPE_RANKING = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int VIEW_TYPE_EMPTY = 1;

    private boolean showAll;

    public CheckInDetailRankingAdapter(Context context, boolean showAll) {
        super(context);

        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {
        int count = ResourceHelper.getListSize(model);

        // An empty list still yields one row so the placeholder can show. Otherwise, unless
        // showAll is set, only the first five users appear; for example, 8 users give 5 rows.
        if (count == 0) {
            count = 1;
        } else {
            if (!showAll) {
                count = Math.min(count, 5);
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // One type serves every position, because an empty model produces exactly one row and a
        // non-empty model produces only user rows.
        return ResourceHelper.isListEmpty(model) ? VIEW_TYPE_EMPTY : VIEW_TYPE_RANKING;
    }

    @Override
    public void bindRankingViewHolder(CheckInDetailRankingHolders.RankingViewHolder holder, int position) {
        CheckInDetailUser user = model.get(position);

        // The rank is the 1-based position, so position 0 shows "1". Positions 0 to 2 get the red
        // colour.
        holder.rankText.setText(String.valueOf(position + 1));
        holder.rankText.setTextColor(ResourceHelper.getColor(position < 3 ? R.color
                .common_red_color : R.color.common_color_9a));

        // The width is set only when showAll is true. showAll never changes after construction, so
        // recycled holders never need it reset.
        if (showAll) {
            holder.rankText.setWidth(ResourceHelper.getDimensionPixelSize(R.dimen.x50));
        }

        holder.nameText.setText(user.nickname);
        holder.daysText.setText(ResourceHelper.getStringFormatted(R.string.check_in_days, user.count));
    }

    /**
     * The empty layout takes no data, so nothing is bound.
     */
    @Override
    public void bindEmptyViewHolder(CheckInDetailRankingHolders.EmptyViewHolder holder, int position) {

    }
}
