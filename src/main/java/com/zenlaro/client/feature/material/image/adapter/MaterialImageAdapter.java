/*
 * Feeds a RecyclerView grid of material images, optionally preceded by an add tile, and turns taps
 * on its child views into ActionListener calls. The showAddButton flag set at construction drives
 * the item count, the view type of position 0, the index shift in bindImageHolder and whether
 * delete and name controls appear. Every bound view gets the adapter itself as click listener,
 * with a tag holding either the model index or the MaterialData, and onClick reads that tag back
 * by view id to choose the listener method. Holders are created and bound through
 * MaterialImageAdapterDelegate, which calls the two binder methods.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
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

public class MaterialImageAdapter extends BaseModelAdapter<List<MaterialData>> implements View.OnClickListener, MaterialImageAdapterBinder {

    /**
     * Each ViewType pairs a layout with its child view ids; the values 0 and 1 are what
     * getItemViewType returns and what the delegate compares against when inflating.
     */
    @ViewType(layout = R.layout.material_image_item_view, views = {
            @ViewField(type = ImageView.class, id = R.id.image, name = "image"),
            @ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
            @ViewField(type = TextView.class, id = R.id.image_name, name = "image_name")
    })
    public static final int TYPE_IMAGE = 0;
    @ViewType(layout = R.layout.material_image_item_add_view, views = {
            @ViewField(type = FrameLayout.class, id = R.id.add, name = "add")
    })
    public static final int TYPE_ADD = 1;

    public MaterialImageAdapter(Context context, boolean showAddButton, ActionListener listener) {
        super(context);
        this.showAddButton = showAddButton;
        this.listener = listener;
    }

    /**
     * When true, position 0 is the add tile and image items show delete and rename controls; it
     * cannot change after construction.
     */
    private boolean showAddButton;

    private ActionListener listener;

    @Override
    public int getItemCount() {
        // The add tile takes one extra slot: 4 images give 5 items with showAddButton and 4
        // without.
        return showAddButton ? ResourceHelper.getListSize(model) + 1 : ResourceHelper.getListSize(model);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add tile, and only when showAddButton is set; every other
        // position is an image.
        return showAddButton && position == 0 ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public void bindImageHolder(ViewHolders.ImageViewHolder holder, int position) {
        if (showAddButton) {
            // Shifts past the add tile so the adapter position maps to a model index: adapter
            // position 1 becomes model index 0.
            position = position - 1;
        }

        MaterialData data = model.get(position);
        ImageLoader.loadImage(context, holder.imageView, data.mate.thumb);

        // The shifted model index is stored under R.id.image_index so onClick can report it; the
        // listener gets it together with showAddButton to know which list it indexes.
        holder.imageView.setTag(R.id.image_index, position);
        holder.imageView.setOnClickListener(this);

        if (showAddButton) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Delete and name views carry the MaterialData itself as their plain tag, which
            // onClick casts back.
            holder.deleteButton.setTag(data);
            holder.deleteButton.setOnClickListener(this);

            // setFlags replaces all paint flags with underline alone, so anti-aliasing has to be
            // switched back on in the next line.
            holder.nameView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.nameView.getPaint().setAntiAlias(true);
            holder.nameView.setTag(data);
            holder.nameView.setOnClickListener(this);

            // A null or empty material name falls back to the default name string.
            if(data.mate.name!=null&&!data.mate.name.isEmpty())
                holder.nameView.setText(data.mate.name);
            else
                holder.nameView.setText(ResourceHelper.getString(R.string.material_name_default));
        } else {
            // Without the add tile the item is view-only: delete and name views are removed from
            // layout with GONE.
            holder.deleteButton.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindAddHolder(ViewHolders.AddViewHolder holder, int position) {
        // The add tile has no tag; onClick recognises it by view id alone.
        holder.addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids declared in the ViewType annotations; clicks from any other view
        // id are ignored.
        switch (v.getId()) {
            case R.id.add:
                listener.onAddClick();
                break;
            case R.id.image:
                // Unboxes the model index stored in bindImageHolder, already shifted past the add
                // tile.
                int index = (int) v.getTag(R.id.image_index);
                listener.onImageClick(showAddButton, index);
                break;
            case R.id.delete:
                MaterialData data = (MaterialData) v.getTag();
                listener.onDeleteClick(data);
                break;
            case R.id.image_name:
                data = (MaterialData) v.getTag();
                listener.onNameClick(data);
                break;
        }
    }

    /**
     * Callbacks for the four tap targets; isCustom in onImageClick receives the adapter's
     * showAddButton flag.
     */
    public interface ActionListener {
        void onAddClick();

        void onDeleteClick(MaterialData data);

        void onImageClick(boolean isCustom, int position);

        void onNameClick(MaterialData data);
    }
}
