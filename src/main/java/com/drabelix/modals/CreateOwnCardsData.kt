package com.drabelix.modals

import com.drabelix.utils.Common
import com.events.invitation.stylishcardmaker.free.R

// The create-own-card tab's categories: names in the order of Common.CATEGORY_NAME, with an icon and a backdrop each.
object CreateOwnCardsData {
    val CARDCHRISTMAS = "Christmas"
    val CATEGORIES_OWN_CARD: Array<String> = Common.CATEGORY_NAME
    val CATEGORY_ICONS = IntArray(CATEGORIES_OWN_CARD.size) { R.drawable.place_holder_img }
    val CATEGORIES_BAG = IntArray(CATEGORIES_OWN_CARD.size) { R.drawable.place_holder_img }
}
