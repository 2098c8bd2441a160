/*
 * Shows a two-column grid of invitation card thumbnails for the category passed in the launching
 * intent, with an adaptive anchored banner above it. onCreate first gives the ad container room
 * for a banner sized to the screen width. It then loads the banner through a runnable posted on
 * that container, but only when a banner unit id is stored and the own-invitation banner flag is
 * on; otherwise it hides the container and its label. The "CATEG" extra is matched against the
 * CreateOwnCardsData category list to pick the thumbnail set for InvitationAdapter. A tapped card
 * opens EditInvitationCardActivity.
 */
package com.drabelix.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;
import com.google.android.gms.ads.AdSize;
import com.drabelix.adapter.InvitationAdapter;
import com.drabelix.listener.InvitationClickListener;
import com.drabelix.modals.CreateOwnCardsData;
import com.drabelix.utils.Category;
import com.drabelix.utils.MySharedPreferencesManager;

import java.util.Objects;

public final class InvitationActivity extends AppCompatActivity implements InvitationClickListener {
    public final String TAG = "InvitationActivity";
    public AdSize adSize;
    public FrameLayout adContainerView;
    public TextView txtAdv;
    /**
     * Raw "CATEG" extra from the intent; it is shown as the title and also chooses the adapter.
     */
    public String invitationCateg;
    /**
     * Stays null when the category matches none of the sixteen known names.
     */
    public InvitationAdapter mAdapter;
    public RecyclerView mRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_create_invitation_card_cat);
        Log.e(TAG, "onCreate: ");
        adContainerView = findViewById(R.id.ad_view_container);
        // Label shown while the banner loads; it is public because
        // InvitationActivityLoadBannerClosure kind 0 hides it on load or failure.
        txtAdv = findViewById(R.id.txt_advr);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float screenDensity = outMetrics.density;
        // In onCreate the container has usually not been laid out yet, so this width is normally 0
        // and the fallback below applies.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The adaptive banner API takes a width in dp, so pixels are divided by density: 1080 px
        // at density 2.75 gives 392 dp.
        int adwidth = (int) (adWidthPixels / screenDensity);
        this.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adwidth);
        float density = getResources().getDisplayMetrics().density;
        // The ad size height is in dp and is scaled to pixels to reserve space before the ad
        // arrives: 50 dp at density 2.75 reserves 137 px, which keeps the grid from jumping when
        // the ad loads.
        adContainerView.setMinimumHeight((int) (adSize.getHeight() * density));
        String id = MySharedPreferencesManager.getInstance(this).getString("param_banner_ad");
        // The banner is skipped when either the unit id is empty or the per-screen enable flag is
        // false; both the container and its label are then removed from layout.
        if (id.length() == 0 || !MySharedPreferencesManager.getInstance(this).getBoolean("param_banner_own_invitation_enable")) {
            adContainerView.setVisibility(View.GONE);
            txtAdv.setVisibility(View.GONE);
        } else {
            // Posting defers the ad work until the container is attached and measured, after
            // onCreate returns.
            adContainerView.post(new GetStartedOrBannerRunnable(this, 23));
        }

        CreateOwnCardsData data = CreateOwnCardsData.INSTANCE;
        // Objects.equals tolerates a missing extra; a null category matches no branch, so the
        // title is null and the adapter stays null.
        invitationCateg = getIntent().getStringExtra("CATEG");
        TextView activityTitle = findViewById(R.id.activity_title);
        mRecyclerView = findViewById(R.id.recycler_view);
        activityTitle.setText(invitationCateg);

        // Branches compare the extra with CreateOwnCardsData names in order, indices 0 to 15; the
        // first equal name decides the thumbnail array and the category string handed to the
        // adapter.
        if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[0])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_BIRTH_DAY_Thumb, Category.CATEGORY_NAME[0]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[1])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_VALENTINE_THUMBNAIL, Category.CATEGORY_NAME[1]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[2])) {
            mAdapter = new InvitationAdapter(this, Category.saveDateThumbnail, Category.CATEGORY_NAME[2]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[3])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_ENGAGEMENT_Thumb, Category.CATEGORY_NAME[3]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[4])) {
            mAdapter = new InvitationAdapter(this, Category.Card_BridalShower_Thumbnail, Category.CATEGORY_NAME[4]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[5])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_WEDDINGThumb, Category.CATEGORY_NAME[5]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[6])) {
            mAdapter = new InvitationAdapter(this, Category.BABY_SHOWER_Thumb, Category.CATEGORY_NAME[6]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[7])) {
            mAdapter = new InvitationAdapter(this, Category.AniversaryGreetingsthumbs, Category.CATEGORY_NAME[7]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[8])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_PARTY_Thumb, Category.CATEGORY_NAME[8]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[9])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_FAREWELL_Thumb, Category.CATEGORIES_OWN_CARD[9]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[10])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_HOLIDAY_Thumb, Category.CATEGORIES_OWN_CARD[10]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[11])) {
            mAdapter = new InvitationAdapter(this, Category.CARD_MUSIC_Thumb, Category.CATEGORIES_OWN_CARD[11]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[12])) {
            mAdapter = new InvitationAdapter(this, Category.CardMilestoneThumbnail, Category.CATEGORIES_OWN_CARD[12]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[13])) {
            mAdapter = new InvitationAdapter(this, Category.EidMubarikThumbs, Category.CATEGORIES_OWN_CARD[13]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[14])) {
            mAdapter = new InvitationAdapter(this, Category.IndenpendenceDay_thumb, Category.CATEGORIES_OWN_CARD[14]);
        } else if (Objects.equals(invitationCateg, data.getCATEGORIES_OWN_CARD()[15])) {
            mAdapter = new InvitationAdapter(this, Category.NewYearDay_thumb, Category.CATEGORIES_OWN_CARD[15]);
        }

        // Two columns; the adapter set above, possibly null, is attached to this grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        findViewById(R.id.arrow_back).setOnClickListener(new GetStartedOrBackClickListener(this, 9));
    }

    /**
     * Only the invitation string and the clicked position reach the editor; cardInfo, ids and the
     * bitmap are ignored here.
     */
    @Override
    public final void onInvitationClicked(String invitation, int position, String cardInfo, String cardId, int cardPrimaryId, Bitmap cardImage) {
        Intent intent = new Intent(this, EditInvitationCardActivity.class);
        intent.putExtra("INVITATION", invitation);
        intent.putExtra("INDEX", position);
        startActivity(intent);
    }

    /**
     * Favorites are not handled on this screen, so this callback has no effect.
     */
    @Override
    public final void onUnFavorite(String cardID, int cardPrimaryId, Bitmap cardImage) {
    }

}
