/*
 * Answers a thumbnail loader's callbacks by putting a card background into the activity's
 * invitationCardView through Glide. onThumbnailInProgress picks a Common array by classId and
 * loads its entry at activity.index. onThumbnailsLoaded loads the bitmap at that same index from
 * the list it is handed, in the same way for every classId. Both methods write to the same view,
 * so whichever call runs later decides what stays on screen. The activity and classId are fixed
 * for each instance, while activity.index is read anew on every call.
 */
package com.drabelix.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.drabelix.utils.CardDrawable.OnThumbnailsLoadedListener
import com.drabelix.utils.Common

// classId selects the card category whose backgrounds are shown in the card view.
internal class EditInvitationCardActivitySetEditCardClosure1(
    private val activity: EditInvitationCardActivity,
    private val classId: Int
) : OnThumbnailsLoadedListener {

    /**
     * bitmapList is indexed by activity.index, so it needs at least index + 1 entries. With index
     * 4, a list of 5 shows the fifth bitmap, and a list of 4 throws IndexOutOfBoundsException
     * before Glide is called.
     */
    override fun onThumbnailsLoaded(bitmapList: ArrayList<Bitmap?>) {
        // Every branch below, 0 through 28 and else, makes the same call, so classId changes
        // nothing in this method; the per-category choice happens only in onThumbnailInProgress.
        when (classId) {
            // The finishing and destroyed checks come first because Glide.with throws for an
            // activity that is already destroyed; when either check is true the callback is
            // dropped and the view keeps what it had.
            0 -> if (!activity.isFinishing && !activity.isDestroyed)
                // as(Drawable) asks Glide for a Drawable result built from the Bitmap, and the !!
                // throws NullPointerException if invitationCardView is still null when the
                // callback runs.
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // Glide.with(activity) ties each load to the activity's lifecycle, so a load still
            // running when the activity stops is paused, and it is cleared when the activity is
            // destroyed.
            1 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            2 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // A new into() on the same target cancels any load still pending for it, so two quick
            // callbacks show only the later one's result.
            3 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            4 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // activity.index is read when this runs, not when the listener was made; if the
            // activity changes its index between the request and this callback, the bitmap at the
            // new index is shown.
            5 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            6 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            7 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // No entry of bitmapList is checked before loading; a null entry goes to Glide as it
            // is.
            8 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            9 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            10 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            11 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            12 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            13 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            14 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            15 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            16 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            17 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            18 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // classIds 19 to 21, 23 and 25 only split the Glide chain over more lines; the call is
            // the same.
            19 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide
                    .with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            20 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide
                    .with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            21 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide
                    .with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            22 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            23 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide
                    .with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            24 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            25 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide
                    .with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            26 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            27 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            // 28 is the last classId with its own branch; classId 29 or above, or any negative
            // one, reaches else.
            28 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(bitmapList[activity.index])
                    .into(activity.invitationCardView!!)

            else -> run {
                // The else branch wraps the same guarded load in run, whose result is discarded,
                // so it behaves like the branches above.
                if (!activity.isFinishing && !activity.isDestroyed)
                    Glide.with(activity)
                        .`as`(Drawable::class.java)
                        .load(bitmapList[activity.index])
                        .into(activity.invitationCardView!!)
            }
        }
    }

    /**
     * Loads the entry at activity.index from the Common array that classId selects, so each array
     * used must have more entries than the index; with index 7, an array of 7 entries throws.
     */
    override fun onThumbnailInProgress() {
        // classId numbering here is its own: 0 takes CardChristmasBG_2 and 21 takes
        // CARD_BIRTH_DAY_BG, while CreateOwnCardsData lists birthday first. For classId 1 to 20,
        // the array shares its name stem with the CreateOwnCardsData thumbnail at position classId
        // + 7. For example, classId 1, CARD_PARTY_BG, matches CARD_PARTY_THUMBNAIL at position 8.
        when (classId) {
            0 -> if (!activity.isFinishing && !activity.isDestroyed)
                // Here the model is the entry of a Common array rather than a bitmap from the
                // loader, with the same Drawable result type and the same target.
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CardChristmasBG_2[activity.index])
                    .into(activity.invitationCardView!!)

            // Each branch repeats the guard itself, so a new classId branch needs it too, or
            // Glide.with throws once the activity is destroyed.
            1 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_PARTY_BG[activity.index])
                    .into(activity.invitationCardView!!)

            2 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_FAREWELL_BG_2[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 3 pairs with CARD_HOLIDAY_THUMBNAIL at position 10 in CreateOwnCardsData,
            // following the classId + 7 rule.
            3 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_HOLIDAY_BG[activity.index])
                    .into(activity.invitationCardView!!)

            4 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_MUSIC_BG_2[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 5 matches CardMilestone_THUMBNAIL at position 12.
            5 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CardMilestone_BG[activity.index])
                    .into(activity.invitationCardView!!)

            6 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.EidMubarik_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 7 matches IndenpendenceDay_Thumb at position 14.
            7 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.IndenpendenceDay_BG[activity.index])
                    .into(activity.invitationCardView!!)

            8 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.NewYearDay_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 9 matches ThankYou_Thumb at position 16.
            9 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.ThankYou_BG[activity.index])
                    .into(activity.invitationCardView!!)

            10 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Event_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 11 matches MotherDay_Thumb at position 18.
            11 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.MotherDay_BG[activity.index])
                    .into(activity.invitationCardView!!)

            12 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.FatherDay_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 13 matches Ramdan_Thumb at position 20.
            13 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Ramdan_BG[activity.index])
                    .into(activity.invitationCardView!!)

            14 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Ester_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 15 matches Labour_THUMBNAIL at position 22.
            15 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Labour_BG[activity.index])
                    .into(activity.invitationCardView!!)

            16 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Memorials_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 17 matches acedamic_Thumb at position 24.
            17 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.acedamic_BG[activity.index])
                    .into(activity.invitationCardView!!)

            18 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CocktailParty_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 19 matches general_Thumb at position 26.
            19 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.general_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 20, bachelorette_BG at position 27, is the last to follow the classId + 7
            // rule. From 21 on, the branches take CreateOwnCardsData's birthday, then its last
            // three categories, then its positions 1 to 5.
            20 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.bachelorette_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classId 21 takes the birthday backgrounds, which sit at position 0 in
            // CreateOwnCardsData.
            21 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_BIRTH_DAY_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classIds 22 to 24 take graduation, Helloween and Holli, positions 28, 29 and 30 in
            // CreateOwnCardsData.
            22 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Graduation_BG[activity.index])
                    .into(activity.invitationCardView!!)

            23 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Helloween_BG[activity.index])
                    .into(activity.invitationCardView!!)

            24 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Holli_BG[activity.index])
                    .into(activity.invitationCardView!!)

            // classIds 25 to 28 take valentine, saveDate, engagement and bridal shower, positions
            // 1 to 4 in CreateOwnCardsData.
            25 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_VALENTINE_BG_2[activity.index])
                    .into(activity.invitationCardView!!)

            26 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.saveDate_BG[activity.index])
                    .into(activity.invitationCardView!!)

            27 -> if (!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.CARD_ENGAGEMENT_BG_2[activity.index])
                    .into(activity.invitationCardView!!)

            28 -> if (!activity.isFinishing && !activity.isDestroyed)
                // 28 is the highest classId with its own array; a further category needs a new
                // branch before else, or it shows wedding backgrounds.
                Glide.with(activity)
                    .`as`(Drawable::class.java)
                    .load(Common.Card_BridalShower_BG_2[activity.index])
                    .into(activity.invitationCardView!!)

            else -> run {
                // Every classId not matched above, such as -1 or 29, gets CARD_WEDDING_2, whose
                // name stem matches CARD_WEDDINGThumb_2 at position 5 in CreateOwnCardsData. No
                // branch in this method names a baby shower or anniversary array, the categories
                // at positions 6 and 7 there.
                if (!activity.isFinishing && !activity.isDestroyed)
                    Glide.with(activity)
                        .`as`(Drawable::class.java)
                        .load(Common.CARD_WEDDING_2[activity.index])
                        .into(activity.invitationCardView!!)
            }
        }
    }
}
