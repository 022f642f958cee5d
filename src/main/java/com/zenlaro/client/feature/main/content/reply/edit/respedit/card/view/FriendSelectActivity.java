/*
 * Screen that lists every card of one type as radio buttons, filters them by a name typed into the
 * input, and posts the chosen card on the EventBus before closing. The type comes from the intent
 * extra "cardType", CardListPresenter fetches the list, and the presenter's callback calls
 * showCards. showCards stores the full list in allCards and the filtered subset in shownCards. The
 * add button reads the checked radio button, whose id indexes shownCards, and destroying the
 * screen always posts a ReplyEditEvent.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.CardSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter.CardListPresenter;
import com.zenlaro.client.model.bean.card.Card;

import java.util.ArrayList;
import java.util.List;

public class FriendSelectActivity extends BaseMvpCompatActivity implements FriendSelectView {

    @Bind(R.id.card_name_input)
    EditText mCardNameInput;

    @Bind(R.id.empty)
    TextView mEmpty;

    @Bind(R.id.radio_group)
    RadioGroup mCardsGroup;

    private int cardType;

    /**
     * allCards is null before any load and after a failed one. shownCards is the subset from
     * filterCards that the radio buttons mirror.
     */
    private List<Card> allCards;
    private List<Card> shownCards;

    @NonNull
    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_edit);
        // Binding must precede loadCards, since the load result lands in showCards, which reads
        // mCardNameInput and rewrites mEmpty and mCardsGroup.
        ButterKnife.bind(this);
        // The default of 1 is the personal type in RespCardItemAdapter's mapping.
        cardType = this.getIntent().getIntExtra("cardType", 1);
        loadCards();
    }

    @NonNull
    public CardListPresenter newPresenter() {
        return new CardListPresenter();
    }

    private void loadCards() {
        ((CardListPresenter) presenter).loadCards(cardType);
    }

    @OnClick({R.id.back, R.id.refresh, R.id.search, R.id.add})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.refresh:
                loadCards();
                break;
            case R.id.search:
                // Search reruns the filter over the list already held, without a new request.
                // After a failed load allCards is null, so the failure text is shown again.
                showCards(this.allCards);
                break;
            case R.id.add:
                // When nothing is shown, because nothing loaded or nothing matched, add just
                // closes without posting a card.
                if (ResourceHelper.isListEmpty(this.shownCards)) {
                    finish();
                    return;
                }
                // the radio button id is the card's index in shownCards
                int checkedId = mCardsGroup.getCheckedRadioButtonId();
                // RadioGroup returns -1 when no button is checked.
                if (checkedId == -1) {
                    UiUtils.showToastRes(R.string.reply_resp_edit_card_no_select);
                } else {
                    // RespEditCardFragment subscribes to CardSelectedEvent and passes the card on
                    // to its listener.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CardSelectedEvent(this.shownCards.get(checkedId)));

                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCards(List<Card> allCards) {
        // Called by CardListCallback with the loaded list, with null on failure, and by the search
        // button with the list already held.
        this.allCards = allCards;
        shownCards = filterCards();
        int size = ResourceHelper.getListSize(shownCards);
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mCardsGroup.setVisibility(View.GONE);
            // A null allCards means the load failed. A list that is empty, or that has no match,
            // shows the empty text instead.
            mEmpty.setText(this.allCards == null ? R.string.load_failed : R.string.empty);
        } else {
            mEmpty.setVisibility(View.GONE);
            mCardsGroup.setVisibility(View.VISIBLE);
            // Old buttons are removed and the check is cleared, so ids 0 to size-1 map one to one
            // onto shownCards. For example, three matches give ids 0, 1 and 2.
            mCardsGroup.removeAllViews();
            mCardsGroup.clearCheck();

            for (int i = 0; i < size; i++) {
                RadioButton button = new RadioButton(this);
                button.setId(i);
                button.setText(shownCards.get(i).name);
                mCardsGroup.addView(button);
            }
        }
    }

    private List<Card> filterCards() {
        if (this.allCards == null) {
            return null;
        }

        // Matching is a case-sensitive substring test on card.name. For example, "ab" keeps "tabs"
        // but not "Abby".
        String cardName = mCardNameInput.getText().toString();

        if (TextUtils.isEmpty(cardName)) {
            // An empty input returns the same list object, so shownCards and allCards are then one
            // list.
            return this.allCards;
        }

        List<Card> filteredCards = new ArrayList<>();
        for (Card card : allCards) {
            if (card.name.contains(cardName)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is posted on every destroy, whether or not a card was picked.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ReplyEditEvent());
    }
}
