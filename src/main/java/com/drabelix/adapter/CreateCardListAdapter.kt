/*
 * Feeds a RecyclerView from one CreateOwnCardCategoryModal whose titlesList mixes card titles with
 * ad entries. getItemViewType sorts each position into AD or NON_AD, onCreateViewHolder inflates
 * the matching layout, and the nested ViewHolder looks up only that type's views, leaving the
 * others null. onBindViewHolder then either fills a NativeAdView from a loaded UnifiedAd (or shows
 * a loading view) or fills a card from previewlist and backgroundlist at the same position.
 * Binding rows 0 and 10 also fires static callbacks on CreateOwnCardsCategoriesFragment, and
 * tapping a card reports its position to the click listener.
 */
package com.drabelix.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.drabelix.listener.TemplateCategoryItemClickListener
import com.drabelix.modals.CreateOwnCardCategoryModal
import com.drabelix.modals.UnifiedAd
import com.drabelix.ui.EditInvitationCardActivityLambda4
import com.drabelix.ui.fragment.CreateOwnCardsCategoriesFragment

/**
 * Binding a card dereferences context and categoryList with !!, so both must be non-null once the
 * list has card rows.
 */
class CreateCardListAdapter(
    private val context: Context?,
    val categoryItemClickListener: TemplateCategoryItemClickListener,
    private val categoryList: CreateOwnCardCategoryModal?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null modal or null titlesList gives zero rows, so nothing is ever bound.
     */
    override fun getItemCount(): Int =
        categoryList?.titlesList?.size ?: 0

    // Titles that are plain strings are cards; everything else is treated as an ad slot.
    override fun getItemViewType(position: Int): Int =
        when (categoryList?.titlesList?.get(position)) {
            is UnifiedAd -> {
                AD
            }
            is String -> {
                NON_AD
            }
            else -> {
                // Null entries and any other type also get the ad layout, but onBindViewHolder
                // changes nothing on them because its work is guarded by the UnifiedAd check.
                AD
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        when (getItemViewType(position)) {
            AD -> {
                val category =
                    categoryList!!.titlesList[position]
                // Only fires when position 10 is an ad row, and again on every rebind of that row;
                // the callback is nullable, so nothing happens while the fragment has not set it.
                if(position==10){
                    CreateOwnCardsCategoriesFragment.loadMidNativeAd?.invoke(true)
                    }
                if (category is UnifiedAd) {
                    // Until the UnifiedAd reports isAdLoaded the loading view is shown; a rebind
                    // after loading takes this branch and hides it.
                    if (category.isAdLoaded) {
                        Log.e("TemplateCollection", "AdLoaded")
                        viewHolder.adLoadingView?.visibility = View.GONE
                        viewHolder.nativeAdView!!.apply {
                            if (position == 2) {
                                val ad = category.nativeAd
                                // Asset views are registered with the NativeAdView before
                                // setNativeAd is called further down, so the SDK can tie them to
                                // the ad.
                                this.headlineView = this.findViewById(R.id.ad_headline)
                                this.bodyView = this.findViewById(R.id.ad_body)
                                this.callToActionView = this.findViewById(R.id.ad_call_to_action)
                                this.iconView = this.findViewById(R.id.ad_app_icon)

                                // Hide all the assets.
                                (this.headlineView as? TextView)?.text = null
                                (this.bodyView as? TextView)?.text = null
                                (this.callToActionView as? Button)?.text = null
                                (this.iconView as? ImageView)?.setImageDrawable(null)
                                // Resetting first matters because holders are recycled: without
                                // it, a previous ad's call to action or icon could stay on screen
                                // when the new ad lacks one.
                                this.callToActionView?.visibility = View.INVISIBLE
                                this.iconView?.visibility = View.GONE

                                (this.headlineView as TextView).text = ad?.headline
                                (this.bodyView as TextView).text = ad?.body

                                when {
                                    // A missing call to action uses INVISIBLE and keeps its space,
                                    // while a missing icon below uses GONE and collapses it.
                                    ad?.callToAction == null -> {
                                        this.callToActionView!!.visibility = View.INVISIBLE
                                    }
                                    else -> {
                                        this.callToActionView!!.visibility = View.VISIBLE
                                        (this.callToActionView as Button).text = ad.callToAction
                                    }
                                }

                                when {
                                    ad?.icon == null -> {
                                        this.iconView!!.visibility = View.GONE
                                    }
                                    else -> {
                                        (this.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                                        this.iconView!!.visibility = View.VISIBLE
                                    }
                                }
                                // setNativeAd runs last, after every asset view is filled; with a
                                // null nativeAd it is skipped, and the view keeps only the cleared
                                // assets.
                                if (ad != null) {
                                    this.setNativeAd(ad)
                                }
                            } else {
                                val ad = category.nativeAd
                                this.headlineView = this.findViewById(R.id.ad_headline)
                                this.bodyView = this.findViewById(R.id.ad_body)
                                this.callToActionView = this.findViewById(R.id.ad_call_to_action)
                                this.iconView = this.findViewById(R.id.ad_app_icon)

                                // Hide all the assets.
                                (this.headlineView as? TextView)?.text = null
                                (this.bodyView as? TextView)?.text = null
                                (this.callToActionView as? Button)?.text = null
                                (this.iconView as? ImageView)?.setImageDrawable(null)
                                this.callToActionView?.visibility = View.INVISIBLE
                                this.iconView?.visibility = View.GONE
                                (this.headlineView as TextView).text = ad?.headline
                                (this.bodyView as TextView).text = ad?.body

                                when {
                                    ad?.callToAction == null -> {
                                        this.callToActionView!!.visibility = View.INVISIBLE
                                    }
                                    else -> {
                                        this.callToActionView!!.visibility = View.VISIBLE
                                        (this.callToActionView as Button).text = ad?.callToAction
                                    }
                                }

                                when {
                                    ad?.icon == null -> {
                                        this.iconView!!.visibility = View.GONE
                                    }
                                    else -> {
                                        (this.iconView as ImageView).setImageDrawable(
                                            ad?.icon?.drawable
                                        )
                                        this.iconView!!.visibility = View.VISIBLE
                                    }
                                }
                                if (ad != null) {
                                    this.setNativeAd(ad)
                                }
                            }
                        }
                    } else {
                        // Only the loading view's visibility changes here; the ad view's contents
                        // are not touched on this path.
                        viewHolder.adLoadingView?.visibility = View.VISIBLE
                    }
                }
            }
            NON_AD -> {
                // Fires only when the first row is a card, since the NON_AD branch is the only
                // place this check runs.
                if (position == 0) {
                    CreateOwnCardsCategoriesFragment.loadTopNativeAd?.invoke(true)
                }
                // previewlist, backgroundlist and titlesList are all read at the same position, so
                // they must be parallel and at least as long as titlesList; backgroundlist entries
                // must be Int drawable resource ids for the cast below.
                val category =
                    categoryList!!
                Log.e("check", position.toString())
                Glide.with(context!!)
                    .`as`(Drawable::class.java)
                    .load(category.previewlist[position])
                    .into(viewHolder.ivInvitationImage!!)
                viewHolder.layItemBackground?.background = ContextCompat.getDrawable(
                    context,
                    category.backgroundlist[position] as Int
                )
                viewHolder.txtInvitationTitle!!.text = category.titlesList[position] as String
                // The position is captured at bind time and counts ad rows, so with an ad at
                // position 2 the card right after it reports 3, not 2.
                viewHolder.itemView.setOnClickListener {
                    categoryItemClickListener.onCategoryClicked(
                        position
                    )
                }
            }
        }
    }

    /**
     * Looks up views by viewType, so fields for the other type stay null; that is why binding
     * reaches them through ?. and !!. The adapter is passed in only to build the card's click
     * listener.
     */
    class ViewHolder(viewType: Int, view: View, adapter: CreateCardListAdapter) :
        RecyclerView.ViewHolder(view) {
        var ivInvitationImage: ImageView? = null
        var txtInvitationTitle: TextView? = null
        var layItemBackground: ConstraintLayout? = null
        var nativeAdView: NativeAdView? = null
        var adLoadingView: ConstraintLayout? = null

        init {
            when (viewType) {
                AD -> {
                    nativeAdView = view.findViewById(R.id.native_ad_view)
                    adLoadingView = view.findViewById(R.id.loading_view)
                }
                NON_AD -> {
                    val invitationCard: FrameLayout? = view.findViewById(R.id.invitation_card)
                    ivInvitationImage = view.findViewById(R.id.invitation_image)
                    val cardText: ImageView? = view.findViewById(R.id.card_text)
                    txtInvitationTitle = view.findViewById(R.id.invitation_title)
                    layItemBackground = view.findViewById(R.id.lay_content_bag)
                    // A tap inside invitation_card goes to this listener, because a clickable
                    // child consumes the touch; the itemView listener set during binding only
                    // receives taps outside it.
                    invitationCard?.setOnClickListener(EditInvitationCardActivityLambda4(adapter, 1, this))
                }
            }
        }
    }

    companion object {
        /**
         * These values are only compared to choose a layout and a set of view lookups, so any two
         * distinct ints would work.
         */
        private const val AD = 1
        private const val NON_AD = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ViewHolder
        val view: View
        when (viewType) {
            AD -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.ad_unified_create_own_card_collection, parent,
                    false
                )
                viewHolder = ViewHolder(viewType, view, this)
            }
            NON_AD -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.content_create_own_card_cat_item,
                    parent,
                    false
                )
                viewHolder = ViewHolder(viewType, view, this)
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.content_create_own_card_cat_item, parent,
                    false
                )
                viewHolder = ViewHolder(viewType, view, this)
            }
        }
        return viewHolder
    }

}
