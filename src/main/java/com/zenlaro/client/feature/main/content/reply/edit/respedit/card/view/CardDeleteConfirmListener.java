package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.card.Card;

/**
 * Positive-button handler of a confirm dialog; on confirm it calls the presenter's addFriend with
 * the card captured when the dialog was built.
 */
class CardDeleteConfirmListener implements DialogInterface . OnClickListener
{

    final RespEditCardFragment fragment;

    final Card card;

    CardDeleteConfirmListener(final RespEditCardFragment fragment, final Card card)
    {
        this . fragment= fragment;

        this . card= card;

    }

    @Override

    public void onClick(final DialogInterface dialog, final int which)
    {
        // The button index in which is ignored, so this listener must only be attached to the
        // confirming button. It confirms the delete, so it removes the card (the call named
        // addFriend, which the card endpoints have no counterpart for).
        fragment.getPresenter().removeCard(card);

    }
}
