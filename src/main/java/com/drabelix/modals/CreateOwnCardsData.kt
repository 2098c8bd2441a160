/*
 * Holds two int tables of 31 entries each that run side by side with the names. Position i pairs
 * CATEGORY_ICONS[i] with CATEGORIES_BAG[i], so both tables must keep one order and grow together
 * at the same index.
 */
package com.drabelix.modals

import com.drabelix.utils.Common
import com.events.invitation.stylishcardmaker.free.R

// The create-own-card tab's categories: names in the order of Common.CATEGORY_NAME, each with its first card as its icon and
// its list's toolbar background as its backdrop.
object CreateOwnCardsData {
    /**
     * CARDCHRISTMAS stands alone; no icon or background in the tables below is a Christmas one.
     */
    val CARDCHRISTMAS = "Christmas"
    /**
     * Assigns the very array from Common, not a copy, so a change through either name shows in
     * both.
     */
    val CATEGORIES_OWN_CARD: Array<String> = Common.CATEGORY_NAME
    /**
     * Each [0] is read once, when the object is first used, so an empty thumbnail array fails the
     * object's initialisation. Position 0 pairs Common.CARD_BIRTH_DAY_THUMBNAIL[0] with
     * R.drawable.bg_birthday_toolbar.
     */
    val CATEGORY_ICONS = intArrayOf(
        Common.CARD_BIRTH_DAY_THUMBNAIL[0], Common.CARD_VALENTINE_THUMBNAIL_2[0], Common.saveDate_Thumb[0],
        Common.CARD_ENGAGEMENT_THUMBNAIL[0], Common.Card_BridalShower_THUMBNAIL[0], Common.CARD_WEDDINGThumb_2[0],
        Common.BABY_SHOWERThumb[0], Common.AniversaryGreetings_THUMBNAIL[0], Common.CARD_PARTY_THUMBNAIL[0],
        Common.CARD_FAREWELL_THUMBNAIL[0], Common.CARD_HOLIDAY_THUMBNAIL[0], Common.CARD_MUSIC_THUMBNAIL[0],
        Common.CardMilestone_THUMBNAIL[0], Common.EidMubarikThumbs_2[0], Common.IndenpendenceDay_Thumb[0],
        Common.NewYearDay_Thumb[0], Common.ThankYou_Thumb[0], Common.Event_Thumb[0], Common.MotherDay_Thumb[0],
        Common.FatherDay_Thumb[0], Common.Ramdan_Thumb[0], Common.Ester_Thumb[0], Common.Labour_THUMBNAIL[0],
        Common.Memorials_THUMBNAIL[0], Common.acedamic_Thumb[0], Common.CocktailParty_Thumb[0],
        Common.general_Thumb[0], Common.bachelorette_Thumb[0], Common.Graduation_Thumb[0], Common.Helloween_Thumb[0],
        Common.Holli_Thumb[0]
    )
    /**
     * From position 24, acedamic, the backgrounds are *_card drawables rather than *_toolbar ones;
     * position 30 pairs bg_holli_card with Common.Holli_Thumb[0].
     */
    val CATEGORIES_BAG = intArrayOf(
        R.drawable.bg_birthday_toolbar, R.drawable.bg_valentine_day_toolbar, R.drawable.bg_save_date_toolbar,
        R.drawable.bg_engagement_toolbar, R.drawable.bg_bridal_shower_toolbar, R.drawable.bg_wedding_toolbar,
        R.drawable.bg_baby_shower_toolbar, R.drawable.bg_anniversary_toolbar, R.drawable.bg_party_toolbar,
        R.drawable.bg_farewell_toolbar, R.drawable.bg_holiday_toolbar, R.drawable.bg_music_toolbar,
        R.drawable.bg_milestone_toolbar, R.drawable.bg_eid_toolbar, R.drawable.bg_independance_day_toolbar,
        R.drawable.bg_new_year_toolbar, R.drawable.bg_thanks_giving_toolbar, R.drawable.bg_events_toolbar,
        R.drawable.bg_mother_day_toolbar, R.drawable.bg_father_day_toolbar, R.drawable.bg_ramadan_toolbar,
        R.drawable.bg_ester_toolbar, R.drawable.bg_labour_toolbar, R.drawable.bg_memorial_toolbar,
        R.drawable.bg_acedamic_card, R.drawable.bg_cocktail_card, R.drawable.bg_general_card,
        R.drawable.bg_bachelorette_card, R.drawable.bg_graduation_card, R.drawable.bg_halloween_card,
        R.drawable.bg_holli_card
    )
}
