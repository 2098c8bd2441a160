/*
 * A deferred home-screen action whose classId picks the work: id 1 returns an UpdateInApp, ids 0
 * and 9 start the "Christmas" invitation activity, ids 8, 6, 4 and 2 hide the ad loading layer,
 * and any other id hides the loading animation and text.
 */
package com.drabelix.ui

import android.view.View
import com.drabelix.utils.UpdateInApp

class HomeTabOnCreateAction(private val activity: HomeTabActivity, private val classId: Int) : () -> Any {

    // classId 1 creates the in-app update helper; every other id runs a UI action
    override fun invoke(): Any {
        return if (classId == 1) {
            UpdateInApp(activity)
        } else {
            // runAction returns Unit, so invoke yields Unit for every id except 1.
            runAction()
        }
    }

    private fun runAction() {
        when (classId) {
            0 -> {
                // Id 8 makes the follow-up hide loadingAdLay; id 9 below shows the loading views
                // instead and passes null.
                val onAdShowAdAction = HomeTabOnCreateAction(activity, 8)

                activity.startInvitationActivity("Christmas", onAdShowAdAction)
            }
            9 -> {
                activity.binding.childHomeScreen.loadingLay.loadingAnimation.visibility = View.VISIBLE
                activity.binding.childHomeScreen.loadingLay.loadingText.visibility = View.VISIBLE
            activity.startInvitationActivity("Christmas", null)

            }
            8, 6, 4, 2 -> if (activity.binding.childHomeScreen.loadingLay.loadingAdLay.visibility == View.VISIBLE) activity.binding.childHomeScreen.loadingLay.loadingAdLay.visibility = View.GONE
            else -> {
                activity.binding.childHomeScreen.loadingLay.loadingAnimation.visibility = View.GONE
                activity.binding.childHomeScreen.loadingLay.loadingText.visibility = View.GONE
            }
        }
    }



}
