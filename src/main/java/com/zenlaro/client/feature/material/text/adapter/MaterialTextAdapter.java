/*
 * Drives a RecyclerView list of editable text materials, followed by one trailing add row.
 * setModel wraps each MaterialData of the loaded model in a MaterialTextItem, and positions 0 to
 * items.size()-1 map directly onto that list while the last position is the add row. Each item row
 * switches between a read view and an edit form according to the item's editing flag. Save and
 * delete are checked here and handed to the Callback, except that rows never stored are removed
 * locally.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.bean.material.Mate;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.List;

public class MaterialTextAdapter extends BaseModelAdapter<Material>
        implements View.OnClickListener, MaterialTextAdapterBinder {

    /**
     * Item row layout; the annotation lists its views by id, and ViewHolders.ItemViewHolder looks
     * up the same ids by hand.
     */
    @ViewType(layout = R.layout.material_text_item_view,
            views = {
                    @ViewField(type = LinearLayout.class, id = R.id.title_container, name = "titleContainer"),
                    @ViewField(type = TextView.class, id = R.id.title, name = "title"),
                    @ViewField(type = LinearLayout.class, id = R.id.action_container, name = "actionContainer"),
                    @ViewField(type = ImageView.class, id = R.id.edit, name = "edit"),
                    @ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
                    @ViewField(type = LinearLayout.class, id = R.id.edit_container, name = "editContainer"),
                    @ViewField(type = EditText.class, id = R.id.title_input, name = "titleInput"),
                    @ViewField(type = EditText.class, id = R.id.content_input, name = "contentInput"),
                    @ViewField(type = Button.class, id = R.id.save_button, name = "saveButton"),
                    @ViewField(type = Button.class, id = R.id.cancel_button, name = "cancelButton"),
                    @ViewField(type = Button.class, id = R.id.delete_button, name = "deleteButton"),
            })
    public static final int TYPE_ITEM = 0;

    /**
     * Trailing add row; getItemViewType gives this type only to the last position.
     */
    @ViewType(layout = R.layout.add_circle_item_view,
            views = {
                    @ViewField(type = LinearLayout.class, id = R.id.add, name = "add"),
                    @ViewField(type = TextView.class, id = R.id.text, name = "text"),
            })
    public static final int TYPE_ADD = 1;

    /**
     * Receives the operations that leave the list: create for items with no mid, update for items
     * with one, and delete for stored items only.
     */
    public interface Callback {
        void create(MaterialTextItem item);

        void update(MaterialTextItem item);

        void delete(MaterialTextItem item);
    }

    private Callback callback;
    /**
     * One entry per item row in display order, excluding the add row; setModel rebuilds it and the
     * add and remove actions grow or shrink it.
     */
    private List<MaterialTextItem> items = new ArrayList<>();

    public MaterialTextAdapter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void setModel(Material model) {

        super.setModel(model);

        // Clearing first makes each setModel a full replacement, so rows added locally but not yet
        // saved are dropped on reload.
        items.clear();
        for (MaterialData data : model.data) {
            MaterialTextItem item = new MaterialTextItem();
            item.data = data;
            items.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the add entry
        return ResourceHelper.getListSize(items) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing against getItemCount()-1 keeps the add row last as items change; for a count
        // of 4, only position 3 is TYPE_ADD.
        return (position == getItemCount() -  1) ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public void bindViewHolder(final ViewHolders.ItemViewHolder holder, int position) {

        // Item positions equal list indexes because the add row comes after every item.
        final MaterialTextItem item = items.get(position);

        // A new listener is made on every bind, so clicks act on the item currently bound to this
        // recycled holder. Binding sets the inputs from the stored values, so row actions rebind
        // only their own row and keep what other rows' inputs hold.
        TextItemClickListener listener = new TextItemClickListener(this, item, holder);

        // A blank stored title hides the title header, as it is for a row just added and not yet
        // saved.
        holder.titleContainer.setVisibility(
                TextUtils.isEmpty(item.data.mate.title) ? View.GONE : View.VISIBLE);
        holder.titleText.setText(item.data.mate.title);

        // editing shows either the action icons or the edit form, and exactly one of the two is
        // visible.
        holder.actionContainer.setVisibility(item.editing ? View.GONE : View.VISIBLE);
        holder.editIcon.setTag(item);
        holder.editIcon.setOnClickListener(listener);
        holder.deleteIcon.setTag(item);
        holder.deleteIcon.setOnClickListener(listener);

        holder.editContainer.setVisibility(item.editing ? View.VISIBLE : View.GONE);
        holder.titleInput.setText(item.data.mate.title);
        holder.contentInput.setText(item.data.mate.text);
        holder.saveButton.setTag(item);
        holder.saveButton.setOnClickListener(listener);
        // Cancel is hidden while the stored title is blank, so a new row can only be saved or
        // deleted.
        holder.cancelButton.setVisibility(
                TextUtils.isEmpty(item.data.mate.title) ? View.GONE : View.VISIBLE);
        holder.cancelButton.setTag(item);
        holder.cancelButton.setOnClickListener(listener);
        holder.deleteButton.setTag(item);
        holder.deleteButton.setOnClickListener(listener);
    }

    /**
     * Called from the row's save button with the current input text. A blank title or blank
     * content shows a toast and changes nothing. Otherwise the text is written into the item's
     * Mate before the callback, so the callback reads the new values. A blank mid marks an item
     * never stored, which is created; any other item is updated. The editing flag is left as it
     * is.
     */
    void saveItem(String title, String content, MaterialTextItem item) {

        if (TextUtils.isEmpty(title)) {
            UiUtils.showToastRes(R.string.material_title_empty);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            UiUtils.showToastRes(R.string.material_text_empty);
            return;
        }

        item.data.mate.title = title;
        item.data.mate.text = content;

        if (TextUtils.isEmpty(item.data.mid)) {
            // create
            callback.create(item);
        } else {
            // update
            callback.update(item);
        }
    }

    /**
     * Rows with no mid exist only in this list, so they are removed at once and the removal is
     * animated at their old index. Stored rows stay in place and are only passed to
     * callback.delete.
     */
    void removeItem(MaterialTextItem item) {
        if (TextUtils.isEmpty(item.data.mid)) {
            int index = items.indexOf(item);
            items.remove(index);
            notifyItemRemoved(index);
        } else {
            callback.delete(item);
        }
    }

    @Override
    public void bindViewHolder(ViewHolders.AddViewHolder holder, int position) {
        // The adapter itself handles this click, in onClick below.
        holder.addContainer.setOnClickListener(this);
        holder.addText.setText(R.string.material_text_add);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.add:

                // New rows start in edit mode with an empty MaterialData and Mate, so binding can
                // read title and text through them.
                MaterialTextItem item = new MaterialTextItem();
                item.editing = true;
                item.data = new MaterialData();
                item.data.mate = new Mate();
                items.add(item);
                // After the add, items.size()-1 is the new row's index, which was the add row's
                // position. For example, with 3 items the new row takes position 3 and the add row
                // moves to 4.
                notifyItemInserted(items.size() - 1);
                break;
        }
    }
}
