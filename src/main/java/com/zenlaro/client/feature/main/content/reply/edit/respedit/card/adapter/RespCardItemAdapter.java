/*
 * Feeds a RecyclerView with one row per Card from the adapter's list model, each row showing a
 * radio button, a type icon, the name, a type label and a delete icon. RespCardItemDelegate
 * inflates resp_card_item_view into RespCardItemHolders.ViewHolder and then calls bindViewHolder
 * here. Clicks on the radio button and the delete icon go to per-row click listeners, each built
 * from this adapter and the row's card.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.card.Card;

import java.util.List;

public class RespCardItemAdapter extends BaseModelAdapter<List<Card>> implements
        RespCardItemAdapterBinder {

    /**
     * This is the only view type. Its value 0 is the one case
     * RespCardItemDelegate.onCreateViewHolder accepts, and the ViewField list names the same five
     * ids that the holder looks up.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.resp_card_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = RadioButton.class, id = R.id.card_radio_button, name = "cardRadioButton"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.type_image, name = "typeImage"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.name, name = "name"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.type, name = "type"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = ImageView.class, id = R.id.delete, name = "delete")
    })
    public static final int VIEW_TYPE_CARD = 0;

    /**
     * Receives check and delete actions for rows. It is set in the constructor.
     */
    OnCardActionListener listener;

    public RespCardItemAdapter(Context context, OnCardActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RespCardItemHolders.ViewHolder holders, int position) {
        // Binding is skipped when ResourceHelper reports the model list as empty.
        if (!ResourceHelper.isListEmpty((List) model)) {
            Card card = model.get(position);
            // The checked state comes from the card itself, so selection lives in the model list,
            // not in the view. New listeners on every bind keep a recycled row tied to its current
            // card.
            holders.radioButton.setChecked(card.checked);
            holders.radioButton.setOnClickListener(new CardCheckedClickListener(this, card));
            holders.nameText.setText(card.name);
            // A cardType of 1 picks the personal icon and label. Any other value, e.g. 2, falls to
            // the subscription ones.
            holders.typeImage.setBackgroundResource(card.cardType == 1 ? R.drawable.ic_card_person_photo : R.drawable.ic_card_subscription_photo);
            holders.typeText.setText(ResourceHelper.getString(card.cardType == 1 ? R.string.reply_resp_edit_personal_card : R.string.reply_resp_edit_subscription_card));
            holders.deleteImage.setOnClickListener(new CardDeleteClickListener(this, card));
        }
    }

    @Override
    public int getItemCount() {
        return ResourceHelper.getListSize((List) model);
    }

    /**
     * RespEditCardFragment implements this and keeps the checked flags itself.
     */
    public interface OnCardActionListener {
        void onCardChecked(Card card);

        void onCardDeleted(Card card);
    }
}
