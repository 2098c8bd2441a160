/*
 * Republishes static arrays of Common and CreateOwnCardsData under this class's names. Each field
 * taken from Common holds the same array object as its source, so both names see one set of
 * elements. CATEGORIES_OWN_CARD keeps whatever getCATEGORIES_OWN_CARD returned when this class was
 * first initialized.
 */
package com.drabelix.utils;

import com.drabelix.modals.CreateOwnCardsData;

// InvitationActivity's categories: Common's names, each pointing at the bundled drawables that Common holds.
public final class Category {
    /**
     * Reading any field first initializes this class, which in turn needs Common and
     * CreateOwnCardsData to complete their static setup.
     */
    public static final String[] CATEGORY_NAME = Common.CATEGORY_NAME;
    public static final String[] CATEGORIES_OWN_CARD = CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD();
    public static final int[] CARD_BIRTH_DAY_Thumb = Common.CARD_BIRTH_DAY_THUMBNAIL;
    /**
     * Points at Common's _2 array rather than a same-named one, as the wedding and Eid fields also
     * do.
     */
    public static final int[] CARD_VALENTINE_THUMBNAIL = Common.CARD_VALENTINE_THUMBNAIL_2;
    public static final int[] saveDateThumbnail = Common.saveDate_Thumb;
    public static final int[] CARD_ENGAGEMENT_Thumb = Common.CARD_ENGAGEMENT_THUMBNAIL;
    public static final int[] Card_BridalShower_Thumbnail = Common.Card_BridalShower_THUMBNAIL;
    public static final int[] CARD_WEDDINGThumb = Common.CARD_WEDDINGThumb_2;
    public static final int[] BABY_SHOWER_Thumb = Common.BABY_SHOWERThumb;
    public static final int[] CARD_PARTY_Thumb = Common.CARD_PARTY_THUMBNAIL;
    public static final int[] AniversaryGreetingsthumbs = Common.AniversaryGreetings_THUMBNAIL;
    public static final int[] CARD_FAREWELL_Thumb = Common.CARD_FAREWELL_THUMBNAIL;
    public static final int[] CARD_HOLIDAY_Thumb = Common.CARD_HOLIDAY_THUMBNAIL;
    public static final int[] CARD_MUSIC_Thumb = Common.CARD_MUSIC_THUMBNAIL;
    public static final int[] CardMilestoneThumbnail = Common.CardMilestone_THUMBNAIL;
    public static final int[] EidMubarikThumbs = Common.EidMubarikThumbs_2;
    public static final int[] IndenpendenceDay_thumb = Common.IndenpendenceDay_Thumb;
    public static final int[] NewYearDay_thumb = Common.NewYearDay_Thumb;
}
