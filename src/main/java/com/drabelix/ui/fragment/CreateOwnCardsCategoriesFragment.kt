/*
 * Shows the list of create-your-own card categories with two native ad slots mixed into it, and
 * passes category taps to the host activity. onViewCreated builds three parallel lists of titles,
 * icons and backgrounds with ad placeholders at the same positions, and hands them to the adapter.
 * It then publishes two loader lambdas in the companion object, which other code calls to fill the
 * top and mid slots. Loaded ads are held in fields that outlive the view, so a recreated view can
 * reuse them. The lambdas are cleared in onDestroyView, and the ads are destroyed in onDestroy.
 */
package com.drabelix.ui.fragment

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.events.invitation.stylishcardmaker.free.R
import com.events.invitation.stylishcardmaker.free.databinding.FragmentCreateOwnCardsCategoriesBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.drabelix.adapter.CreateCardListAdapter
import com.drabelix.listener.ActivityNavigationListener
import com.drabelix.listener.TemplateCategoryItemClickListener
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.modals.CreateOwnCardCategoryModal
import com.drabelix.modals.CreateOwnCardsData
import com.drabelix.modals.NavigationActivityName
import com.drabelix.modals.UnifiedAd
import com.drabelix.modals.fragActivityShareViewModel
import com.drabelix.utils.AppCountDownTimer
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager

class CreateOwnCardsCategoriesFragment : Fragment(), TemplateCategoryItemClickListener {
    /**
     * Set in onCreateView; the !! there is safe only because inflate has just assigned it.
     */
    var binding: FragmentCreateOwnCardsCategoriesBinding? = null
    private var listData: CreateOwnCardCategoryModal? = null
    private lateinit var invitationsRecyclerview: RecyclerView
    var cardListAdapter: CreateCardListAdapter? = null
    private var countDownTimer: AppCountDownTimer? = null
    var istopNativeRequesting = false
    var isbottomNativeRequesting = false
    var topNativeAd: NativeAd? = null
    var bottomNativeAd: NativeAd? = null
    /**
     * Gates the mid ad: a new mid request is built only while this is true.
     */
    var isTimerEnd: Boolean = false
    private var navigationEventListener: ActivityNavigationListener? = null
    /**
     * Shared by the Christmas card click and onCategoryClicked, so the 1000 ms debounce covers
     * both kinds of tap together.
     */
    private var mLastClickTime: Long = 0
    private val christmasSharedViewModel: fragActivityShareViewModel by activityViewModels()

    companion object {
        // The lambdas are static, so any caller can reach them, and each one captures this
        // fragment instance; onDestroyView sets both back to null.
        var loadTopNativeAd: ((Boolean) -> Unit)? = null
        var loadMidNativeAd: ((Boolean) -> Unit)? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateOwnCardsCategoriesBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize views and listeners

        Log.e("TAG", "2-onViewCreated-> OwnCardFragment")
        // A tap counts only if at least 1000 ms of elapsed realtime have passed since the last
        // accepted tap; faster repeats are dropped.
        binding?.cardChrismis?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()
                christmasSharedViewModel.onArticleSelected(CreateOwnCardsData.CARDCHRISTMAS)
            }
        }

        // Ads are inserted at 2 and then at 10, so the second insert sees the list already shifted
        // by one. Original items c0..c9 become c0, c1, Ad, c2..c8, Ad, c9. At least nine source
        // items are needed, or add(10) throws.
        val titles = ArrayList<Any?>()
        titles.addAll(CreateOwnCardsData.CATEGORIES_OWN_CARD.toList())
        titles.add(2, UnifiedAd())
        titles.add(10, UnifiedAd())

        // Icons get the same two inserts as titles, so any adapter position points to the same
        // category in all three lists.
        val previews = ArrayList<Any?>()
        previews.addAll(CreateOwnCardsData.CATEGORY_ICONS.toList())
        previews.add(2, UnifiedAd())
        previews.add(10, UnifiedAd())

        // Backgrounds follow the same insert pattern, keeping the three lists aligned.
        val backgrounds = ArrayList<Any?>()
        backgrounds.addAll(CreateOwnCardsData.CATEGORIES_BAG.toList())
        backgrounds.add(2, UnifiedAd())
        backgrounds.add(10, UnifiedAd())

        listData = CreateOwnCardCategoryModal(titles, previews, backgrounds)

        invitationsRecyclerview = view.findViewById(R.id.rv_create_cards_cat)
        invitationsRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        // The fragment is passed as the click listener, so row taps arrive at onCategoryClicked.
        cardListAdapter = CreateCardListAdapter(requireContext(), this, listData!!)
        invitationsRecyclerview.adapter = cardListAdapter

        // Fills the placeholder at index 2 of the titles list; isAnimation is not read in this
        // lambda.
        loadTopNativeAd = { isAnimation ->
            val adModal = listData?.titlesList?.get(2)

            if (adModal is UnifiedAd) {
                // Sends a new request only if no top ad is held and none is in flight; otherwise
                // the else branch attaches the held ad to the slot.
                if (topNativeAd == null && !istopNativeRequesting) {
                    if (adModal != null && activity != null && isAdded) {
                        val adUnit = MySharedPreferencesManager.getInstance(context).getString("param_native_home_plus_second")
                        val isEnabled = MySharedPreferencesManager.getInstance(context).getBoolean("param_native_home_enable")
                        // A request also needs a non-empty ad unit from preferences, a slot not
                        // already marked loaded, and the enable flag.
                        if (adUnit!!.isNotEmpty() && !adModal.isAdLoaded && isEnabled && (context == null || Common.isNetworkAvailable(context!!))) {
                            // When context is null the builder is null, and every later call goes
                            // through ?., so nothing is loaded.
                            val builder = if (context != null) AdLoader.Builder(context!!, adUnit) else null
                            Log.d("NativeEnquiry", "Own Catagory : Top Loading In Process....")
                            // Destroys any earlier top ad before keeping the new one, so only one
                            // top ad is held at a time.
                            builder?.forNativeAd { nativeAd: NativeAd ->
                                topNativeAd?.destroy()
                                topNativeAd = nativeAd
                            }

                            builder?.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                            builder?.withNativeAdOptions(adOptions)
                            // The listener gets the slot model, this fragment and the value 1; the
                            // mid loader passes 2 instead.
                            val adLoader = builder?.withAdListener(
                                CreateOwnCardsNativeAdListener(
                                    adModal,
                                    this,
                                    1
                                )
                            )?.build()

                            // A new timer is created and started for each top request, replacing
                            // the field that onPause, onResume and onDestroyView act on.
                            countDownTimer = CreateOwnCardsNativeAdCountDown(
                                this
                            )
                            countDownTimer?.startCountDownTimer()
                            istopNativeRequesting = true;
                            adLoader?.loadAd(AdRequest.Builder().build())
                        }
                    } else {
                        Log.d("NativeEnquiry", "Own Catagory : Goes Outside")
                    }
                } else {
                    // Reuse path: the slot model receives the ad this fragment already holds, with
                    // no new request.
                    adModal.isAdLoaded = true
                    adModal.nativeAd = topNativeAd
                    Log.d("NativeEnquiry", "Own Catagory : Top Already Loaded.....")
                }
            }
        }

        // The label lets return@loadMidNativeAd leave only this lambda; nothing happens unless
        // isAnimation is true.
        loadMidNativeAd = loadMidNativeAd@{ isAnimation ->
            if (isAnimation) {
                val adModal = listData?.titlesList?.get(10)
                if (adModal is UnifiedAd) {

                    if (bottomNativeAd == null && !isbottomNativeRequesting) {
                        // With no mid ad held and none in flight, a request is built only after
                        // isTimerEnd turns true.
                        if (isTimerEnd) {
                            Log.d("TimerStatus", "checkAndLoadNativeAd2: 0 $isTimerEnd")
                            Log.d("NativeEnquiry", "Own Catagory : Mid Request Sent.....")
                            adModal.isAdLoaded = false
                            if (activity != null && isAdded) {
                                val adUnit = MySharedPreferencesManager.getInstance(context).getString(
                                        "param_native_home_plus_second"
                                    )
                                val isEnabled = MySharedPreferencesManager.getInstance(context)
                                        .getBoolean("param_native_home_enable")

                                if (adUnit!!.isNotEmpty() && !adModal.isAdLoaded && isEnabled && (context == null || Common.isNetworkAvailable(
                                        context!!
                                    ))
                                ) {
                                    val builder = if (context != null) AdLoader.Builder(context!!, adUnit) else null
                                    Log.d("NativeEnquiry", "Own Catagory : Mid Loading In Process....")
                                    // Unlike the top loader, this flag is set before the builder
                                    // is configured, but still before loadAd.
                                    isbottomNativeRequesting = true;
                                    builder?.forNativeAd { nativeAd: NativeAd ->
                                        bottomNativeAd?.destroy()
                                        bottomNativeAd = nativeAd
                                    }

                                    builder?.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                                    builder?.withNativeAdOptions(adOptions)
                                    val adLoader = builder?.withAdListener(
                                        CreateOwnCardsNativeAdListener(
                                            adModal,
                                            this,
                                            2
                                        )
                                    )?.build()
                                    // After the request is sent, the return skips the diagnostic
                                    // log below.
                                    adLoader?.loadAd(AdRequest.Builder().build())


                                    return@loadMidNativeAd
                                }

                                // Reached only when a precondition failed; it logs each checked
                                // value so the failing one can be seen.
                                Log.d(
                                    "NativeEnquiry",
                                    "Own Catagory : ReturnBack : adUnit $adUnit ,isAdLoaded  : ${adModal.isAdLoaded} , isEnabled : $isEnabled , Network : ${
                                        context?.let {
                                            Common.isNetworkAvailable(
                                                it
                                            )
                                        }
                                    } "
                                )
                            } else {
                                Log.d("NativeEnquiry", "Own Catagory : Goes Outside 2")
                            }
                        } else {
                            // Branch taken while isTimerEnd is false: the slot is marked loaded
                            // and given topNativeAd.
                            Log.d("TimerStatus", "checkAndLoadNativeAd2: 1 $isTimerEnd")
                            adModal.isAdLoaded = true
                            adModal.nativeAd = topNativeAd
                        }

                    } else {
                        // A mid ad is already held or in flight, so the slot is given
                        // bottomNativeAd.
                        adModal.isAdLoaded = true
                        adModal.nativeAd = bottomNativeAd
                        Log.d("NativeEnquiry", "Own Catagory :Mid Already Loaded.....")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FragLifeCycle", "onDestroyView: CreateOwnFrag")
        // The timer is stopped and dropped along with the view; the next top request creates a
        // fresh one.
        countDownTimer?.stopCountDownTimer()
        countDownTimer = null
        // Clearing the static lambdas stops outside callers from reaching this fragment's
        // view-bound state after the view is gone.
        loadTopNativeAd = null
        loadMidNativeAd = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ads are freed here, not in onDestroyView, so they stay available when the view is
        // recreated.
        topNativeAd?.destroy()
        bottomNativeAd?.destroy()
    }

    override fun onPause() {
        super.onPause()
        Log.d("FragLifeCycle", "onPause: CreateOwnFrag")
        // The timer object is used as the lock while it is paused, so the pause is set under that
        // timer's monitor.
        countDownTimer?.let { synchronized(it) { it.setTimerPaused(true) } }
    }

    override fun onResume() {
        super.onResume()
        // Continues the timer that onPause paused, if one exists.
        countDownTimer?.resumeCountDownTimer()
        Log.d("FragLifeCycle", "onResume: CreateOwnFrag")
    }

    override fun onCategoryClicked(position: Int) {
        // Uses the same 1000 ms debounce and shared timestamp as the Christmas card tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime()
            listData?.let {
                // Only String entries navigate; a tap on a UnifiedAd placeholder, or on a null
                // entry, does nothing.
                it.titlesList[position]?.let { clickedItem ->
                    if (clickedItem is String) {
                        val navigationActivityName = NavigationActivityName.CREATE_OWN_CARD_LIST_ACTIVITY
                        // Opens the own-card list screen and passes the clicked category title as
                        // the only non-null payload.
                        val data = ActivityNavigationEventData(navigationActivityName, null, clickedItem, null)
                        navigationEventListener?.onNavigationEvent(data)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A hard cast: the host activity must implement ActivityNavigationListener, or this throws
        // when the fragment is created.
        navigationEventListener = activity as ActivityNavigationListener
    }

}
