/*
 * Grid adapter for choosing one image material from a list. Each cell shows a thumbnail and, on
 * the selected cell, a check icon; entries with a non-empty mid also show a name. Tapping a cell
 * stores its position and redraws the grid, and the dialog's OK listener later reads
 * getSelectedPosition. Holder creation and the binding dispatch run through the annotated-adapter
 * delegate class, which calls bindViewHolder here.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class RespEditImageSelectAdapter extends BaseModelAdapter<List<MaterialData>> implements View.OnClickListener,
        RespEditImageSelectAdapterBinder {

    @ViewType(
            layout = R.layout.resp_edit_image_select_item_view,
            views = {
                    @ViewField(type = ImageView.class, id = R.id.image, name = "image"),
                    @ViewField(type = ImageView.class, id = R.id.selected, name = "selected"),
                    @ViewField(type = TextView.class, id = R.id.image_name, name = "image_name"),
            })
    public static final int itemViewType = 0;

    /**
     * Index into model of the checked cell. It starts at the first item, so a choice exists even
     * if the user never taps.
     */
    private int selectedPosition = 0;

    public RespEditImageSelectAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return ResourceHelper.getListSize(model);
    }

    @Override
    public void bindViewHolder(RespEditImageSelectViewHolders.ViewHolder viewHolder, int position) {
        // The position is stored on the cell view so the one shared onClick handler can tell which
        // cell was tapped.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);
        ImageLoader.loadImage(context, viewHolder.imageView, model.get(position).mate.thumb);
        viewHolder.selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // Entries whose mid is empty hide the name text and skip the rest of the name handling.
        if (TextUtils.equals(model.get(position).mid, "")) {
            viewHolder.nameText.setVisibility(View.GONE);
            return;
        }
        // A null or empty name falls back to a default string resource.
        if (model.get(position).mate.name == null || TextUtils.equals(model.get(position).mate.name, "")) {
            viewHolder.nameText.setText(ResourceHelper.getString(R.string.material_name_default));
        } else {
            viewHolder.nameText.setText(model.get(position).mate.name);
        }
        viewHolder.nameText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        selectedPosition = (int) v.getTag();
        // A full refresh moves the check icon: after a tap on cell 4 while cell 0 was selected,
        // cell 0 hides the icon and cell 4 shows it.
        notifyDataSetChanged();
    }
}
