package com.drabelix.modals

import com.drabelix.utils.Common
import com.events.invitation.stylishcardmaker.free.R

// The create-own-card tab's categories: names in the order of Common.CATEGORY_NAME, each with its first card as its icon and
// its list's toolbar background as its backdrop.
object CreateOwnCardsData {
    val CARDCHRISTMAS = "Christmas"
    val CATEGORIES_OWN_CARD: Array<String> = Common.CATEGORY_NAME
    val CATEGORY_ICONS = intArrayOf(
        R.drawable.bv17, R.drawable.valentine_thumbnail_11, R.drawable.save_date_thumbnail_12, R.drawable.ev17,
        R.drawable.bridal_shower_thumbnail_17, R.drawable.wv17, R.drawable.bs17, R.drawable.a17, R.drawable.pv17,
        R.drawable.farewell_thumbnail_11, R.drawable.hv17, R.drawable.music_thumbnail_11,
        R.drawable.milestone_thumbnail_17, R.drawable.eid_ul_fitr_thumb_7, R.drawable.independence_thumbnail_12,
        R.drawable.newyear_thumbnail_12, R.drawable.t17, R.drawable.events_thumbnail_12,
        R.drawable.mother_thumbnail_12, R.drawable.father_thumbnail_11, R.drawable.r12, R.drawable.easter_thumbnail_12,
        R.drawable.labour_thumbnail_12, R.drawable.memorial_thumbnail_1, R.drawable.acd1, R.drawable.cp1,
        R.drawable.general1, R.drawable.bach_thumbnail_1, R.drawable.grad_thumbnail_1, R.drawable.hw1, R.drawable.hh1
    )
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
