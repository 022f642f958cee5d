/*
 * Handles every button and icon of one item row, keeping the adapter and the item and holder from
 * the bind that created it. Save and delete go to the adapter's saveItem and removeItem. Edit and
 * cancel only flip the item's editing flag and ask the adapter to rebind that row.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;

class TextItemClickListener implements View.OnClickListener {

    final MaterialTextAdapter adapter;
    final MaterialTextItem item;
    final ViewHolders.ItemViewHolder holder;

    TextItemClickListener(MaterialTextAdapter adapter,
                          MaterialTextItem item, ViewHolders.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_button:
                // save
                String title = holder.titleInput.getText().toString();
                String content = holder.contentInput.getText().toString();
                adapter.saveItem(title, content, item);
                break;
            case R.id.cancel_button:
                // cancel editing
                holder.titleInput.setText(item.data.mate.title);
                holder.contentInput.setText(item.data.mate.text);
                item.editing = false;
                // getAdapterPosition gives the row's current place, which can differ from its
                // place at bind time after inserts or removals above it.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                break;
            case R.id.delete_button:
                adapter.removeItem(item);
                break;
            case R.id.delete:
                // delete
                adapter.removeItem(item);
                break;
            case R.id.edit:
                // edit
                item.editing = true;
                adapter.notifyItemChanged(holder.getAdapterPosition());
                break;
        }
    }
}
