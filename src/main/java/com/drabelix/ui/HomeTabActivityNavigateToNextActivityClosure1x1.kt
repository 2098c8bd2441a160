/*
 * Runs one navigation step chosen by classId, taking its target from eventData: ids 0 and 1 open
 * the card maker with the selected template, 2 and 3 start the invitation activity for the
 * selected category, and 4 and any other id open the image viewer for the selected file path. The
 * even ids build a HomeTabOnCreateAction that hides the ad loading layer. The odd and fallback ids
 * first show the loading animation and text, and pass null instead.
 */
package com.drabelix.ui

import android.content.Intent
import android.view.View
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.utils.ActivityNavigationsNavigateToCustomReadMadeActivityClosure1x1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeTabActivityNavigateToNextActivityClosure1x1(private val activity: HomeTabActivity, private val eventData: ActivityNavigationEventData, private val classId: Int) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                // With no selected template this branch does nothing at all, not even the
                // coroutine launch.
                eventData.selectedTemplate?.let { selectedCard ->
                    val onAdShowAdAction = HomeTabOnCreateAction(activity, 2)

                    val intent = Intent(activity, AiInvitationCardMakerActivity::class.java)
                    intent.putExtra("key_selected_card", selectedCard)
                    activity.startActivity(intent)
                    CoroutineScope(Dispatchers.Main).launch(block = ActivityNavigationsNavigateToCustomReadMadeActivityClosure1x1(onAdShowAdAction))
                }
            }
            1 -> {
                // The loading views are shown before the null check below, so they become visible
                // even when no template is selected.
                activity.binding.childHomeScreen.loadingLay.loadingAnimation.visibility = View.VISIBLE
                activity.binding.childHomeScreen.loadingLay.loadingText.visibility = View.VISIBLE

                eventData.selectedTemplate?.let { selectedCard ->
                    val intent = Intent(activity, AiInvitationCardMakerActivity::class.java)
                    intent.putExtra("key_selected_card", selectedCard)
                    activity.startActivity(intent)
                    CoroutineScope(Dispatchers.Main).launch(block = ActivityNavigationsNavigateToCustomReadMadeActivityClosure1x1(null))
                }
            }
            2 -> {
                // Id 4 lands in the 8, 6, 4, 2 branch of HomeTabOnCreateAction, which hides
                // loadingAdLay only when it is currently visible.
                val onAdShowAdAction = HomeTabOnCreateAction(activity, 4)
                activity.startInvitationActivity(eventData.selectedCategory, onAdShowAdAction)


            }
            3 -> {
                activity.binding.childHomeScreen.loadingLay.loadingAnimation.visibility = View.VISIBLE
                activity.binding.childHomeScreen.loadingLay.loadingText.visibility = View.VISIBLE
                activity.startInvitationActivity(eventData.selectedCategory, null)
            }
            4->{
                val selectedCard =eventData.selectedFilePath
                val onAdShowAdAction = HomeTabOnCreateAction(activity, 6)

                activity.showImageViewerActivity(selectedCard, onAdShowAdAction)
            }
            else -> {
                activity.binding.childHomeScreen.loadingLay.loadingAnimation.visibility = View.VISIBLE
                activity.binding.childHomeScreen.loadingLay.loadingText.visibility = View.VISIBLE

                activity.showImageViewerActivity(eventData.selectedFilePath, null)
            }
        }
    }


}
