/*
 * Feeds a RecyclerView grid of invitation cards in one of two modes fixed at construction: card
 * bitmaps held in a list, or bundled drawable resource ids held in an int array. The mode decides
 * which of the two loosely typed fields holds the images and which holds the Invitation rows read
 * from DatabaseHelper for the current category. It also decides the holder class built in
 * onCreateViewHolder. positionsList caches the card positions of those stored rows so binding can
 * show a filled or outline favorite icon. The holders toggle a favorite by deleting or inserting a
 * row, reloading positionsList through the mode's loader, then redrawing that one item.
 */
package com.drabelix.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.database.DatabaseHelper;
import com.drabelix.database.model.Invitation;
import com.drabelix.listener.InvitationClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type because the holder class differs by mode;
 * onBindViewHolder casts the holder back according to adapterType.
 */
public final class InvitationAdapter extends RecyclerView.Adapter {

    // 0: card bitmaps passed as a list, 1: bundled drawable resources passed as an int array
    private final int adapterType;
    public final Context context;
    // Card bitmaps in list mode; stored Invitation entries in resource mode
    public List invitationList;
    /**
     * Category key passed to getCardsByCategory and insertCard, and handed back to the click
     * listener.
     */
    public final String invitation;
    public final InvitationClickListener invitationClickListener;
    public final DatabaseHelper db;
    /**
     * Card positions of the stored entries for this category, rebuilt from the database on each
     * reload; binding only checks membership, so a position stored twice still counts once.
     */
    public final ArrayList<Integer> positionsList = new ArrayList<>();
    // Stored Invitation entries in list mode; drawable resource ids (int[]) in resource mode
    public Object invitations;

    /**
     * The bound type requires one object to be both an Activity and an InvitationClickListener, so
     * it serves as context and listener at once; stored entries load right away so the first bind
     * already knows which positions are favorites.
     */
    public <A extends Activity & InvitationClickListener> InvitationAdapter(A context, List invitationList, String invitation) {
        adapterType = 0;
        Log.d("InvitationAdaptor", "InvitationAdapter:  invitationList :" + invitationList);
        this.context = context;
        this.invitationList = invitationList;
        this.invitation = invitation;
        this.invitationClickListener = context;
        db = new DatabaseHelper(context);
        getStoredPositions();
    }

    /**
     * Resource-mode counterpart; it loads stored entries into invitationList instead, because
     * invitations holds the id array.
     */
    public <A extends Activity & InvitationClickListener> InvitationAdapter(A context, int[] invitations, String invitation) {
        adapterType = 1;
        this.context = context;
        this.invitations = invitations;
        this.invitation = invitation;
        this.invitationClickListener = context;
        db = new DatabaseHelper(context);
        getStoredPositionsFromList();
    }

    /**
     * List-mode loader: replaces invitations with a fresh list of stored Invitation rows and
     * rebuilds positionsList from their cardPosition values; clearing first keeps positions of
     * deleted rows from lingering.
     */
    public void getStoredPositions() {
        positionsList.clear();
        invitations = new ArrayList();
        ((List) invitations).addAll(db.getCardsByCategory(invitation));
        for (int i = 0; i < ((List) invitations).size(); i++) {
            positionsList.add(((Invitation) ((List) invitations).get(i)).cardPosition);
        }
    }

    /**
     * Resource-mode loader with the same steps, but the rows go into invitationList so the int
     * array in invitations stays untouched.
     */
    public void getStoredPositionsFromList() {
        positionsList.clear();
        invitationList = new ArrayList();
        invitationList.addAll(db.getCardsByCategory(invitation));
        for (int i = 0; i < invitationList.size(); i++) {
            positionsList.add(((Invitation) invitationList.get(i)).cardPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // Both modes inflate the same layout; only the holder class differs, and the cast in
        // onBindViewHolder depends on this choice.
        switch (adapterType) {
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_template_card_updated_item, parent, false);
                return new InvitationOfflineAdapter.ViewHolder(this, itemView);
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_template_card_updated_item, parent, false);
                return new InvitationAdapter.ViewHolder(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (adapterType) {
            case 1:
                InvitationOfflineAdapter.ViewHolder viewHolderOffline = (InvitationOfflineAdapter.ViewHolder) holder;
                int[] invitationArray = (int[]) invitations;

                // Only positions before the last six show a real card; e.g. with 20 ids, positions
                // 0 to 13 load their drawable and 14 to 19 show the placeholder with a visible
                // progress bar.
                if (position < invitationArray.length - 6) {
                    viewHolderOffline.favInvitation.setVisibility(View.GONE);
                    viewHolderOffline.progressBar.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(invitationArray[position])
                            .into(viewHolderOffline.ivInvitationImage);
                    // The outline icon is set first so a recycled holder that last showed a
                    // favorite is reset before the membership check.
                    viewHolderOffline.favInvitation.setImageResource(R.drawable.ic_updated_favorite_border_24dp);
                    if (positionsList.contains(position)) {
                        viewHolderOffline.favInvitation.setImageResource(R.drawable.ic_favorite_24dp);
                    }
                } else {
                    Glide.with(context)
                            .load(R.drawable.place_holder_img)
                            .into(viewHolderOffline.ivInvitationImage);
                    viewHolderOffline.favInvitation.setVisibility(View.GONE);
                    viewHolderOffline.progressBar.setVisibility(View.VISIBLE);
                }
                break;

            default:
                InvitationAdapter.ViewHolder viewHolder = (InvitationAdapter.ViewHolder) holder;

                // Guards against a null list or a position past its end; in that case nothing is
                // loaded and the holder keeps whatever image it showed before.
                if (invitationList != null && position < invitationList.size()) {
                    Log.d("InvitationAdapter", "onBindViewHolder: position: " + position + " data: " + invitationList.get(position));

                    // Each list-mode entry is cast to Bitmap, so any other element type throws
                    // ClassCastException during binding.
                    Glide.with(context)
                            .asDrawable()
                            .load((Bitmap) invitationList.get(position))
                            .into(viewHolder.ivInvitationImage);

                    viewHolder.favInvitation.setImageResource(R.drawable.ic_updated_favorite_border_24dp);
                    if (positionsList.contains(position)) {
                        viewHolder.favInvitation.setImageResource(R.drawable.ic_favorite_24dp);
                    }

                } else {
                    // Handle the situation where data is null or position is out of bounds
                    Log.e("InvitationAdapter", "onBindViewHolder: Invalid position or empty list. Position: " + position);
                }


                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        switch (adapterType) {
            case 1:
                InvitationOfflineAdapter.ViewHolder viewHolderOffline = (InvitationOfflineAdapter.ViewHolder) holder;
                break;

            default:
                InvitationAdapter.ViewHolder viewHolder = (InvitationAdapter.ViewHolder) holder;
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Resource mode counts the whole array, placeholder tail included; list mode reports zero
        // for a null list.
        switch (adapterType) {
            case 1:

                return ((int[]) invitations).length;
            default:
                Log.d("InvitationAdapter", "getItemCount: ListSize: " + (invitationList != null ? invitationList.size() : "null"));

                return invitationList != null ? invitationList.size() : 0;
        }

    }


    /**
     * Holder for list mode; it keeps its adapter to reach the listener, database and cached
     * positions.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivInvitationImage;
        public final ImageView favInvitation;
        public final InvitationAdapter adapter;

        public ViewHolder(final InvitationAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            FrameLayout invitationCard = itemView.findViewById(R.id.invitation_card);
            ivInvitationImage = itemView.findViewById(R.id.invitation_image);
            favInvitation = itemView.findViewById(R.id.fav_invitation);

            invitationCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row the holder
                    // currently shows.
                    adapter.invitationClickListener.onInvitationClicked(adapter.invitation, getAdapterPosition(), "", "", -1, null);
                }
            });
            favInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A position already in positionsList means a stored row exists, so the click
                    // removes it; otherwise it adds one.
                    if (adapter.positionsList.contains(getAdapterPosition())) {
                        int position = getAdapterPosition();
                        Invitation card = null;
                        // Takes the first stored row whose cardPosition matches; if none matches,
                        // the click changes nothing.
                        for (Invitation invitationCard : (List<Invitation>) adapter.invitations){
                            if (invitationCard.cardPosition == position) {
                                card = invitationCard;
                                break;
                            }
                        }
                        if (card != null) {
                            adapter.db.deleteCard(card.id);
                            adapter.getStoredPositions();
                            // Reloading before notifyItemChanged lets the rebind see the updated
                            // positionsList and swap the icon.
                            adapter.notifyItemChanged(position);
                        }
                    } else {
                        int position = getAdapterPosition();
                        Bitmap cardBitmap = (Bitmap) adapter.invitationList.get(position);
                        String category = adapter.invitation;
                        // List-mode rows are stored with resource id 0 and the card bitmap itself.
                        adapter.db.insertCard(0, position, category, "", cardBitmap);
                        adapter.getStoredPositions();
                        adapter.notifyItemChanged(position);
                    }
                }
            });
        }
    }
}
