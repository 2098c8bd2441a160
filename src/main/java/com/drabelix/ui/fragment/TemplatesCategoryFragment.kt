/*
 * Shows ready-made invitation templates from a bundled JSON asset in a two-column grid, with
 * native ad slots placed among the cards. When the view is created, the asset is parsed into a
 * TemplateCollection and each category gets a templatesWithAds list that holds templates plus
 * UnifiedAd placeholders. The grid starts with the first category's list. The fragment then sets
 * up the top and bottom ad cards, either reusing ads it already holds or storing loader closures
 * in the companion object. Lifecycle callbacks pause, resume and stop the countdown timer, clear
 * the static closures with the view, and destroy held ads with the fragment.
 */
package com.drabelix.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.events.invitation.stylishcardmaker.free.R
import com.events.invitation.stylishcardmaker.free.databinding.FragmentTemplatesCategoryBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.drabelix.adapter.TemplateItemAdapter
import com.drabelix.listener.ActivityNavigationListener
import com.drabelix.listener.TemplateCategoryItemClickListener
import com.drabelix.listener.TemplateItemClickListener
import com.drabelix.modals.TemplateCollection
import com.drabelix.modals.UnifiedAd
import com.drabelix.utils.AppCountDownTimer
import com.drabelix.utils.Common
import java.io.IOException
import java.io.InputStream

/**
 * Receives template item clicks and category clicks from its adapter and listeners.
 */
class TemplatesCategoryFragment : Fragment(), TemplateItemClickListener,
    TemplateCategoryItemClickListener {

    lateinit var binding: FragmentTemplatesCategoryBinding
    lateinit var templateCollectionAdapter: TemplateItemAdapter

    /**
     * These flags stop a second load closure being set up for the same slot while one is pending;
     * the shown code only reads them.
     */
    var isFirstRequestSent = false
    var isSecondRequestSent = false

    lateinit var templatesCollection: TemplateCollection
    var selectedCategoryId = 0

    lateinit var navigationEventListener: ActivityNavigationListener

    /**
     * Loaded native ads are kept on the fragment rather than the view, so they outlive view
     * recreation until onDestroy.
     */
    var topNativeAD: NativeAd? = null
    var bottomNativeAD: NativeAd? = null
    var mLastClickTime: Long = 0

    var countDownTimer: AppCountDownTimer? = null
    var isTimerEnd = false

    /**
     * Points at the first category's templatesWithAds, a mix of template objects and UnifiedAd
     * placeholders.
     */
    var templateListWithAds: ArrayList<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement ActivityNavigationListener, otherwise this cast throws
        // ClassCastException.
        navigationEventListener = activity as ActivityNavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View = FragmentTemplatesCategoryBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root


    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FragLifeCycle", "onDestroyView: TempFrag")
        countDownTimer?.stopCountDownTimer()
        countDownTimer = null
        // The closures live in the companion object, so they are nulled here to avoid keeping this
        // fragment and its ad cards after the view is gone.
        loadBottomNativeAd = null
        loadTopNativeAd = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ads are destroyed here and not in onDestroyView, because they are reused when the
        // view is rebuilt.
        topNativeAD?.destroy()
        bottomNativeAD?.destroy()
    }

    override fun onPause() {
        super.onPause()
        Log.d("FragLifeCycle", "onPause: TempFrag")
        countDownTimer?.let { timer ->
            synchronized(timer) {
                timer.isTimerPaused = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The static flag is only read and reset here; no list reload happens on it.
        if (Common.UnFavAndMoveBack) {
            Log.d("UnFavCheck", "onResume: " + Common.UnFavAndMoveBack)
            Common.UnFavAndMoveBack = false
        }
        Log.d("FragLifeCycle", "onResume: TempFrag")

        countDownTimer?.resumeCountDownTimer()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("TAG", "1-onViewCreated-> TemplatesFragment")
        //assets folder file parse.
        val jsonString: String? = try {
            // The whole asset is read into one buffer sized by available() and decoded with the
            // default charset.
            val inputStream: InputStream = requireContext().assets.open("ready_made_templates.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
        val gson = Gson()
        templatesCollection = gson.fromJson(jsonString, TemplateCollection::class.java)

        templatesCollection.ready_made_templates.forEach { category ->

            // Initialize templatesWithAds property
            val templates = category.templates

            // Each category gets a fresh list on every view creation, so placeholders from an
            // earlier view are not carried over.
            category.templatesWithAds = ArrayList()
            templates.onEachIndexed { index, template ->
                Log.d(
                    "TemplateListDetails",
                    "insetNativeAdsIntoCards: Index  : $index , element : $template"
                )

                category.templatesWithAds.add(template)


                // Insert native ads after the second and the tenth card
                if ((index == 1)||(index == 9)) {
                    category.templatesWithAds.add(UnifiedAd()) // Add a placeholder for the ad
                }
            }
        }


        if (isAdded) {
            Log.e("templateSize", templatesCollection.ready_made_templates.size.toString())
            requireContext().let { context ->
                binding.rvTemplatesList.layoutManager =
                    GridLayoutManager(context, 2).also { layout ->
                        layout.spanSizeLookup =
                            GridLayoutManager.DefaultSpanSizeLookup()
                    }

                templateListWithAds = templatesCollection.ready_made_templates[0].templatesWithAds
                templateCollectionAdapter = TemplateItemAdapter(
                    context,
                    this,
                    templateListWithAds!!,
                )

                binding.rvTemplatesList.adapter = templateCollectionAdapter
            }
        }

        // Each category tab gets a listener built with this fragment and its index, 0 to 4 in tab
        // order.
        binding.layoutItemTrending.setOnClickListener(
            TemplatesCategoryFragmentLambda0(
                this,
                0
            )
        )
        binding.layoutItemEngagement.setOnClickListener(
            TemplatesCategoryFragmentLambda0(
                this,
                1
            )
        )
        binding.layoutItemValentine.setOnClickListener(
            TemplatesCategoryFragmentLambda0(
                this,
                2
            )
        )
        binding.layoutItemBirthday.setOnClickListener(
            TemplatesCategoryFragmentLambda0(
                this,
                3
            )
        )
        binding.layoutItemParty.setOnClickListener(
            TemplatesCategoryFragmentLambda0(
                this,
                4
            )
        )


        loadAndShowFirstNativeAd()

        setUpSecondNativeAd()
    }


    /**
     * Resets all five tab labels to the default list colour, then colours only the given label.
     * colorSelected must be a resolved colour int, not a resource id. requireActivity means the
     * fragment must be attached.
     */
    fun selectTemplate(view: TextView, colorSelected: Int) {
        binding.txtTrendingName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_list_tab_item
            )
        )

        binding.txtEngagementName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_list_tab_item
            )
        )

        binding.txtWeddingName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_list_tab_item
            )
        )

        binding.txtBirthdayName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_list_tab_item
            )
        )

        binding.txtPartyName.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_list_tab_item
            )
        )
        view.setTextColor(colorSelected)
    }

    fun loadAndShowFirstNativeAd() {
        // Needs at least three entries; a shorter list throws IndexOutOfBoundsException, and a
        // null list makes adCard null so nothing happens.
        val adCard = templateListWithAds?.get(2)

        if (adCard is UnifiedAd) {
            if (topNativeAD == null && !isFirstRequestSent) {
                // With no ad held and no request sent, a closure for this card is stored in the
                // companion with mode 1; the shown code does not run it.
                loadTopNativeAd = TemplatesCategoryFragmentSetUpSecondNativeAdClosure(this, adCard, 1)
            } else {
                // Otherwise the held ad is attached to the placeholder so the adapter can bind it
                // without a new request.
                adCard.isAdLoaded = true
                adCard.nativeAd = topNativeAD
            }
        }
    }


    fun setUpSecondNativeAd() {
        // Position 11 is the second placeholder; the list needs at least twelve entries here.
        val adCard = templateListWithAds?.get(11)
        if (adCard is UnifiedAd) {
            if ((bottomNativeAD == null) && (!isSecondRequestSent)) {

                // Same pattern as the top slot, but with mode 0.
                loadBottomNativeAd =
                    TemplatesCategoryFragmentSetUpSecondNativeAdClosure(this, adCard, 0)

            } else {
                adCard.isAdLoaded = true
                adCard.nativeAd = bottomNativeAD
            }
        }
    }

    /**
     * Only records the chosen index; the displayed list and the tab colours are not changed here.
     */
    override fun onCategoryClicked(position: Int) {

        if (selectedCategoryId != position) {
            selectedCategoryId = position
        }

    }

    companion object {
        /**
         * Static, so these closures are shared by every instance of the fragment until
         * onDestroyView clears them.
         */
        var loadBottomNativeAd: TemplatesCategoryFragmentSetUpSecondNativeAdClosure? = null
        var loadTopNativeAd: TemplatesCategoryFragmentSetUpSecondNativeAdClosure? = null
    }
}
