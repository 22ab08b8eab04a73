/*
 * Runs the friend picker. The presenter loads the card list, and both setData and showError go
 * through showCardList, which rebuilds the radio buttons from the name filter applied to the
 * stored list. Each button's id is its position in filteredCards. The add button uses that id to
 * find the chosen card before posting it and closing.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter.FriendSelectPresenter;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.card.CardList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the cards the user can send, filters them by name, and posts the chosen Card on the
 * event bus for RespEditCardFragment.
 */
public class FriendSelectActivity extends BaseMvpActivity<CardListView, FriendSelectPresenter> implements CardListView {

    @BindView(R.id.friend_name_input) EditText mNameInput;
    @BindView(R.id.empty) TextView mEmpty;
    @BindView(R.id.radio_group) RadioGroup mRadioGroup;

    /**
     * The last list received, or null after a failure.
     */
    private CardList cardList;
    private List<Card> filteredCards;

    @Override @NonNull public FriendSelectPresenter createPresenter() {
        return new FriendSelectPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_select);
        ButterKnife.bind(this);
        loadData(false);
    }

    @OnClick({R.id.close, R.id.search, R.id.refresh, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.search:
                showCardList(cardList);
                break;
            case R.id.refresh:
                loadData(true);
                break;
            case R.id.add:
                // Button ids are positions in filteredCards, so the checked id serves directly as
                // an index; -1 means nothing is checked.
                int index = mRadioGroup.getCheckedRadioButtonId();
                if (index == -1) {
                    UiUtils.showToast(R.string.reply_resp_edit_no_card_select);
                    return;
                }
                // With EventBus's default thread mode the subscriber runs inside this post call,
                // before finish closes the picker.
                EventBus.getDefault().post(filteredCards.get(index));
                finish();
                break;
        }
    }

    @Override public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, new HashMap<String, Object>());
    }

    @Override public void setData(CardList data) {
        showCardList(data);
    }

    /**
     * Stores the full list so a search filters it without reloading; null shows the failure text.
     */
    @Override public void showCardList(CardList cardList) {
        this.cardList = cardList;
        this.filteredCards = filterCards();
        int size = ResUtils.sizeOf(filteredCards);
        mRadioGroup.removeAllViews();
        // Buttons are removed and the check cleared on every rebuild, so a checked id from the
        // previous list cannot point into the new one.
        mRadioGroup.clearCheck();
        if (size == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            // Two zero cases get different text. No stored list means the load failed, so the
            // refresh prompt shows; a loaded list that is empty or has no match shows the plain
            // empty text. Example: a search text matching no nickname gives size 0 with cardList
            // set, so R.string.empty.
            mEmpty.setText(this.cardList == null ? R.string.load_failed_refresh : R.string.empty);
            mRadioGroup.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setId(i);
                radioButton.setText(filteredCards.get(i).nickname);
                mRadioGroup.addView(radioButton);
            }
        }
    }

    private List<Card> filterCards() {
        if (cardList == null || cardList.cardList == null) return null;

        String text = mNameInput.getText().toString();
        if (TextUtils.isEmpty(text)) return cardList.cardList;

        List<Card> cards = new ArrayList<>();
        for (Card card : cardList.cardList) {
            // A case-sensitive substring test; a card without a nickname never matches a non-empty
            // search.
            if (card.nickname != null && card.nickname.contains(text)) cards.add(card);
        }
        return cards;
    }

    @Override public void showLoading(boolean pullToRefresh) {
        mEmpty.setVisibility(View.VISIBLE);
        mEmpty.setText(R.string.loading);
        mRadioGroup.setVisibility(View.GONE);
    }

    /**
     * Left empty because showCardList already switches between the list and the empty text.
     */
    @Override public void showContent() {
    }

    /**
     * Any error is shown as a missing list: cardList becomes null and the refresh prompt appears.
     */
    @Override public void showError(Throwable e, boolean pullToRefresh) {
        showCardList(null);
    }
}
