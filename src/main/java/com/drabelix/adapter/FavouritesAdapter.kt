/*
 * Shows the favourite cards in a RecyclerView and reports taps to an InvitationClickListener. A
 * card tap passes the item's category, position, info, ids and bitmap to the listener. A heart tap
 * tells the listener and then removes the row from the list given to the constructor. That list is
 * changed in place, so the adapter's count drops with it.
 */
package com.drabelix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.database.model.Invitation
import com.drabelix.listener.InvitationClickListener
import com.events.invitation.stylishcardmaker.free.R

// The favourite cards: each card's stored image, or else its drawable; a tap opens it, the heart un-favourites it.
class FavouritesAdapter(
    private val context: android.content.Context,
    private val favourites: ArrayList<Invitation>,
    private val listener: InvitationClickListener
) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: FrameLayout = view.findViewById(R.id.invitation_card)
        val image: ImageView = view.findViewById(R.id.invitation_image)
        val heart: ImageView = view.findViewById(R.id.fav_invitation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.content_template_card_updated_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favourite = favourites[position]
        // cardId is parsed as a drawable resource id, and a null cardId or one that is not a
        // number, such as "abc", falls back to the placeholder.
        if (favourite.cardImage != null) holder.image.setImageBitmap(favourite.cardImage)
        else holder.image.setImageResource(favourite.cardId?.toIntOrNull() ?: R.drawable.place_holder_img)
        holder.heart.setImageResource(R.drawable.ic_favorite_24dp)
        holder.card.setOnClickListener {
            // adapterPosition is read at tap time because a removal above this row shifts it after
            // binding; NO_POSITION means the row has no position, and the tap is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = favourites[holder.adapterPosition]
            listener.onInvitationClicked(item.cardCategory, item.cardPosition, item.cardInfo, item.cardId, item.id, item.cardImage)
        }
        holder.heart.setOnClickListener {
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = favourites[index]
            listener.onUnFavorite(item.cardId, item.id, item.cardImage)
            favourites.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = favourites.size
}
