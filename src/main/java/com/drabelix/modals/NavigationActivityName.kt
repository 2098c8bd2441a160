/*
 * Three enum constants, one for each named activity.
 */
package com.drabelix.modals

enum class NavigationActivityName {
    AI_CARD_ACTIVITY,
    CREATE_OWN_CARD_LIST_ACTIVITY,
    SAVE_CARD_PREVIEW_ACTIVITY
}
