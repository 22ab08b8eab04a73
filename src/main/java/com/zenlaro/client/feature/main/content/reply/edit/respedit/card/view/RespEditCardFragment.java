/*
 * Builds the card choice for a reply. RespEditCardPresenter loads the recent cards into showCards,
 * which rebuilds the radio group, and the confirm button passes the checked card to the
 * OnCardSelectedListener. A card picked in FriendSelectActivity arrives through the event bus and
 * goes to the same listener without using the radio list. Delete asks for confirmation first and
 * hands the card to CardDeleteConfirmListener. Bus registration and the ButterKnife binding both
 * last from view creation until onDestroyView.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter.RespEditCardPresenter;
import com.zenlaro.client.model.bean.card.Card;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Card picker: lists the recently used cards as single-choice radio buttons, opens the friend
 * picker for others, and hands the chosen card to the select listener.
 */
public class RespEditCardFragment extends BaseMvpFragment<RespEditCardView, RespEditCardPresenter> implements RespEditCardView {

    @BindView(R.id.resp_card_radio_group)
    RadioGroup mCardListGroup;
    @BindView(R.id.empty)
    TextView mEmpty;

    private Unbinder unbinder;
    /**
     * May stay null, in which case confirm clicks and bus events select nothing.
     */
    private OnCardSelectedListener listener;
    /**
     * Never null; showCards refills it in place, and its order matches the radio button ids.
     */
    private List<Card> cards = new ArrayList<>();

    public interface OnCardSelectedListener {
        void onCardSelected(Card card);
    }

    public void setListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RespEditCardPresenter createPresenter() {
        return new RespEditCardPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_card_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // FriendSelectActivity posts the picked card.
        EventBus.getDefault().register(this);
        // The first load starts only once the view is bound, because showCards writes into the
        // bound views.
        presenter.loadCards();
    }

    @Override
    public void showCards(List<Card> cards) {
        // A null argument, which the presenter sends after a failed load, leaves the list empty
        // and shows the empty text.
        this.cards.clear();
        if (cards != null) {
            this.cards.addAll(cards);
        }

        int size = ResUtils.sizeOf(this.cards);
        mEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mCardListGroup.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        mCardListGroup.removeAllViews();
        // Old buttons and the old check are dropped on every reload, so a checked id never refers
        // to a previous list.
        mCardListGroup.clearCheck();

        for (int i = 0; i < size; i++) {
            Card card = this.cards.get(i);
            RadioButton radio = new RadioButton(getContext());
            // The button id is the card's position in cards, read back on confirm and delete.
            radio.setId(i);
            // cardType 1 gets the personal card label; every other value gets the subscription
            // label.
            radio.setText(card.nickname + "  " + ResUtils.getString(card.cardType == 1
                    ? R.string.reply_resp_edit_personal_card : R.string.reply_resp_edit_subscription_card));
            // Long labels are cut to one line with an ellipsis, to fit the fixed row height set
            // below.
            radio.setSingleLine();
            radio.setEllipsize(TextUtils.TruncateAt.END);
            mCardListGroup.addView(radio, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    ResUtils.getDimensionPixelSize(R.dimen.radio_single_line_height)));
        }
    }

    @OnClick({R.id.card_select_friend, R.id.refresh, R.id.confirm, R.id.card_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_select_friend:
                startActivity(new Intent(getActivity(), FriendSelectActivity.class));
                break;
            case R.id.refresh:
                presenter.loadCards();
                break;
            case R.id.confirm: {
                Card card = getCheckedCard();
                // Without a listener, a confirm click does nothing beyond the toast that
                // getCheckedCard may show.
                if (card != null && listener != null) {
                    listener.onCardSelected(card);
                }
                break;
            }
            case R.id.card_delete: {
                Card card = getCheckedCard();
                if (card != null) {
                    // Deletion happens only on OK; Cancel has no listener, so the dialog just
                    // closes.
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.reply_resp_edit_card_delete_confirm)
                            .setPositiveButton(R.string.ok, new CardDeleteConfirmListener(this, card))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
                break;
            }
        }
    }

    /**
     * The checked card, or null after a toast when none is checked.
     */
    private Card getCheckedCard() {
        int checkedId = mCardListGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            UiUtils.showToast(R.string.reply_resp_edit_no_card_select);
            return null;
        }
        return cards.get(checkedId);
    }

    @Subscribe
    public void onEvent(Card card) {
        // A card from the friend picker is not checked in the radio list; it goes straight to the
        // listener.
        if (listener != null) {
            listener.onCardSelected(card);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register in onViewCreated, and the view bindings are
        // released right after.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
