/*
 * Acts as a one-argument callback whose branch is chosen by classId. For 0 the argument is a
 * String, and only the Christmas card value clears the shared view model's selection and shows an
 * interstitial with three callbacks. Any other classId treats the argument as a tab position:
 * missing fragments are added to the pager adapter, then the view pager moves there.
 */
package com.drabelix.ui

import android.util.Log
import com.drabelix.modals.CreateOwnCardsData
import com.drabelix.ui.fragment.CreateOwnCardsCategoriesFragment
import com.drabelix.ui.fragment.SaveCardsFragment
import com.drabelix.ui.fragment.TemplatesCategoryFragment
import kotlin.jvm.internal.Lambda

class HomeTabOnCreateLambda(
    private val activity: HomeTabActivity,
    private val classId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (classId) {
            0 -> {
                // Throws ClassCastException if a value that is not a String reaches the classId 0
                // branch.
                val value = value as String
                if (value == CreateOwnCardsData.CARDCHRISTMAS) {
                    Log.d("ChrisSTS", "onCreate: $value")
                    activity.christmasSharedViewModel.onArticleSelected("")
                    activity.showInterstitial(HomeTabOnCreateAction(activity, 0), HomeTabOnCreateAction(activity, 9), HomeTabOnCreateAction(activity, 10))
                }
            }
            else -> {
                // Any Number is accepted, and toInt truncates, so 2.9 selects tab 2.
                val position = (value as Number).toInt()
                // With no adapter the fragment setup is skipped, yet the pager still moves.
                activity.pagerAdapter?.let { adapter ->
                    when (position) {
                        0 -> { // Templates tab
                            if (!adapter.containsFragment(TemplatesCategoryFragment::class.java)) {
                                adapter.addFragment(TemplatesCategoryFragment())
                                adapter.notifyItemChanged(position)
                            }
                        }
                        1 -> { // Create Own Card tab
                            if (!adapter.containsFragment(CreateOwnCardsCategoriesFragment::class.java)) {
                                adapter.addFragment(CreateOwnCardsCategoriesFragment())
                                adapter.notifyItemChanged(position)
                            }
                        }
                        2 -> { // Save Card tab
                            // The Save tab first ensures the create-own fragment is present, then
                            // adds the save fragment if it is absent.
                            if (!adapter.containsFragment(CreateOwnCardsCategoriesFragment::class.java)) {
                                adapter.addFragment(CreateOwnCardsCategoriesFragment())
                                adapter.notifyItemChanged(position)
                            }
                            if (!adapter.containsFragment(SaveCardsFragment::class.java)) {
                                adapter.addFragment(SaveCardsFragment())
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
                // Positions other than 0, 1 or 2 add no fragment but are still passed here.
                activity.binding.vpHome.setCurrentItem(position)
            }
        }
    }
}
