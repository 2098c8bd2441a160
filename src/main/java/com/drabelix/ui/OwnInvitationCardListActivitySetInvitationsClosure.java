/*
 * Fills the activity's card list for one card category and tints its toolbar to match, by
 * implementing CardDrawable's thumbnail listener interface. The category is fixed at construction
 * by an integer id. Each of the two callbacks switches on that id to pick a thumbnail source, a
 * category name and a toolbar background drawable. onThumbnailInProgress builds the activity's
 * offlineAdapter from a static thumbnail array in Common, while onThumbnailsLoaded builds mAdapter
 * from the list it is handed. Both then attach the same stored layout manager and their new
 * adapter to the activity's mRecyclerView, so the activity's fields are the shared state and
 * whichever callback runs last decides which adapter the list shows.
 */
package com.drabelix.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.adapter.InvitationAdapter;
import com.drabelix.modals.CreateOwnCardsData;
import com.drabelix.utils.CardDrawable;
import com.drabelix.utils.Common;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three values a thumbnail callback needs: the category id, the activity whose fields it
 * writes, and the layout manager to attach. Instances keep no state beyond these final fields, so
 * one instance can answer both callbacks, and repeated calls with the same id produce the same
 * adapter choice and background each time.
 */
public final class OwnInvitationCardListActivitySetInvitationsClosure implements CardDrawable.OnThumbnailsLoadedListener {
    // Selects the card category whose thumbnails, adapter and toolbar background are shown.
    public final int classId;
    /**
     * Activity whose offlineAdapter, mAdapter, toolbar and mRecyclerView fields both callbacks
     * read and overwrite directly; no activity method is called, so any bookkeeping the activity
     * might want around these writes does not happen here.
     */
    public final OwnInvitationCardListActivity activity;
    /**
     * Layout manager attached to the activity's RecyclerView in every branch of both callbacks. It
     * is typed as the general LayoutManager although the constructor only accepts a
     * GridLayoutManager. The same instance is reused on each call, so running either callback
     * again hands the list the manager it already holds.
     */
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Stores the category id from the last parameter, i, together with the activity and the grid
     * manager. No range check is made, so an id outside 0 to 28 is only noticed later, when both
     * callbacks fall into their default branch.
     */
    public OwnInvitationCardListActivitySetInvitationsClosure(OwnInvitationCardListActivity activity,
            GridLayoutManager manager, int i) {
        this.classId = i;
        this.activity = activity;
        this.layoutManager = manager;
    }

    /**
     * Shows the bundled thumbnails for the category before the loaded ones arrive. Each branch
     * creates a new InvitationAdapter from a fixed thumbnail array in Common plus a category name
     * and stores it in the activity's offlineAdapter. It then attaches the layout manager and that
     * adapter to mRecyclerView when it exists, and sets the toolbar background. The result depends
     * only on classId, since no argument is passed in.
     */
    @Override
    public final void onThumbnailInProgress() {
        // Read once and indexed by each branch. The indices do not follow classId directly, and
        // case 24 reads index 30, so the array needs at least 31 entries for every id to work;
        // with fewer, that branch throws ArrayIndexOutOfBoundsException before anything is
        // changed.
        String[] categoryNames = Common.CATEGORY_NAME;
        // Local copies of the two fields used throughout the switch. They refer to the same
        // objects as the fields, so writes through the local activity still land on the real
        // activity.
        final OwnInvitationCardListActivity activity = this.activity;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Ids 0 to 28 have their own branch, and every other value, negative ones included, takes
        // the default. Every branch ends in a return or a throw, so no case falls through into the
        // next.
        switch (this.classId) {
            // Case 0 differs from all the others in two ways: its category string comes from
            // CreateOwnCardsData rather than CATEGORY_NAME, and the toolbar is checked and painted
            // before the list is touched.
            case 0:
                // offlineAdapter is replaced before any check, so even if the toolbar step below
                // throws, the activity already holds the new adapter.
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CardChristmasthumbnail_2, CreateOwnCardsData.INSTANCE.getCARDCHRISTMAS());
                // The toolbar field works like a Kotlin lateinit property. Null here means it was
                // never assigned, and the Intrinsics helper raises
                // UninitializedPropertyAccessException naming the field.
                View view = activity.toolbar;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    // Never reached, because the Intrinsics call always throws; the statement only
                    // ends the branch for Java's reachability rules.
                    throw null;
                }
                // Because the null check came first, in this case a null toolbar aborts before
                // offlineAdapter is attached, and the list keeps whatever adapter it showed
                // before.
                view.setBackgroundResource(R.drawable.bg_christmas_toolbar);
                // A null mRecyclerView is skipped without error, unlike a null toolbar, so the
                // adapter is still stored on the activity but nothing is displayed.
                RecyclerView recyclerView = activity.mRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                // The field is read again rather than reusing the earlier local, so the null check
                // is repeated. The manager is set before the adapter in every branch of both
                // callbacks.
                RecyclerView recyclerView2 = activity.mRecyclerView;
                if (recyclerView2 != null) {
                    // setAdapter swaps out whatever adapter the list held, including an mAdapter
                    // set by the loaded callback, so running this method after onThumbnailsLoaded
                    // would put the bundled thumbnails back on screen.
                    recyclerView2.setAdapter(activity.offlineAdapter);
                    return;
                }
                // Reached only when mRecyclerView is null; the toolbar was already painted above,
                // so only the list wiring is lost.
                return;
            // From case 1 on, the order is list first and toolbar last, so a null toolbar throws
            // only after the list already shows the new adapter. Category names here use index
            // classId plus 7: case 1 reads index 8.
            case 1:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_PARTY_THUMBNAIL, categoryNames[8]);
                RecyclerView recyclerView3 = activity.mRecyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView4 = activity.mRecyclerView;
                if (recyclerView4 != null) {
                    recyclerView4.setAdapter(activity.offlineAdapter);
                }
                // Painted with the party background. A null toolbar throws here rather than being
                // skipped as a null RecyclerView is.
                View view2 = activity.toolbar;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.bg_party_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses CARD_FAREWELL_THUMBNAIL with CATEGORY_NAME index 9, which is 2 plus 7, then the
            // farewell toolbar background.
            case 2:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_FAREWELL_THUMBNAIL, categoryNames[9]);
                RecyclerView recyclerView5 = activity.mRecyclerView;
                if (recyclerView5 != null) {
                    recyclerView5.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView6 = activity.mRecyclerView;
                if (recyclerView6 != null) {
                    recyclerView6.setAdapter(activity.offlineAdapter);
                }
                View view3 = activity.toolbar;
                if (view3 != null) {
                    view3.setBackgroundResource(R.drawable.bg_farewell_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Holiday thumbnails with index 10, which is 3 plus 7, and the holiday toolbar
            // background.
            case 3:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_HOLIDAY_THUMBNAIL, categoryNames[10]);
                RecyclerView recyclerView7 = activity.mRecyclerView;
                if (recyclerView7 != null) {
                    recyclerView7.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView8 = activity.mRecyclerView;
                if (recyclerView8 != null) {
                    recyclerView8.setAdapter(activity.offlineAdapter);
                }
                View view4 = activity.toolbar;
                if (view4 != null) {
                    view4.setBackgroundResource(R.drawable.bg_holiday_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Music thumbnails with index 11, which is 4 plus 7, and the music background.
            case 4:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_MUSIC_THUMBNAIL, categoryNames[11]);
                RecyclerView recyclerView9 = activity.mRecyclerView;
                if (recyclerView9 != null) {
                    recyclerView9.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView10 = activity.mRecyclerView;
                if (recyclerView10 != null) {
                    recyclerView10.setAdapter(activity.offlineAdapter);
                }
                View view5 = activity.toolbar;
                if (view5 != null) {
                    view5.setBackgroundResource(R.drawable.bg_music_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses CardMilestone_THUMBNAIL and index 12, which is 5 plus 7, with the milestone
            // background.
            case 5:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CardMilestone_THUMBNAIL, categoryNames[12]);
                RecyclerView recyclerView11 = activity.mRecyclerView;
                if (recyclerView11 != null) {
                    recyclerView11.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView12 = activity.mRecyclerView;
                if (recyclerView12 != null) {
                    recyclerView12.setAdapter(activity.offlineAdapter);
                }
                View view6 = activity.toolbar;
                if (view6 != null) {
                    view6.setBackgroundResource(R.drawable.bg_milestone_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses EidMubarikThumbs_2 and index 13, which is 6 plus 7, with bg_eid_toolbar.
            case 6:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.EidMubarikThumbs_2, categoryNames[13]);
                RecyclerView recyclerView13 = activity.mRecyclerView;
                if (recyclerView13 != null) {
                    recyclerView13.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView14 = activity.mRecyclerView;
                if (recyclerView14 != null) {
                    recyclerView14.setAdapter(activity.offlineAdapter);
                }
                View view7 = activity.toolbar;
                if (view7 != null) {
                    view7.setBackgroundResource(R.drawable.bg_eid_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses IndenpendenceDay_Thumb and index 14, which is 7 plus 7, with
            // bg_independance_day_toolbar.
            case 7:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.IndenpendenceDay_Thumb, categoryNames[14]);
                RecyclerView recyclerView15 = activity.mRecyclerView;
                if (recyclerView15 != null) {
                    recyclerView15.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView16 = activity.mRecyclerView;
                if (recyclerView16 != null) {
                    recyclerView16.setAdapter(activity.offlineAdapter);
                }
                View view8 = activity.toolbar;
                if (view8 != null) {
                    view8.setBackgroundResource(R.drawable.bg_independance_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses NewYearDay_Thumb and index 15, which is 8 plus 7, with the new year background.
            case 8:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.NewYearDay_Thumb, categoryNames[15]);
                RecyclerView recyclerView17 = activity.mRecyclerView;
                if (recyclerView17 != null) {
                    recyclerView17.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView18 = activity.mRecyclerView;
                if (recyclerView18 != null) {
                    recyclerView18.setAdapter(activity.offlineAdapter);
                }
                View view9 = activity.toolbar;
                if (view9 != null) {
                    view9.setBackgroundResource(R.drawable.bg_new_year_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses ThankYou_Thumb and index 16, which is 9 plus 7. The background drawable is
            // bg_thanks_giving_toolbar, so thumbnail and drawable names do not share a stem here.
            case 9:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.ThankYou_Thumb, categoryNames[16]);
                RecyclerView recyclerView19 = activity.mRecyclerView;
                if (recyclerView19 != null) {
                    recyclerView19.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView20 = activity.mRecyclerView;
                if (recyclerView20 != null) {
                    recyclerView20.setAdapter(activity.offlineAdapter);
                }
                View view10 = activity.toolbar;
                if (view10 != null) {
                    view10.setBackgroundResource(R.drawable.bg_thanks_giving_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Event_Thumb and index 17, which is 10 plus 7, with bg_events_toolbar.
            case 10:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Event_Thumb, categoryNames[17]);
                RecyclerView recyclerView21 = activity.mRecyclerView;
                if (recyclerView21 != null) {
                    recyclerView21.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView22 = activity.mRecyclerView;
                if (recyclerView22 != null) {
                    recyclerView22.setAdapter(activity.offlineAdapter);
                }
                View view11 = activity.toolbar;
                if (view11 != null) {
                    view11.setBackgroundResource(R.drawable.bg_events_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses MotherDay_Thumb and index 18, which is 11 plus 7, with bg_mother_day_toolbar.
            case 11:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.MotherDay_Thumb, categoryNames[18]);
                RecyclerView recyclerView23 = activity.mRecyclerView;
                if (recyclerView23 != null) {
                    recyclerView23.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView24 = activity.mRecyclerView;
                if (recyclerView24 != null) {
                    recyclerView24.setAdapter(activity.offlineAdapter);
                }
                View view12 = activity.toolbar;
                if (view12 != null) {
                    view12.setBackgroundResource(R.drawable.bg_mother_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses FatherDay_Thumb and index 19, which is 12 plus 7, with bg_father_day_toolbar.
            case 12:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.FatherDay_Thumb, categoryNames[19]);
                RecyclerView recyclerView25 = activity.mRecyclerView;
                if (recyclerView25 != null) {
                    recyclerView25.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView26 = activity.mRecyclerView;
                if (recyclerView26 != null) {
                    recyclerView26.setAdapter(activity.offlineAdapter);
                }
                View view13 = activity.toolbar;
                if (view13 != null) {
                    view13.setBackgroundResource(R.drawable.bg_father_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Ramdan_Thumb and index 20, which is 13 plus 7, with bg_ramadan_toolbar.
            case 13:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Ramdan_Thumb, categoryNames[20]);
                RecyclerView recyclerView27 = activity.mRecyclerView;
                if (recyclerView27 != null) {
                    recyclerView27.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView28 = activity.mRecyclerView;
                if (recyclerView28 != null) {
                    recyclerView28.setAdapter(activity.offlineAdapter);
                }
                View view14 = activity.toolbar;
                if (view14 != null) {
                    view14.setBackgroundResource(R.drawable.bg_ramadan_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Ester_Thumb and index 21, which is 14 plus 7, with bg_ester_toolbar.
            case 14:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Ester_Thumb, categoryNames[21]);
                RecyclerView recyclerView29 = activity.mRecyclerView;
                if (recyclerView29 != null) {
                    recyclerView29.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView30 = activity.mRecyclerView;
                if (recyclerView30 != null) {
                    recyclerView30.setAdapter(activity.offlineAdapter);
                }
                View view15 = activity.toolbar;
                if (view15 != null) {
                    view15.setBackgroundResource(R.drawable.bg_ester_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Labour_THUMBNAIL and index 22, which is 15 plus 7, with bg_labour_toolbar.
            case 15:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Labour_THUMBNAIL, categoryNames[22]);
                RecyclerView recyclerView31 = activity.mRecyclerView;
                if (recyclerView31 != null) {
                    recyclerView31.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView32 = activity.mRecyclerView;
                if (recyclerView32 != null) {
                    recyclerView32.setAdapter(activity.offlineAdapter);
                }
                View view16 = activity.toolbar;
                if (view16 != null) {
                    view16.setBackgroundResource(R.drawable.bg_labour_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Memorials_THUMBNAIL and index 23, which is 16 plus 7, with bg_memorial_toolbar.
            case 16:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Memorials_THUMBNAIL, categoryNames[23]);
                RecyclerView recyclerView33 = activity.mRecyclerView;
                if (recyclerView33 != null) {
                    recyclerView33.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView34 = activity.mRecyclerView;
                if (recyclerView34 != null) {
                    recyclerView34.setAdapter(activity.offlineAdapter);
                }
                View view17 = activity.toolbar;
                if (view17 != null) {
                    view17.setBackgroundResource(R.drawable.bg_memorial_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses acedamic_Thumb and index 24, which is 17 plus 7. From here several backgrounds
            // are drawables named with a card suffix rather than a toolbar one, yet they are still
            // applied to the toolbar view.
            case 17:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.acedamic_Thumb, categoryNames[24]);
                RecyclerView recyclerView35 = activity.mRecyclerView;
                if (recyclerView35 != null) {
                    recyclerView35.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView36 = activity.mRecyclerView;
                if (recyclerView36 != null) {
                    recyclerView36.setAdapter(activity.offlineAdapter);
                }
                View view18 = activity.toolbar;
                if (view18 != null) {
                    view18.setBackgroundResource(R.drawable.bg_acedamic_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses CocktailParty_Thumb and index 25, which is 18 plus 7, with bg_cocktail_card.
            case 18:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CocktailParty_Thumb, categoryNames[25]);
                RecyclerView recyclerView37 = activity.mRecyclerView;
                if (recyclerView37 != null) {
                    recyclerView37.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView38 = activity.mRecyclerView;
                if (recyclerView38 != null) {
                    recyclerView38.setAdapter(activity.offlineAdapter);
                }
                View view19 = activity.toolbar;
                if (view19 != null) {
                    view19.setBackgroundResource(R.drawable.bg_cocktail_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses general_Thumb and index 26, which is 19 plus 7, with bg_general_card.
            case 19:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.general_Thumb, categoryNames[26]);
                RecyclerView recyclerView39 = activity.mRecyclerView;
                if (recyclerView39 != null) {
                    recyclerView39.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView40 = activity.mRecyclerView;
                if (recyclerView40 != null) {
                    recyclerView40.setAdapter(activity.offlineAdapter);
                }
                View view20 = activity.toolbar;
                if (view20 != null) {
                    view20.setBackgroundResource(R.drawable.bg_general_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses bachelorette_Thumb and index 27, which is 20 plus 7; this is the last case that
            // follows the plus 7 rule.
            case 20:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.bachelorette_Thumb, categoryNames[27]);
                RecyclerView recyclerView41 = activity.mRecyclerView;
                if (recyclerView41 != null) {
                    recyclerView41.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView42 = activity.mRecyclerView;
                if (recyclerView42 != null) {
                    recyclerView42.setAdapter(activity.offlineAdapter);
                }
                View view21 = activity.toolbar;
                if (view21 != null) {
                    view21.setBackgroundResource(R.drawable.bg_bachelorette_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Breaks the pattern by reading index 0 with the birthday thumbnails. Index 28, which
            // plus 7 would give, goes to case 22 instead.
            case 21:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_BIRTH_DAY_THUMBNAIL, categoryNames[0]);
                RecyclerView recyclerView43 = activity.mRecyclerView;
                if (recyclerView43 != null) {
                    recyclerView43.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView44 = activity.mRecyclerView;
                if (recyclerView44 != null) {
                    recyclerView44.setAdapter(activity.offlineAdapter);
                }
                View view22 = activity.toolbar;
                if (view22 != null) {
                    view22.setBackgroundResource(R.drawable.bg_birthday_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Graduation_Thumb and index 28. Cases 22 to 24 use classId plus 6, so 22 gives
            // 28.
            case 22:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Graduation_Thumb, categoryNames[28]);
                RecyclerView recyclerView45 = activity.mRecyclerView;
                if (recyclerView45 != null) {
                    recyclerView45.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView46 = activity.mRecyclerView;
                if (recyclerView46 != null) {
                    recyclerView46.setAdapter(activity.offlineAdapter);
                }
                View view23 = activity.toolbar;
                if (view23 != null) {
                    view23.setBackgroundResource(R.drawable.bg_graduation_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Helloween_Thumb and index 29, which is 23 plus 6, with bg_halloween_card.
            case 23:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Helloween_Thumb, categoryNames[29]);
                RecyclerView recyclerView47 = activity.mRecyclerView;
                if (recyclerView47 != null) {
                    recyclerView47.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView48 = activity.mRecyclerView;
                if (recyclerView48 != null) {
                    recyclerView48.setAdapter(activity.offlineAdapter);
                }
                View view24 = activity.toolbar;
                if (view24 != null) {
                    view24.setBackgroundResource(R.drawable.bg_halloween_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Holli_Thumb and index 30, which is 24 plus 6. This is the highest index any
            // branch reads, which is why CATEGORY_NAME needs 31 entries.
            case 24:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Holli_Thumb, categoryNames[30]);
                RecyclerView recyclerView49 = activity.mRecyclerView;
                if (recyclerView49 != null) {
                    recyclerView49.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView50 = activity.mRecyclerView;
                if (recyclerView50 != null) {
                    recyclerView50.setAdapter(activity.offlineAdapter);
                }
                View view25 = activity.toolbar;
                if (view25 != null) {
                    view25.setBackgroundResource(R.drawable.bg_holli_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Cases 25 to 28 use classId minus 24, so 25 reads index 1 here, paired with
            // CARD_VALENTINE_THUMBNAIL_2 and the valentine background.
            case 25:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_VALENTINE_THUMBNAIL_2, categoryNames[1]);
                RecyclerView recyclerView51 = activity.mRecyclerView;
                if (recyclerView51 != null) {
                    recyclerView51.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView52 = activity.mRecyclerView;
                if (recyclerView52 != null) {
                    recyclerView52.setAdapter(activity.offlineAdapter);
                }
                View view26 = activity.toolbar;
                if (view26 != null) {
                    view26.setBackgroundResource(R.drawable.bg_valentine_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses saveDate_Thumb and index 2, which is 26 minus 24, with bg_save_date_toolbar.
            case 26:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.saveDate_Thumb, categoryNames[2]);
                RecyclerView recyclerView53 = activity.mRecyclerView;
                if (recyclerView53 != null) {
                    recyclerView53.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView54 = activity.mRecyclerView;
                if (recyclerView54 != null) {
                    recyclerView54.setAdapter(activity.offlineAdapter);
                }
                View view27 = activity.toolbar;
                if (view27 != null) {
                    view27.setBackgroundResource(R.drawable.bg_save_date_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses CARD_ENGAGEMENT_THUMBNAIL and index 3, which is 27 minus 24, with the
            // engagement background.
            case 27:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_ENGAGEMENT_THUMBNAIL, categoryNames[3]);
                RecyclerView recyclerView55 = activity.mRecyclerView;
                if (recyclerView55 != null) {
                    recyclerView55.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView56 = activity.mRecyclerView;
                if (recyclerView56 != null) {
                    recyclerView56.setAdapter(activity.offlineAdapter);
                }
                View view28 = activity.toolbar;
                if (view28 != null) {
                    view28.setBackgroundResource(R.drawable.bg_engagement_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Uses Card_BridalShower_THUMBNAIL and index 4, which is 28 minus 24, with
            // bg_bridal_shower_toolbar.
            case 28:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.Card_BridalShower_THUMBNAIL, categoryNames[4]);
                RecyclerView recyclerView57 = activity.mRecyclerView;
                if (recyclerView57 != null) {
                    recyclerView57.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView58 = activity.mRecyclerView;
                if (recyclerView58 != null) {
                    recyclerView58.setAdapter(activity.offlineAdapter);
                }
                View view29 = activity.toolbar;
                if (view29 != null) {
                    view29.setBackgroundResource(R.drawable.bg_bridal_shower_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Any id not matched above, for example 29 or -1, gets the wedding thumbnails with
            // index 5. Indices 6 and 7 are read by no branch in either callback.
            default:
                activity.offlineAdapter = new InvitationAdapter(activity, Common.CARD_WEDDINGThumb_2, categoryNames[5]);
                RecyclerView recyclerView59 = activity.mRecyclerView;
                if (recyclerView59 != null) {
                    recyclerView59.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView60 = activity.mRecyclerView;
                if (recyclerView60 != null) {
                    recyclerView60.setAdapter(activity.offlineAdapter);
                }
                View view30 = activity.toolbar;
                if (view30 != null) {
                    view30.setBackgroundResource(R.drawable.bg_wedding_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
        }
    }

    /**
     * Rebuilds the list from thumbnails the caller supplies. Each branch wraps the received list
     * as given in a new InvitationAdapter stored in mAdapter, leaving offlineAdapter untouched. It
     * pairs that adapter with the same category name and toolbar background that
     * onThumbnailInProgress uses for the id. The list is a raw ArrayList, and a null or empty list
     * is passed through with no check here.
     */
    @Override
    public final void onThumbnailsLoaded(ArrayList thumbnails) {
        // Indexed with exactly the mapping of the other callback, so for any id the bundled and
        // loaded adapters carry the same category name. Example: id 23 reads index 29 in both
        // methods.
        String[] categoryNames = Common.CATEGORY_NAME;
        // The id is copied to a final local and switched on once. The field is final, so both
        // callbacks on one instance always land in matching cases.
        final int i = this.classId;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        final OwnInvitationCardListActivity activity = this.activity;
        // The branch table mirrors the bundled callback case for case, including the default for
        // ids outside 0 to 28.
        switch (i) {
            // As in the other callback, case 0 takes its category from CreateOwnCardsData and
            // paints the toolbar before wiring the list. A null toolbar therefore leaves the new
            // mAdapter stored but not attached.
            case 0:
                // The received list is used in place of Common.CardChristmasthumbnail_2, which is
                // the only difference from the bundled case 0.
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, CreateOwnCardsData.INSTANCE.getCARDCHRISTMAS());
                View view = activity.toolbar;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    // Never reached; the Intrinsics call above always throws.
                    throw null;
                }
                view.setBackgroundResource(R.drawable.bg_christmas_toolbar);
                // Wiring follows the toolbar in this case only. A null RecyclerView is tolerated
                // and simply skips both steps.
                RecyclerView recyclerView = activity.mRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView2 = activity.mRecyclerView;
                if (recyclerView2 != null) {
                    // Replaces offlineAdapter in the view if it was attached earlier.
                    // offlineAdapter remains referenced on the activity, so the bundled adapter is
                    // not discarded by this call.
                    recyclerView2.setAdapter(activity.mAdapter);
                    return;
                }
                // Reached when mRecyclerView is null: mAdapter keeps the new adapter and the
                // method ends without error.
                return;
            // Party category with index 8. From here on the list is wired first and the toolbar
            // painted last, the same order as in the bundled callback.
            case 1:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[8]);
                RecyclerView recyclerView3 = activity.mRecyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView4 = activity.mRecyclerView;
                if (recyclerView4 != null) {
                    recyclerView4.setAdapter(activity.mAdapter);
                }
                // If the toolbar is null, the exception comes after the list already shows the
                // loaded thumbnails.
                View view2 = activity.toolbar;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.bg_party_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Farewell category: loaded list with index 9 and the farewell background.
            case 2:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[9]);
                RecyclerView recyclerView5 = activity.mRecyclerView;
                if (recyclerView5 != null) {
                    recyclerView5.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView6 = activity.mRecyclerView;
                if (recyclerView6 != null) {
                    recyclerView6.setAdapter(activity.mAdapter);
                }
                View view3 = activity.toolbar;
                if (view3 != null) {
                    view3.setBackgroundResource(R.drawable.bg_farewell_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Holiday category: loaded list with index 10 and the holiday background.
            case 3:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[10]);
                RecyclerView recyclerView7 = activity.mRecyclerView;
                if (recyclerView7 != null) {
                    recyclerView7.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView8 = activity.mRecyclerView;
                if (recyclerView8 != null) {
                    recyclerView8.setAdapter(activity.mAdapter);
                }
                View view4 = activity.toolbar;
                if (view4 != null) {
                    view4.setBackgroundResource(R.drawable.bg_holiday_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Music category: loaded list with index 11 and the music background.
            case 4:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[11]);
                RecyclerView recyclerView9 = activity.mRecyclerView;
                if (recyclerView9 != null) {
                    recyclerView9.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView10 = activity.mRecyclerView;
                if (recyclerView10 != null) {
                    recyclerView10.setAdapter(activity.mAdapter);
                }
                View view5 = activity.toolbar;
                if (view5 != null) {
                    view5.setBackgroundResource(R.drawable.bg_music_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Milestone category: loaded list with index 12 and the milestone background.
            case 5:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[12]);
                RecyclerView recyclerView11 = activity.mRecyclerView;
                if (recyclerView11 != null) {
                    recyclerView11.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView12 = activity.mRecyclerView;
                if (recyclerView12 != null) {
                    recyclerView12.setAdapter(activity.mAdapter);
                }
                View view6 = activity.toolbar;
                if (view6 != null) {
                    view6.setBackgroundResource(R.drawable.bg_milestone_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Eid category: loaded list with index 13 and bg_eid_toolbar.
            case 6:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[13]);
                RecyclerView recyclerView13 = activity.mRecyclerView;
                if (recyclerView13 != null) {
                    recyclerView13.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView14 = activity.mRecyclerView;
                if (recyclerView14 != null) {
                    recyclerView14.setAdapter(activity.mAdapter);
                }
                View view7 = activity.toolbar;
                if (view7 != null) {
                    view7.setBackgroundResource(R.drawable.bg_eid_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 14 and bg_independance_day_toolbar.
            case 7:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[14]);
                RecyclerView recyclerView15 = activity.mRecyclerView;
                if (recyclerView15 != null) {
                    recyclerView15.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView16 = activity.mRecyclerView;
                if (recyclerView16 != null) {
                    recyclerView16.setAdapter(activity.mAdapter);
                }
                View view8 = activity.toolbar;
                if (view8 != null) {
                    view8.setBackgroundResource(R.drawable.bg_independance_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 15 and the new year background.
            case 8:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[15]);
                RecyclerView recyclerView17 = activity.mRecyclerView;
                if (recyclerView17 != null) {
                    recyclerView17.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView18 = activity.mRecyclerView;
                if (recyclerView18 != null) {
                    recyclerView18.setAdapter(activity.mAdapter);
                }
                View view9 = activity.toolbar;
                if (view9 != null) {
                    view9.setBackgroundResource(R.drawable.bg_new_year_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 16 and bg_thanks_giving_toolbar, matching bundled case 9.
            case 9:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[16]);
                RecyclerView recyclerView19 = activity.mRecyclerView;
                if (recyclerView19 != null) {
                    recyclerView19.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView20 = activity.mRecyclerView;
                if (recyclerView20 != null) {
                    recyclerView20.setAdapter(activity.mAdapter);
                }
                View view10 = activity.toolbar;
                if (view10 != null) {
                    view10.setBackgroundResource(R.drawable.bg_thanks_giving_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 17 and bg_events_toolbar.
            case 10:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[17]);
                RecyclerView recyclerView21 = activity.mRecyclerView;
                if (recyclerView21 != null) {
                    recyclerView21.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView22 = activity.mRecyclerView;
                if (recyclerView22 != null) {
                    recyclerView22.setAdapter(activity.mAdapter);
                }
                View view11 = activity.toolbar;
                if (view11 != null) {
                    view11.setBackgroundResource(R.drawable.bg_events_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 18 and bg_mother_day_toolbar.
            case 11:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[18]);
                RecyclerView recyclerView23 = activity.mRecyclerView;
                if (recyclerView23 != null) {
                    recyclerView23.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView24 = activity.mRecyclerView;
                if (recyclerView24 != null) {
                    recyclerView24.setAdapter(activity.mAdapter);
                }
                View view12 = activity.toolbar;
                if (view12 != null) {
                    view12.setBackgroundResource(R.drawable.bg_mother_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 19 and bg_father_day_toolbar.
            case 12:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[19]);
                RecyclerView recyclerView25 = activity.mRecyclerView;
                if (recyclerView25 != null) {
                    recyclerView25.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView26 = activity.mRecyclerView;
                if (recyclerView26 != null) {
                    recyclerView26.setAdapter(activity.mAdapter);
                }
                View view13 = activity.toolbar;
                if (view13 != null) {
                    view13.setBackgroundResource(R.drawable.bg_father_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 20 and bg_ramadan_toolbar.
            case 13:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[20]);
                RecyclerView recyclerView27 = activity.mRecyclerView;
                if (recyclerView27 != null) {
                    recyclerView27.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView28 = activity.mRecyclerView;
                if (recyclerView28 != null) {
                    recyclerView28.setAdapter(activity.mAdapter);
                }
                View view14 = activity.toolbar;
                if (view14 != null) {
                    view14.setBackgroundResource(R.drawable.bg_ramadan_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 21 and bg_ester_toolbar.
            case 14:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[21]);
                RecyclerView recyclerView29 = activity.mRecyclerView;
                if (recyclerView29 != null) {
                    recyclerView29.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView30 = activity.mRecyclerView;
                if (recyclerView30 != null) {
                    recyclerView30.setAdapter(activity.mAdapter);
                }
                View view15 = activity.toolbar;
                if (view15 != null) {
                    view15.setBackgroundResource(R.drawable.bg_ester_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 22 and bg_labour_toolbar.
            case 15:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[22]);
                RecyclerView recyclerView31 = activity.mRecyclerView;
                if (recyclerView31 != null) {
                    recyclerView31.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView32 = activity.mRecyclerView;
                if (recyclerView32 != null) {
                    recyclerView32.setAdapter(activity.mAdapter);
                }
                View view16 = activity.toolbar;
                if (view16 != null) {
                    view16.setBackgroundResource(R.drawable.bg_labour_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 23 and bg_memorial_toolbar.
            case 16:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[23]);
                RecyclerView recyclerView33 = activity.mRecyclerView;
                if (recyclerView33 != null) {
                    recyclerView33.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView34 = activity.mRecyclerView;
                if (recyclerView34 != null) {
                    recyclerView34.setAdapter(activity.mAdapter);
                }
                View view17 = activity.toolbar;
                if (view17 != null) {
                    view17.setBackgroundResource(R.drawable.bg_memorial_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 24 and bg_acedamic_card, the first of the card-suffixed
            // drawables used on the toolbar.
            case 17:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[24]);
                RecyclerView recyclerView35 = activity.mRecyclerView;
                if (recyclerView35 != null) {
                    recyclerView35.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView36 = activity.mRecyclerView;
                if (recyclerView36 != null) {
                    recyclerView36.setAdapter(activity.mAdapter);
                }
                View view18 = activity.toolbar;
                if (view18 != null) {
                    view18.setBackgroundResource(R.drawable.bg_acedamic_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 25 and bg_cocktail_card.
            case 18:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[25]);
                RecyclerView recyclerView37 = activity.mRecyclerView;
                if (recyclerView37 != null) {
                    recyclerView37.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView38 = activity.mRecyclerView;
                if (recyclerView38 != null) {
                    recyclerView38.setAdapter(activity.mAdapter);
                }
                View view19 = activity.toolbar;
                if (view19 != null) {
                    view19.setBackgroundResource(R.drawable.bg_cocktail_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 26 and bg_general_card.
            case 19:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[26]);
                RecyclerView recyclerView39 = activity.mRecyclerView;
                if (recyclerView39 != null) {
                    recyclerView39.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView40 = activity.mRecyclerView;
                if (recyclerView40 != null) {
                    recyclerView40.setAdapter(activity.mAdapter);
                }
                View view20 = activity.toolbar;
                if (view20 != null) {
                    view20.setBackgroundResource(R.drawable.bg_general_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Loaded list with index 27 and bg_bachelorette_card; the last id on the plus 7 rule.
            case 20:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[27]);
                RecyclerView recyclerView41 = activity.mRecyclerView;
                if (recyclerView41 != null) {
                    recyclerView41.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView42 = activity.mRecyclerView;
                if (recyclerView42 != null) {
                    recyclerView42.setAdapter(activity.mAdapter);
                }
                View view21 = activity.toolbar;
                if (view21 != null) {
                    view21.setBackgroundResource(R.drawable.bg_bachelorette_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 21 reads index 0 and the birthday background, the same exception to the pattern
            // as in the bundled callback.
            case 21:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[0]);
                RecyclerView recyclerView43 = activity.mRecyclerView;
                if (recyclerView43 != null) {
                    recyclerView43.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView44 = activity.mRecyclerView;
                if (recyclerView44 != null) {
                    recyclerView44.setAdapter(activity.mAdapter);
                }
                View view22 = activity.toolbar;
                if (view22 != null) {
                    view22.setBackgroundResource(R.drawable.bg_birthday_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 22 reads index 28, which is classId plus 6, with bg_graduation_card.
            case 22:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[28]);
                RecyclerView recyclerView45 = activity.mRecyclerView;
                if (recyclerView45 != null) {
                    recyclerView45.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView46 = activity.mRecyclerView;
                if (recyclerView46 != null) {
                    recyclerView46.setAdapter(activity.mAdapter);
                }
                View view23 = activity.toolbar;
                if (view23 != null) {
                    view23.setBackgroundResource(R.drawable.bg_graduation_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 23 reads index 29, which is classId plus 6, with bg_halloween_card.
            case 23:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[29]);
                RecyclerView recyclerView47 = activity.mRecyclerView;
                if (recyclerView47 != null) {
                    recyclerView47.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView48 = activity.mRecyclerView;
                if (recyclerView48 != null) {
                    recyclerView48.setAdapter(activity.mAdapter);
                }
                View view24 = activity.toolbar;
                if (view24 != null) {
                    view24.setBackgroundResource(R.drawable.bg_halloween_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 24 reads index 30, the largest index, with bg_holli_card; a shorter CATEGORY_NAME
            // fails here first.
            case 24:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[30]);
                RecyclerView recyclerView49 = activity.mRecyclerView;
                if (recyclerView49 != null) {
                    recyclerView49.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView50 = activity.mRecyclerView;
                if (recyclerView50 != null) {
                    recyclerView50.setAdapter(activity.mAdapter);
                }
                View view25 = activity.toolbar;
                if (view25 != null) {
                    view25.setBackgroundResource(R.drawable.bg_holli_card);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Ids 25 to 28 read classId minus 24, so 25 gives index 1, with the valentine
            // background.
            case 25:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[1]);
                RecyclerView recyclerView51 = activity.mRecyclerView;
                if (recyclerView51 != null) {
                    recyclerView51.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView52 = activity.mRecyclerView;
                if (recyclerView52 != null) {
                    recyclerView52.setAdapter(activity.mAdapter);
                }
                View view26 = activity.toolbar;
                if (view26 != null) {
                    view26.setBackgroundResource(R.drawable.bg_valentine_day_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 26 reads index 2 with bg_save_date_toolbar.
            case 26:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[2]);
                RecyclerView recyclerView53 = activity.mRecyclerView;
                if (recyclerView53 != null) {
                    recyclerView53.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView54 = activity.mRecyclerView;
                if (recyclerView54 != null) {
                    recyclerView54.setAdapter(activity.mAdapter);
                }
                View view27 = activity.toolbar;
                if (view27 != null) {
                    view27.setBackgroundResource(R.drawable.bg_save_date_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 27 reads index 3 with the engagement background.
            case 27:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[3]);
                RecyclerView recyclerView55 = activity.mRecyclerView;
                if (recyclerView55 != null) {
                    recyclerView55.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView56 = activity.mRecyclerView;
                if (recyclerView56 != null) {
                    recyclerView56.setAdapter(activity.mAdapter);
                }
                View view28 = activity.toolbar;
                if (view28 != null) {
                    view28.setBackgroundResource(R.drawable.bg_engagement_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Id 28 reads index 4 with bg_bridal_shower_toolbar.
            case 28:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[4]);
                RecyclerView recyclerView57 = activity.mRecyclerView;
                if (recyclerView57 != null) {
                    recyclerView57.setLayoutManager(layoutManager);
                }
                RecyclerView recyclerView58 = activity.mRecyclerView;
                if (recyclerView58 != null) {
                    recyclerView58.setAdapter(activity.mAdapter);
                }
                View view29 = activity.toolbar;
                if (view29 != null) {
                    view29.setBackgroundResource(R.drawable.bg_bridal_shower_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            // Every other id, negative or above 28, gets index 5 and the wedding background,
            // wrapping the received list just like the numbered cases.
            default:
                activity.mAdapter = new InvitationAdapter(activity, thumbnails, categoryNames[5]);
                RecyclerView recyclerView59 = activity.mRecyclerView;
                if (recyclerView59 != null) {
                    recyclerView59.setLayoutManager(layoutManager);
                }
                // As in every branch, the adapter is set after the layout manager and only when
                // mRecyclerView is non-null.
                RecyclerView recyclerView60 = activity.mRecyclerView;
                if (recyclerView60 != null) {
                    recyclerView60.setAdapter(activity.mAdapter);
                }
                // The toolbar step comes last, so a null toolbar throws only after the list has
                // switched to mAdapter.
                View view30 = activity.toolbar;
                if (view30 != null) {
                    view30.setBackgroundResource(R.drawable.bg_wedding_toolbar);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
        }
    }
}
