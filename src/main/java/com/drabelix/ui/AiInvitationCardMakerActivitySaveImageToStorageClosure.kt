package com.drabelix.ui

import android.graphics.Bitmap
import com.drabelix.utils.Common
import kotlinx.coroutines.CoroutineScope

// Saves the bitmap to storage and reports success or failure on the UI thread.
class AiInvitationCardMakerActivitySaveImageToStorageClosure(
    private val activity: AiInvitationCardMakerActivity,
    private val image: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var fileName = Common.getImageName()
        if(Common.saveImageToStorage(activity, image, fileName)){
            activity.runOnUiThread(AiInvitationCardMakerActivityLambda1(activity, 4))
        }else{
            activity.runOnUiThread(AiInvitationCardMakerActivityLambda1(activity, 5))
        }
    }
}
