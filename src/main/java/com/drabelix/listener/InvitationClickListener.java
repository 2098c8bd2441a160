/*
 * Two callbacks for a card: onInvitationClicked passes the card's fields and image, and
 * onUnFavorite passes its ids and image.
 */
package com.drabelix.listener;

import android.graphics.Bitmap;

public interface InvitationClickListener {
    void onInvitationClicked(String invitation, int index, String cardInfo, String cardId, int cardPrimaryId, Bitmap cardImage);

    void onUnFavorite(String cardId, int cardPrimaryId, Bitmap cardImage);
}
