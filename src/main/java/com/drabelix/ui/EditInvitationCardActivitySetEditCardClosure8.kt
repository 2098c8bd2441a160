/*
 * Listens for card thumbnail loading and uses Glide to draw into the activity's invitation card
 * view. While loading it shows the plain background list, and once the thumbnails are ready it
 * shows the thumbnail at the same activity.index.
 */
package com.drabelix.ui

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.drabelix.utils.CardDrawable
import com.drabelix.utils.Common

// classId 0 uses the baby shower backgrounds, any other id the anniversary greeting backgrounds.
class EditInvitationCardActivitySetEditCardClosure8(
    private val activity: EditInvitationCardActivity,
    private val classId: Int
) : CardDrawable.OnThumbnailsLoadedListener {
    override fun onThumbnailsLoaded(thumbnails: java.util.ArrayList<Bitmap?>?) {
        // Loading is skipped once the activity is finishing or destroyed, since Glide.with rejects
        // a destroyed activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The thumbnails list must be non-null and have an entry at activity.index, or this
            // line throws.
            Glide.with(activity).asDrawable().load(thumbnails!![activity.index]).into(
                activity.invitationCardView!!
            )
        }
    }

    override fun onThumbnailInProgress() {
        // Show the plain background resource until the thumbnails are ready
        when (classId) {
            0 -> if (!activity.isFinishing && !activity.isDestroyed) {
                Glide.with(activity).asDrawable().load(Common.BABY_SHOWER_2[activity.index]).into(
                    activity.invitationCardView!!
                )
            }
            else -> if (!activity.isFinishing && !activity.isDestroyed) {
                Glide.with(activity).asDrawable().load(Common.AniversaryGreetings_BG[activity.index]).into(
                    activity.invitationCardView!!
                )
            }
        }
    }
}
