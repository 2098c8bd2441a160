/*
 * Relays AdMob ad events to different screens through one AdListener, with the integer kind
 * choosing the reaction and the type that owner is cast to. Kind 0 expects an InvitationActivity,
 * 2 a BannerAdsHolder and 3 a SplashActivity. Kind 1 expects a ConstraintLayout when the ad loads.
 * Any other kind expects a UnifiedAd when loading fails. The owner must match the kind for every
 * callback that casts it, or a ClassCastException follows.
 */
package com.drabelix.ui;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.drabelix.adsImplementation.BannerAdsHolder;
import com.drabelix.modals.UnifiedAd;

/**
 * {@link AdListener} shared by several owners; {@code kind} selects how the owner reacts
 * to the ad being loaded, failing, shown or clicked.
 */
public final class InvitationActivityLoadBannerClosure extends AdListener {
  /**
   * Fixed at construction; values 0 to 4 have their own branches in some callbacks, and every
   * other value takes the default branches.
   */
  public final int kind;
  /**
   * Untyped, so each branch casts it to the type its kind expects.
   */
  public final Object owner;
  public InvitationActivityLoadBannerClosure(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onAdClicked() {
    switch (kind) {
      case 1: {
        super.onAdClicked();
        Log.e("TAG-Native", "-----native ad onAdClicked");
        break;
      }
      default: {
        super.onAdClicked();
      }
    }
  }

  @Override
  public final void onAdClosed() {
    switch (kind) {
      case 0: {
        super.onAdClosed();
        break;
      }
      default: {
        super.onAdClosed();
      }
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    switch (kind) {
      case 0: {
        super.onAdFailedToLoad(loadAdError);
        ((InvitationActivity) owner).txtAdv.setVisibility(View.GONE);
        break;
      }
      case 1: {
        super.onAdFailedToLoad(loadAdError);
        Log.e("TAG-Native", "-----Native aD Failed to load native ad: " + loadAdError);
        break;
      }
      case 2: {
        // Clears the static banner view on failure; unlike the other kinds this branch skips the
        // superclass call.
        BannerAdsHolder.adView = null;
        Log.e(
                ((BannerAdsHolder) owner).mTag, "Banner onAdFailedToLoad: " + loadAdError.getMessage() + " : " + loadAdError.getCode());
        break;
      }
      case 3: {
        super.onAdFailedToLoad(loadAdError);
        SplashActivity mSplashActivity = (SplashActivity) owner;
        if (mSplashActivity.adContainerView != null) {
          mSplashActivity.adContainerView.setVisibility(View.GONE);
        }
        mSplashActivity.txtAdv.setVisibility(View.GONE);
        // Failure still marks the splash as ready to continue, so a missing banner does not hold
        // up startup.
        mSplashActivity.updateStartedState(true);
        Log.e("TAG", "admobBannerFails to load " + loadAdError.getMessage());
        break;
      }
      default: {
        ((UnifiedAd) owner).setAdLoaded(false);
        Log.e("TAG", "Failed to load native ad: " + loadAdError);
      }
    }
  }

  @Override
  public final void onAdImpression() {
    switch (kind) {
      case 1: {
        super.onAdImpression();
        Log.e("TAG-Native", "-----native ad onAdImpression");
        break;
      }
      case 2: {
        super.onAdImpression();
        Log.e(((BannerAdsHolder) owner).mTag, "Banner onAdImpression: ");
        break;
      }
      case 3: {
        super.onAdImpression();
        Log.e("TAG", "admobBanner onAdImpression ");
        ((SplashActivity) owner).updateStartedState(true);
        break;
      }
      case 4: {
        super.onAdImpression();
        break;
      }
      default: {
        super.onAdImpression();
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    switch (kind) {
      case 0: {
        super.onAdLoaded();
        ((InvitationActivity) owner).txtAdv.setVisibility(View.GONE);
        break;
      }
      case 1: {
        super.onAdLoaded();
        ((ConstraintLayout) owner).setVisibility(View.GONE);
        Log.e("TAG-Native", "-----native ad onAdLoaded");
        break;
      }
      case 2: {
        Log.e(((BannerAdsHolder) owner).mTag, "Banner onAdLoaded: ");
        break;
      }
      case 3: {
        super.onAdLoaded();
        ((SplashActivity) owner).txtAdv.setVisibility(View.GONE);
        Log.e("TAG", "admobBanner Shown ");
        break;
      }
      default: {
        super.onAdLoaded();
        Log.e("TAG", "CategoryFragment: onAdLoaded");
      }
    }
  }
}
