/*
 * Runs the home screen: a ViewPager2 fed by PagerAdapter, a bottom bar whose selection handler is
 * also called directly at start, and a shared view model observed for selected articles.
 * Navigation events are mapped to numeric ids and passed through showInterstitial, which wraps
 * three callbacks as listeners for InterstitialAdManager. The lazy updateInApp object is checked
 * in onCreate, and its install listener is unregistered in onDestroy. Back presses open an exit
 * dialog that may load a native ad and runs a three-second countdown.
 */
package com.drabelix.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.listener.ActivityNavigationListener
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.modals.NavigationActivityName
import com.drabelix.modals.fragActivityShareViewModel
import com.drabelix.utils.MySharedPreferencesManager
import com.drabelix.utils.UpdateInApp
import com.events.invitation.stylishcardmaker.free.R
import com.events.invitation.stylishcardmaker.free.databinding.ActivityHomeTabBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.launch

class HomeTabActivity : AppCompatActivity(), ActivityNavigationListener {

    lateinit var binding: ActivityHomeTabBinding
    var pagerAdapter: PagerAdapter? = null
    var dialog: Dialog? = null
    val christmasSharedViewModel: fragActivityShareViewModel by viewModels()
    /**
     * Built on first access. Both uses cast it to UpdateInApp, so the initializer must produce
     * that type or the cast throws ClassCastException.
     */
    private val updateInApp by lazy(HomeTabOnCreateAction(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pagerAdapter = PagerAdapter(this)
        binding.vpHome.adapter = pagerAdapter
        binding.vpHome.registerOnPageChangeCallback(HomeTabPageChangeCallback(0, this))
        val onItemSelected = HomeTabOnCreateLambda(this, 1)
        binding.bottomBar.onItemSelected = onItemSelected
        // This runs before the save check below, so a launch with "action_save" ends on index 2
        // rather than 0.
        onItemSelected.invoke(0)
        christmasSharedViewModel.articleSelected.observe(this, HomeTabObserverWrapper(HomeTabOnCreateLambda(this, 0)))
        findViewById<View>(R.id.img_menu).setOnClickListener(HomeTabActivityLambda1(this, 3))
        findViewById<View>(R.id.nav_favourites).setOnClickListener(HomeTabActivityLambda1(this, 2))
        if (intent.action == "action_save") onItemSelected.invoke(2)
        (updateInApp as UpdateInApp).checkForAppUpdate()
    }

    override fun onResume() {
        super.onResume()
        HomeTabOnCreateAction(this, 10).invoke()
    }

    override fun onDestroy() {
        val update = updateInApp as UpdateInApp
        // Unregistered before super.onDestroy, on the same lazy instance that onCreate already
        // created.
        update.appUpdateManager.unregisterListener(update.installStateUpdatedListener)
        super.onDestroy()
    }

    override fun onNavigationEvent(data: ActivityNavigationEventData) {
        // The when is used as a value with no else branch, so it must cover every
        // NavigationActivityName; a new constant will not compile until it is mapped here.
        val classId = when (data.eventName) {
            NavigationActivityName.AI_CARD_ACTIVITY -> 0
            NavigationActivityName.CREATE_OWN_CARD_LIST_ACTIVITY -> 2
            NavigationActivityName.SAVE_CARD_PREVIEW_ACTIVITY -> 4
        }
        // Dismiss gets classId and failure gets classId + 1. For example,
        // SAVE_CARD_PREVIEW_ACTIVITY passes 4 and 5, so each destination owns two adjacent ids.
        showInterstitial(
            HomeTabActivityNavigateToNextActivityClosure1x1(this, data, classId),
            HomeTabActivityNavigateToNextActivityClosure1x1(this, data, classId + 1),
            HomeTabOnCreateAction(this, 10)
        )
    }

    /**
     * Each nullable callback is wrapped with its own index (0 dismiss, 1 failure, 2 show), so the
     * argument order must match these listeners.
     */
    fun showInterstitial(onDismiss: (() -> Any)?, onFailed: (() -> Any)?, onShow: (() -> Any)?) {
        InterstitialAdManager.getInstance().interAdLoadedNew(
            this,
            binding.childHomeScreen.loadingLay.loadingAdLay,
            HomeTabInterstitialDismissListener(onDismiss, 0),
            HomeTabInterstitialDismissListener(onFailed, 1),
            HomeTabInterstitialDismissListener(onShow, 2)
        )
    }

    fun startInvitationActivity(category: String?, onFinish: (() -> Any)?) {
        startActivity(Intent(this, OwnInvitationCardListActivity::class.java).putExtra("CATEG", category))
        // The follow-up runs in lifecycleScope, so it is cancelled if this activity is destroyed
        // first.
        lifecycleScope.launch { startInvitationDelayedFinish(onFinish) }
    }

    fun showImageViewerActivity(path: String?, onFinish: (() -> Any)?) {
        startActivity(Intent(this, ImageViewerActivity::class.java).putExtra(ImageViewerActivity.EXTRA_PATH, path))
        lifecycleScope.launch { showImageViewerDelayedFinish(onFinish) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A new dialog is built on every back press, and the dialog field keeps only the latest
        // one.
        val exitDialog = Dialog(this, R.style.custom_dialog_style)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitDialog.setContentView(R.layout.content_exit_app_dialog)
        exitDialog.findViewById<View>(R.id.btn_exit).setOnClickListener(HomeTabActivityLambda1(this, 1))
        exitDialog.findViewById<View>(R.id.btn_cancel).setOnClickListener(HomeTabActivityLambda1(this, 0))
        val nativeId = MySharedPreferencesManager.getInstance(this).getString("native_id_functions")
        // The native ad request is skipped when nothing is stored under "native_id_functions".
        if (nativeId.isNotEmpty()) {
            AdLoader.Builder(this, nativeId)
                .forNativeAd(WelcomeActivityLambda3(this, 6, exitDialog.findViewById<FrameLayout>(R.id.native_container)))
                .build().loadAd(AdRequest.Builder().build())
        }
        // The countdown starts before the dialog is shown, and the exit layout appears only when
        // the countdown finishes.
        HomeTabActivityExitDialogCountDownTimerClosure1x1(
            exitDialog.findViewById<TextView>(R.id.txt_timer),
            exitDialog.findViewById<ConstraintLayout>(R.id.layout_exit)
        ).start()
        dialog = exitDialog
        exitDialog.show()
    }

    class PagerAdapter(fm: FragmentActivity) :
        FragmentStateAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()
        /**
         * Grows in step with mFragmentList, with one empty title per fragment.
         */
        private val mFragmentTitleList = ArrayList<String>()

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add("")
        }

        fun containsFragment(c: Class<*>): Boolean {
            // Compares exact runtime classes, so an instance of a subclass of c does not match.
            return mFragmentList.any { it.javaClass == c }
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance itself, so positions follow addFragment order and must
            // stay below getItemCount.
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }
    }
}
