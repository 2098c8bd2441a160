/*
 * Feeds a RecyclerView a mixed list of template cards and native ad slots, choosing the layout
 * from each element's runtime type. Card rows load a drawable found by name, send a navigation
 * event through the hosting TemplatesCategoryFragment behind a one-second click guard, and toggle
 * a favourite record in DatabaseHelper. Ad rows show a loading view until their UnifiedAd holds a
 * loaded native ad, then bind it into a NativeAdView. The invitations cache holds the saved
 * "ready_made" cards and decides which heart icon each card shows; it is reloaded after every
 * toggle.
 */
package com.drabelix.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.drabelix.database.DatabaseHelper
import com.drabelix.database.model.Invitation
import com.drabelix.listener.TemplateItemClickListener
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.modals.NavigationActivityName
import com.drabelix.modals.TemplateX
import com.drabelix.modals.UnifiedAd
import com.drabelix.ui.fragment.TemplatesCategoryFragment

/**
 * The list may hold only TemplateX and UnifiedAd elements, because any non-TemplateX element is
 * cast to UnifiedAd when bound. The listener must be a TemplatesCategoryFragment, since card
 * clicks cast it to that type and would throw otherwise.
 */
class TemplateItemAdapter(
    val context: Context,
    val categoryItemClickListener: TemplateItemClickListener,
    val categoryList: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * One database helper per adapter, shared by the favourite lookups and the insert and delete
     * calls.
     */
    val db = DatabaseHelper(context)
    /**
     * Cache of saved "ready_made" cards, filled in init and rebuilt after each favourite toggle,
     * so bind-time checks need no query per row.
     */
    var invitations: ArrayList<Invitation>? = null

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Anything that is not a TemplateX counts as an ad slot, so a UnifiedAd needs no type check of
     * its own.
     */
    override fun getItemViewType(position: Int): Int {
        return if (categoryList[position] is TemplateX) {
            VIEW_ITEM_TYPE
        } else {
            VIEW_AD_TYPE
        }
    }

    /**
     * Runs after the property initialisers above, so db already exists when the cache is first
     * filled.
     */
    init {
        getStoredPositions()
    }

    /**
     * Replaces the list object rather than clearing it, so the result always reflects the current
     * database contents for the "ready_made" category.
     */
    private fun getStoredPositions() {
        invitations = ArrayList()
        invitations!!.addAll(db.getCardsByCategory("ready_made"))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder returns this ViewHolder class for both view types.
        val view = holder as ViewHolder
        when (getItemViewType(position)) {
            VIEW_AD_TYPE -> {
                // These callbacks fire every time position 11 or 2 is bound as an ad row,
                // including rebinds after scrolling; they do nothing when the fragment has not set
                // them.
                if (position == 11) {
                    TemplatesCategoryFragment.loadBottomNativeAd?.invoke(true)
                }
                if (position == 2) {
                    TemplatesCategoryFragment.loadTopNativeAd?.invoke(true)
                }
                val adData = categoryList[position] as UnifiedAd
                val unifiedNativeAd = adData.nativeAd
                val adLoadingView = view.adLoadingView

                // Both a non-null ad and the loaded flag are required; otherwise the loading view
                // is shown instead.
                if (unifiedNativeAd != null && adData.isAdLoaded) {
                    adLoadingView?.visibility = View.GONE
                    val adView = view.nativeAdView

                    // Position 2 and every other ad position bind through the same steps: register
                    // the asset views, clear old content, then fill from the ad.
                    when (position) {
                        2 -> {
                            val nativeAd = adData.nativeAd
                            if (adView != null) {
                                adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                                adView.headlineView = adView.findViewById(R.id.ad_headline)

                                adView.bodyView = adView.findViewById(R.id.ad_body)
                                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                                adView.iconView = adView.findViewById(R.id.ad_app_icon)

                                // Clear any content left over from a recycled view
                                (adView.headlineView as? TextView)?.text = null
                                (adView.bodyView as? TextView)?.text = null
                                (adView.callToActionView as? Button)?.text = null
                                (adView.iconView as? ImageView)?.setImageDrawable(null)

                                // INVISIBLE keeps the button's layout space while GONE collapses
                                // the icon; each is shown again only when the ad supplies that
                                // asset.
                                adView.callToActionView?.visibility = View.INVISIBLE
                                adView.iconView?.visibility = View.GONE

                                // The headline and body casts are unchecked, so the ad layout must
                                // hold TextViews under those ids.
                                if (nativeAd != null) {
                                    (adView.headlineView as TextView).text = nativeAd.headline
                                    (adView.bodyView as TextView).text = nativeAd.body
                                    adView.mediaView?.mediaContent = nativeAd.mediaContent

                                    if (nativeAd.callToAction != null) {
                                        adView. callToActionView?.visibility = View.VISIBLE
                                        (adView.callToActionView as Button).text = nativeAd.callToAction
                                    }

                                    if (nativeAd.icon != null) {
                                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                        adView.iconView?.visibility = View.VISIBLE
                                    }

                                    // Called after every asset view is registered and filled, so
                                    // the ad view is attached to a fully populated layout.
                                    adView.setNativeAd(nativeAd)



                                }
                            }


                        }
                        else -> {
                            val nativeAd = adData.nativeAd
                            if (adView != null) {
                                adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                                adView.headlineView = adView.findViewById(R.id.ad_headline)

                                adView.bodyView = adView.findViewById(R.id.ad_body)
                                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                                adView.iconView = adView.findViewById(R.id.ad_app_icon)

                                // Clear any content left over from a recycled view
                                (adView.headlineView as? TextView)?.text = null
                                (adView.bodyView as? TextView)?.text = null
                                (adView.callToActionView as? Button)?.text = null
                                (adView.iconView as? ImageView)?.setImageDrawable(null)

                                adView.callToActionView?.visibility = View.INVISIBLE
                                adView.iconView?.visibility = View.GONE

                                if (nativeAd != null) {
                                    (adView.headlineView as TextView).text = nativeAd.headline
                                    (adView.bodyView as TextView).text = nativeAd.body
                                    adView.mediaView?.mediaContent = nativeAd.mediaContent

                                    if (nativeAd.callToAction != null) {
                                        adView. callToActionView?.visibility = View.VISIBLE
                                        (adView.callToActionView as Button).text = nativeAd.callToAction
                                    }

                                    if (nativeAd.icon != null) {
                                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                        adView.iconView?.visibility = View.VISIBLE
                                    }

                                    adView.setNativeAd(nativeAd)

                                }
                            }
                        }
                    }

                } else {
                    // Shown until a later bind finds the ad loaded and hides it again.
                    adLoadingView?.visibility = View.VISIBLE
                }

            }
            VIEW_ITEM_TYPE -> {
                val invitation: TemplateX = categoryList[position] as TemplateX

                //fetching image resource
                val imageResource: Int = context.resources.getIdentifier(
                    invitation.image_file,
                    "drawable",
                    context.packageName
                )

                // getIdentifier returns 0 when no drawable matches image_file, and that same value
                // becomes the favourite key below.
                Glide.with(context).`as`(Drawable::class.java ).load(imageResource).apply(RequestOptions().placeholder(R.drawable.place_holder_img)).into(
                    view.ivInvitationImage!!
                )

                // The one-second guard is timed against the fragment's mLastClickTime, so it
                // covers clicks on every card in that fragment. For example, with the last
                // accepted click at 5000 ms, a click at 5600 ms gives 600 < 1000 and is ignored,
                // while one at 6200 ms is accepted and stores 6200.
                view.cvInvitation?.setOnClickListener {
                    val fragment = categoryItemClickListener as TemplatesCategoryFragment
                    if (SystemClock.elapsedRealtime() - fragment.mLastClickTime < 1000){
                        return@setOnClickListener
                    }else{
                        fragment.mLastClickTime = SystemClock.elapsedRealtime()

                        // Create navigation event data to indicate which activity should be launched
                        val eventData =
                            ActivityNavigationEventData(
                                NavigationActivityName.AI_CARD_ACTIVITY,
                                invitation
                            )

                        // Trigger the listener to notify the hosting Activity or Fragment
                        fragment.navigationEventListener
                            ?.onNavigationEvent(eventData)
                    }

                }

                // Favourites are keyed by the drawable resource id written as a string, matched
                // against each cached Invitation's cardId.
                val cardId = imageResource.toString()
                val isCardSaved = invitations?.any { it.cardId == cardId } ?: false

                // Resets to the border icon first, because a recycled holder may still show the
                // filled heart from another card.
                view.favInvitation!!.setImageResource(R.drawable.ic_updated_favorite_border_24dp)
                if (isCardSaved) {
                    view.favInvitation!!.setImageResource(R.drawable.ic_favorite_24dp)
                }

                // isCardSaved and position are captured when the row is bound. Reloading the cache
                // and calling notifyItemChanged rebinds this row, which recomputes the flag so the
                // next tap toggles the other way.
                view.favInvitation!!.setOnClickListener {
                    if (isCardSaved) {
                        db.deleteCardUsingCardId(imageResource)
                        getStoredPositions()
                        notifyItemChanged(position)
                    } else {
                        db.insertCard(imageResource, position, "ready_made", invitation.item_id,null)
                        getStoredPositions()
                        notifyItemChanged(position)
                    }
                }

            }

        }
    }

    /**
     * Ad rows and card rows inflate different layouts, and the view type passed to ViewHolder
     * decides which child views it looks up.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: ViewHolder
        if (viewType == VIEW_ITEM_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.content_template_card_updated_item, parent, false)
            holder = ViewHolder(view, viewType)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ad_unified_template_collection_item, parent, false)
            holder = ViewHolder(view, viewType)
        }
        return holder
    }

    /**
     * Only the fields for its own view type are looked up; the others stay null, so the item
     * branch's non-null assertions depend on the type matching.
     */
    class ViewHolder
    (view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var cvInvitation: FrameLayout? = null
        var ivInvitationImage: ImageView? = null
        var favInvitation: ImageView? = null

        var nativeAdView: NativeAdView? = null
        var adLoadingView: ConstraintLayout? = null

        // VIEW_AD_TYPE and VIEW_ITEM_TYPE are the only values onCreateViewHolder passes in, so one
        // of these branches always runs.
        init {

            when (viewType) {
                VIEW_AD_TYPE -> {
                    nativeAdView = view.findViewById(R.id.main_native_adview)
                    adLoadingView = view.findViewById(R.id.loading_view)
                }
                VIEW_ITEM_TYPE -> {
                    cvInvitation = view.findViewById(R.id.invitation_card)
                    ivInvitationImage = view.findViewById(R.id.invitation_image)
                    val tvInvitationTitle: ImageView = view.findViewById(R.id.card_text)

                    favInvitation = view.findViewById(R.id.fav_invitation)
                }

            }

        }
    }

    /**
     * Two distinct view-type values shared by getItemViewType, onCreateViewHolder and ViewHolder.
     */
    companion object {
        const val VIEW_AD_TYPE = 1
        const val VIEW_ITEM_TYPE = 2
    }

}
