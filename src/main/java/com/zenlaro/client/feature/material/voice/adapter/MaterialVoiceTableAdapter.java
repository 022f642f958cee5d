/*
 * Renders a list of voice items as a three-column table inside a RecyclerView. There is one row
 * type, and its LinearLayout is refilled with newly built cells on each bind. Row 0 is a header,
 * and the remaining rows are either the items offset by one or a single empty-data cell. The
 * isTemp flag is fixed at construction and picks the middle column (date or underlined title), the
 * column weights, and whether the favorite button shows. Every clickable cell carries its
 * VoiceItem as a tag under voice_mate, and the single onClick dispatches by view id to the
 * VoiceActionListener.
 */
package com.zenlaro.client.feature.material.voice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.material.voice.VoiceItem;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class MaterialVoiceTableAdapter extends BaseModelAdapter<List<VoiceItem>> implements View.OnClickListener, TableAdapterBinder {
    /**
     * This is the only view type, and its holder exposes the row's LinearLayout as tableRowView,
     * which bindRow fills.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.table_row_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.table_row_view, name = "tableRowView"))
    public static final int VIEW_TYPE_ROW = 0;

    /**
     * These callbacks are fired from onClick, and each receives the item, or its material, taken
     * from the clicked view's tag.
     */
    public interface VoiceActionListener {
        void openMaterial(MaterialData data);

        void togglePlay(VoiceItem voiceData);

        void delete(MaterialData model);

        void favorite(MaterialData model);
    }

    private VoiceActionListener listener;
    private boolean isTemp;
    /**
     * Resolved once per adapter and reused for every cell.
     */
    private int cellPadding = ResourceHelper.getDimensionPixelSize(R.dimen.x10);

    public MaterialVoiceTableAdapter(Context context, VoiceActionListener listener, boolean isTemp) {
        super(context);
        this.listener = listener;
        this.isTemp = isTemp;
    }

    @Override
    public void bindRow(TableRowViews.RowViewHolder holder, int position) {
        // Holders are recycled, so the cells of the previously bound row must be dropped first or
        // they would pile up.
        holder.tableRowView.removeAllViews();
        // Both weight sets sum to 9. On a 900 px row, temp columns get 400/300/200 and saved
        // columns get 400/400/100, and the narrower last column matches the hidden favorite
        // button.
        int[] tempWeights = {4, 3, 2};
        int[] savedWeights = {4, 4, 1};
        // Position 0 is the header. Item rows read position - 1 because of it, so position 1 shows
        // the first model entry.
        if (position == 0) {
            // header
            int[] headers = {
                    R.string.material_voice,
                    isTemp ? R.string.material_time : R.string.material_name,
                    R.string.material_operation
            };

            for (int i = 0; i < 3; i++) {
                TextView textView = createCell(true);
                textView.setText(headers[i]);
                holder.tableRowView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, isTemp ? tempWeights[i] : savedWeights[i]));
            }
        } else {
            // With no items, the row after the header holds one weight-1 cell, which spans the
            // whole width.
            if (ResourceHelper.isListEmpty(model)) {
                // empty view
                TextView textView = createCell(false);
                textView.setText(R.string.data_empty);
                holder.tableRowView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            } else {
                // voice list
                VoiceItem voiceItem = model.get(position - 1);
                View voiceView = createVoiceView(voiceItem);
                holder.tableRowView.addView(voiceView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, isTemp ? tempWeights[0] : savedWeights[0]));

                TextView textView = createCell(false);
                if (isTemp) {
                    // The stored time is scaled by 1000 before formatting. The L suffix keeps the
                    // product in long arithmetic, since for example 1,500,000,000 × 1000 would
                    // overflow an int.
                    textView.setText(DateUtils.format("yyyy/MM/dd", voiceItem.material.mate.time * 1000L));
                } else {
                    textView.setTextColor(ResourceHelper.getColor(R.color.blue_text_color));
                    // Saved rows show the title underlined in blue, and the tag plus the
                    // voice_title id are what onClick uses to route a tap to openMaterial.
                    textView.setText(Html.fromHtml("<u>" + voiceItem.material.mate.title + "</u>"));
                    textView.setTag(R.id.voice_mate, voiceItem);
                    textView.setId(R.id.voice_title);
                    textView.setOnClickListener(this);
                }

                holder.tableRowView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, isTemp ? tempWeights[1] : savedWeights[1]));

                View actionView = createActionView(voiceItem);
                holder.tableRowView.addView(actionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, isTemp ? tempWeights[2] : savedWeights[2]));
            }
        }
    }

    // header row plus either the items or a single empty row
    @Override
    public int getItemCount() {
        if (ResourceHelper.isListEmpty(model)) {
            return 1 + 1;
        } else {
            // For example, an empty model gives 2 and three items give 4, with positions 1 to 3
            // mapping to model indices 0 to 2.
            return ResourceHelper.getListSize(model) + 1;
        }
    }

    private TextView createCell(boolean header) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(header ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);
        textView.setTextColor(ResourceHelper.getColor(header ? R.color.common_color_40 : R.color.common_color_9a));
        // COMPLEX_UNIT_PX is needed because getDimensionPixelSize already returns pixels, and the
        // default sp unit would scale it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.x24));
        textView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * A fresh view is built on every bind, so the animation state comes only from item.playing.
     */
    public View createVoiceView(VoiceItem item) {
        // Inflated without a parent because bindRow attaches it with its own weighted
        // LayoutParams.
        View voiceView = LayoutInflater.from(context).inflate(R.layout.material_voice_item_view, null);
        LinearLayout voiceBox = (LinearLayout) voiceView.findViewById(R.id.voice_box);
        ImageView icon = (ImageView) voiceView.findViewById(R.id.voice_icon);
        icon.setBackgroundResource(R.drawable.material_voice_icon_animation);
        AnimationDrawable voiceDrawable = (AnimationDrawable) icon.getBackground();
        if (item.playing) {
            voiceDrawable.start();
        } else {
            // Stopping and selecting frame 0 leaves an idle item showing the first frame rather
            // than whatever frame the animation had reached.
            voiceDrawable.stop();
            voiceDrawable.selectDrawable(0);
        }
        TextView size = (TextView) voiceView.findViewById(R.id.size);
        // The (int) cast truncates toward zero before the ″ mark is appended.
        size.setText((int) item.material.mate.size + "″");
        // The box, not the icon, is the tap target that onClick maps to togglePlay.
        voiceBox.setTag(R.id.voice_mate, item);
        voiceBox.setOnClickListener(this);
        // padding
        int padding = ResourceHelper.getDimensionPixelSize(R.dimen.x16);
        voiceView.setPadding(padding, padding, padding, padding);
        return voiceView;
    }

    private View createActionView(VoiceItem item) {
        View actionView = LayoutInflater.from(context).inflate(R.layout.material_voice_action_item_view, null);
        ImageView fav = (ImageView) actionView.findViewById(R.id.fav);
        fav.setTag(R.id.voice_mate, item);
        fav.setOnClickListener(this);

        // Saved rows hide the favorite button, which is why their last column weight is 1 instead
        // of 2.
        if (!isTemp) {
            fav.setVisibility(View.GONE);
        }

        ImageView delete = (ImageView) actionView.findViewById(R.id.delete);
        delete.setTag(R.id.voice_mate, item);
        delete.setOnClickListener(this);

        return actionView;
    }

    @Override
    public void onClick(View v) {
        // Every view wired to this listener carries its VoiceItem under voice_mate, and ids other
        // than the four below do nothing.
        VoiceItem item = (VoiceItem) v.getTag(R.id.voice_mate);
        switch (v.getId()) {
            case R.id.fav:
                listener.favorite(item.material);
                break;
            case R.id.delete:
                listener.delete(item.material);
                break;
            case R.id.voice_box:
                listener.togglePlay(item);
                break;
            case R.id.voice_title:
                listener.openMaterial(item.material);
                break;
        }
    }
}
