/*
 * Lets the user pick a card for a reply. It shows recently used cards in a RecyclerView with a
 * single-choice check, deletes rows after a confirm dialog, and opens FriendSelectActivity to
 * browse all personal or subscription cards. CardDeletePresenter loads the recent list into
 * setData and reloads it after a delete. The picked card, whether from confirm or from a
 * CardSelectedEvent posted by FriendSelectActivity, goes to the OnCardSelectedListener and the
 * host activity is finished. Selection state lives in the checked flags of the fragment's own
 * copies of the cards.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.CardSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter.RespCardItemAdapter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter.CardDeletePresenter;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.card.CardList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RespEditCardFragment extends BaseLoadView<View, CardList, CardListView, CardDeletePresenter>
        implements RespCardItemAdapter.OnCardActionListener, CardListView {

    @Bind(R.id.empty)
    TextView mEmpty;

    @Bind(R.id.select_personal)
    LinearLayout mPersonal;

    @Bind(R.id.select_subscription)
    LinearLayout mSubscription;

    @Bind(R.id.card_resent_used_list)
    RecyclerView mResentUsedList;

    /**
     * These are the fragment's own copies of the loaded cards. The adapter's model is set to this
     * same list, so flag changes here show up on the next notify.
     */
    private List<Card> cards = new ArrayList<>();

    /**
     * Points into cards and is set by onCardChecked. Confirm refuses to proceed while it is null.
     */
    private Card selectedCard;
    private RespCardItemAdapter adapter;
    /**
     * Set by the host through setListener. Without it, confirm and CardSelectedEvent do nothing.
     */
    private OnCardSelectedListener listener;

    @Override
    public void setData(CardList data) {
        CardList cardList = data;
        this.showCards(cardList);
    }

    @NonNull
    @Override
    public CardDeletePresenter createPresenter() {
        return newPresenter();
    }

    public interface OnCardSelectedListener {
        void onCardSelected(Card card);
    }

    public void setListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_card_fragment, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so CardSelectedEvent reaches the
        // fragment only while its view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData, because showCards writes into it.
        adapter = new RespCardItemAdapter(getContext(), this);
        mResentUsedList.setAdapter(adapter);
        mResentUsedList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first load is a non-refresh load.
        loadData(false);
    }

    @NonNull
    public CardDeletePresenter newPresenter() {
        return new CardDeletePresenter();
    }


    @Override
    public void loadData(boolean isRefresh) {
        // No filters are sent; params stays empty.
        HashMap<String, Object> params = new HashMap<>();

        presenter.loadData(isRefresh, params);
    }


    public void showCards(CardList data) {
        cards.clear();
        // Cards are rebuilt by passing only cid, name and cardType, so the list holds new objects
        // rather than the response's own.
        if (ResourceHelper.getListSize(data.cardList) > 0) {
             mEmpty.setVisibility(View.GONE);
            for (Card c : data.cardList) {
                Card cd = new Card(c.cid, c.name, c.cardType);
                cards.add(cd);
            }

        } else {
            mEmpty.setVisibility(View.VISIBLE);
        }
        // The same cards list is handed over each time, then every row is redrawn.
        adapter.setModel(cards);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.refresh, R.id.confirm, R.id.select_personal, R.id.select_subscription})
    void onClick(View view) {
        // The intent is built up front but only started for the two select views.
        Intent intent = new Intent(getContext(), FriendSelectActivity.class);
        int i = view.getId();

        if (i == R.id.refresh) {
            loadData(true);

        } else if (i == R.id.confirm) {
            // Confirm needs a checked row; otherwise a toast asks for a selection.
            if (selectedCard == null) {
                UiUtils.showToastRes(R.string.reply_resp_edit_card_no_select);
                return;
            }
            if (listener != null) {
                listener.onCardSelected(selectedCard);
                getActivity().finish();
            }

        } else if (i == R.id.select_personal) {
            // cardType 1 opens the picker on personal cards and 2 on subscription cards.
            // FriendSelectActivity sends the value to the server as "type".
            intent.putExtra("cardType", 1);
            startActivity(intent);

        } else if (i == R.id.select_subscription) {
            intent.putExtra("cardType", 2);
            startActivity(intent);

        }
    }

    @Override
    public void onCardChecked(Card card) {

        // Single choice is kept by hand. The card whose cid == the clicked card's cid is checked
        // and stored, and every other card is cleared. For example, clicking B in [A, B, C] leaves
        // only B checked.
        for (Card c : cards) {
            if (c.cid == card.cid) {
                selectedCard = c;
                c.checked = true;

            } else {
                c.checked = false;
            }
        }
        // The full notify redraws every row, so the previously checked radio button unchecks.
        adapter.setModel(cards);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCardDeleted(final Card card) {

        // Deletion waits for the positive button. The message is parsed as HTML from a string
        // resource.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.reply_resp_edit_card_delete_confirm)))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new CardDeleteConfirmListener(this, card))
                .show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the view binding and the bus registration made in onCreateView.
        ButterKnife.unbind(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Renders a loaded list the same way setData does.
     */
    public void onCardsLoaded(CardList data) {
        this.showCards(data);
    }

    @Subscribe
    public void onEvent(CardSelectedEvent event) {
        if (listener != null) {
            listener.onCardSelected(event.card);
            getActivity().finish();
        }
    }
}
