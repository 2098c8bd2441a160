/*
 * Supplies the holder InvitationAdapter builds in resource mode, where the adapter's invitations
 * field holds drawable ids and invitationList holds the stored Invitation rows. Card taps reach
 * the listener only for positions before the last six ids. The favorite button toggles a stored
 * row for its position. It then reloads the adapter's cached positions and redraws that item.
 */
package com.drabelix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.database.model.Invitation;

import java.util.List;

// Holds the view holder used by InvitationAdapter for bundled drawable resources
public final class InvitationOfflineAdapter {

    /**
     * Private constructor; the class serves only to group the nested holder.
     */
    private InvitationOfflineAdapter() {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivInvitationImage;
        public final ProgressBar progressBar;
        public final ImageView favInvitation;
        public final InvitationAdapter adapter;

        public ViewHolder(final InvitationAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            FrameLayout invitationCard = itemView.findViewById(R.id.invitation_card);
            ivInvitationImage = itemView.findViewById(R.id.invitation_image);
            favInvitation = itemView.findViewById(R.id.fav_invitation);
            // progressBar exists only in this holder; binding shows it for the placeholder tail.
            progressBar = itemView.findViewById(R.id.progress_bar);

            invitationCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Mirrors the cutoff used in binding: with 20 ids, taps on positions 14 to 19
                    // are ignored.
                    if (position < ((int[]) adapter.invitations).length - 6) {
                        adapter.invitationClickListener.onInvitationClicked(adapter.invitation, position, "", "", -1, null);

                    }

                }
            });
            favInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.positionsList.contains(getAdapterPosition())) {
                        int position = getAdapterPosition();
                        Invitation card = null;
                        for (Invitation invitationCard : (List<Invitation>) adapter.invitationList) {
                            if (invitationCard.cardPosition == position) {
                                card = invitationCard;
                                break;
                            }
                        }
                        if (card != null) {
                            // Deletes by cardId parsed as an int, so a non-numeric cardId throws
                            // NumberFormatException here.
                            adapter.db.deleteCardUsingCardId(Integer.parseInt(card.cardId));
                            adapter.getStoredPositionsFromList();
                            adapter.notifyItemChanged(position);
                        }
                    } else {
                        int position = getAdapterPosition();
                        int resourceId = ((int[]) adapter.invitations)[position];
                        // Resource-mode rows store the drawable id and no bitmap.
                        adapter.db.insertCard(resourceId, position, adapter.invitation, "", null);
                        // Reloads through the resource-mode loader so invitations keeps its int
                        // array.
                        adapter.getStoredPositionsFromList();
                        adapter.notifyItemChanged(position);
                    }
                }
            });
        }
    }
}
