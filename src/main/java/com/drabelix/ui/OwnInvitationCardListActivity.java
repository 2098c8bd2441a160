/*
 * Shows a two-column grid of card thumbnails for one category and opens the editor when a card is
 * tapped. The category comes from the "CATEG" string in the launching Intent. onCreate compares
 * that string with the Christmas name and then with the entries of CATEGORIES_OWN_CARD in turn,
 * and passes the matching asset folder and thumbnail name list to Common.loadThumbnailsAndBGs with
 * a callback. Most categories use a shared closure built from the activity, the grid manager and
 * an integer; baby shower and anniversary use inline listeners that set the adapters themselves. A
 * tap reaches onInvitationClicked, which starts EditInvitationCardActivity, and a native ad is
 * loaded at the end of onCreate when a stored preference flag allows it.
 */
package com.drabelix.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.adapter.InvitationAdapter;
import com.drabelix.adsImplementation.NativeAdClassNewKt;
import com.drabelix.listener.InvitationClickListener;
import com.drabelix.modals.CreateOwnCardsData;
import com.drabelix.utils.CardDrawable;
import com.drabelix.utils.Common;
import com.drabelix.utils.MySharedPreferencesManager;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.ArraysKt;

public final class OwnInvitationCardListActivity extends AppCompatActivity implements InvitationClickListener {
   /**
    * Position of the last tapped card, set in onInvitationClicked and sent to the editor as the
    * "INDEX" extra.
    */
   public int selectedIndex;
   public RecyclerView mRecyclerView;
   public RelativeLayout toolbar;
   /**
    * Name of the last tapped card, set in onInvitationClicked and sent to the editor as the
    * "INVITATION" extra.
    */
   public String selectedInvitation;
   public String invitationCateg;
   /**
    * In the baby shower and anniversary branches, offlineAdapter is built from the thumbnail
    * arrays held in Common, and mAdapter is built from the bitmaps handed to onThumbnailsLoaded;
    * whichever callback ran last decides which one the RecyclerView shows.
    */
   public InvitationAdapter mAdapter,offlineAdapter;
   /**
    * Overlay that onInvitationClicked shows while it builds the editor Intent and hides again once
    * startActivity has been called.
    */
   public View blankView;

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.content_create_invitation_card_cat);
      toolbar = findViewById(R.id.toolbar);
      blankView = findViewById(R.id.blank_screen);
      // May be null if the Intent carries no "CATEG" extra; the Objects.equals checks below then
      // match no branch, and the grid gets no layout manager or adapter.
      invitationCateg = getIntent().getStringExtra("CATEG");
      TextView textView = findViewById(R.id.activity_title);
      mRecyclerView = findViewById(R.id.recycler_view);
      // The raw category string doubles as the screen title, so the text shown is exactly the
      // value that is matched below.
      textView.setText(invitationCateg);


      // Two columns; this single instance is handed to every callback, and each one attaches it
      // only to mRecyclerView.
      GridLayoutManager manager = new GridLayoutManager(this, 2);

      // Christmas is checked first and separately from CATEGORIES_OWN_CARD, so a name that matched
      // both would always take this branch. The if/else chain stops at the first equal name, and
      // each branch copies its Common name array into a new mutable list for the loader.
      if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCARDCHRISTMAS())) {
         Common.loadThumbnailsAndBGs(this, "cristmas_data/thumbnails", ArraysKt.toMutableList(Common.CardChristmasthumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,0));
      }
      // 1. Birthday
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[0])) {
         // The integer passed to the closure does not follow the array index: Birthday at index 0
         // passes 21, while Party at index 8 passes 1, so match on the value each branch passes
         // rather than on its position in the chain.
         Common.loadThumbnailsAndBGs(this, "birthday_data/thumbnail", ArraysKt.toMutableList(Common.CARD_BIRTH_DAY_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,21));
      }
      // 2. Valentine
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[1])) {
         Common.loadThumbnailsAndBGs(this, "valentine_data/thumbnail", ArraysKt.toMutableList(Common.CARD_VALENTINE_THUMBNAIL), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,25));
      }

      // 3. Save The Date
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[2])) {
         Common.loadThumbnailsAndBGs(this, "save_date_data/thumbnail", ArraysKt.toMutableList(Common.saveDateThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,26));
      }

      // 4. Engagement
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[3])) {
         Common.loadThumbnailsAndBGs(this, "engagement_data/thumbnail", ArraysKt.toMutableList(Common.CARD_ENGAGEMENT_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,27));
      }

      // 5. Bridal Shower
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[4])) {
         Common.loadThumbnailsAndBGs(this, "bridal_shower_data/thumbnail", ArraysKt.toMutableList(Common.Card_BridalShower_Thumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,28));
      }

      // 6. Wedding
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[5])) {
         Common.loadThumbnailsAndBGs(this, "wedding_cards/thumbnail", ArraysKt.toMutableList(Common.CARD_WEDDINGThumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,29));
      }

      // 7. Baby Shower
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[6])) {
         // Unlike most branches, baby shower wires its adapters inline instead of through the
         // shared closure. Both callbacks below attach the same grid manager and set the same
         // toolbar background, so the screen looks the same whichever callback fires.
         Common.loadThumbnailsAndBGs(this, "baby_shower_data/thumbnail",
                 ArraysKt.toMutableList(Common.BABY_SHOWER_Thumb),
                 new CardDrawable.OnThumbnailsLoadedListener() {
                    @Override
                    public void onThumbnailInProgress() {
                       // Builds the interim adapter from Common.BABY_SHOWERThumb, a Common field
                       // distinct from the BABY_SHOWER_Thumb name list passed to the loader, and
                       // labels it with CATEGORY_NAME[6].
                       offlineAdapter = new InvitationAdapter(OwnInvitationCardListActivity.this, Common.BABY_SHOWERThumb, Common.CATEGORY_NAME[6]);
                       // The null checks keep the callback from throwing if the layout has no
                       // recycler_view; toolbar has no such check.
                       if (mRecyclerView != null) {
                          mRecyclerView.setLayoutManager(manager);
                       }
                       if (mRecyclerView != null) {
                          mRecyclerView.setAdapter(offlineAdapter);
                       }
                       // The toolbar colour is set inside the callback, so it keeps its layout
                       // default until the loader calls back.
                       toolbar.setBackgroundResource(R.drawable.bg_baby_shower_toolbar);
                    }

                    @Override
                    public void onThumbnailsLoaded(@NonNull ArrayList<Bitmap> thumbnails) {
                       // Replaces any interim adapter with one over the bitmaps handed in by the
                       // loader; CATEGORY_NAME[6] is passed again so both adapters carry the same
                       // category label.
                       mAdapter = new InvitationAdapter(OwnInvitationCardListActivity.this, thumbnails, Common.CATEGORY_NAME[6]);
                       if (mRecyclerView != null) {
                          mRecyclerView.setLayoutManager(manager);
                       }
                       if (mRecyclerView != null) {
                          mRecyclerView.setAdapter(mAdapter);
                       }
                       toolbar.setBackgroundResource(R.drawable.bg_baby_shower_toolbar);
                    }
                 });
      }

      // 8. Anniversary
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[7])) {
         // Same pattern as baby shower, but with the anniversary folder, CATEGORY_NAME[7] and the
         // anniversary toolbar background.
         Common.loadThumbnailsAndBGs(this, "anniversary_cards/thumbnail",
                 ArraysKt.toMutableList(Common.AniversaryGreetingsthumbs),
                 new CardDrawable.OnThumbnailsLoadedListener() {
                    @Override
                    public void onThumbnailInProgress() {
                       // Uses Common.AniversaryGreetings_THUMBNAIL for the interim grid, while the
                       // loader gets the AniversaryGreetingsthumbs name list.
                       offlineAdapter = new InvitationAdapter(OwnInvitationCardListActivity.this, Common.AniversaryGreetings_THUMBNAIL, Common.CATEGORY_NAME[7]);
                       if (mRecyclerView != null) {
                          mRecyclerView.setLayoutManager(manager);
                       }
                       if (mRecyclerView != null) {
                          mRecyclerView.setAdapter(offlineAdapter);
                       }
                       toolbar.setBackgroundResource(R.drawable.bg_anniversary_toolbar);
                    }

                    @Override
                    public void onThumbnailsLoaded(@NonNull ArrayList<Bitmap> thumbnails) {
                       // Swaps in the adapter over the loaded bitmaps, so the grid switches from
                       // the interim thumbnails to the loaded ones.
                       mAdapter = new InvitationAdapter(OwnInvitationCardListActivity.this, thumbnails, Common.CATEGORY_NAME[7]);
                       if (mRecyclerView != null) {
                          mRecyclerView.setLayoutManager(manager);
                       }
                       if (mRecyclerView != null) {
                          mRecyclerView.setAdapter(mAdapter);
                       }
                       toolbar.setBackgroundResource(R.drawable.bg_anniversary_toolbar);
                    }
                 });
      }

      //9.Party Cards
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[8])) {
         // From Party onward the integer rises by one per branch (1 for Party through 20 for
         // Bachelorette), then resumes at 22 for Graduation after Birthday's 21.
         Common.loadThumbnailsAndBGs(this, "party_cards/thumbnail", ArraysKt.toMutableList(Common.CARD_PARTY_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,1));
      }

      //10. Farewell cards
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[9])) {
         Common.loadThumbnailsAndBGs(this, "farewell_cards/thumbnail", ArraysKt.toMutableList(Common.CARD_FAREWELL_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,2));
      }

      //11. Holiday cards
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[10])) {
         Common.loadThumbnailsAndBGs(this, "holiday_cards/thumbnail", ArraysKt.toMutableList(Common.CARD_HOLIDAY_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,3));
      }

      //12. Music cards
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[11])) {
         Common.loadThumbnailsAndBGs(this, "music_cards/thumbnail", ArraysKt.toMutableList(Common.CARD_MUSIC_Thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,4));
      }

      // 13. Milestone Celebration
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[12])) {
         // The folder names are passed exactly as they stand and must match the asset paths the
         // loader reads.
         Common.loadThumbnailsAndBGs(this, "milestone_cards/thumbnail",
                 ArraysKt.toMutableList(Common.CardMilestoneThumbnail),
                 new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,5));
      }

      //Eid Mubarik
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[13])) {
         Common.loadThumbnailsAndBGs(this, "eid_cards/thumbnail", ArraysKt.toMutableList(Common.EidMubarikThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,6));
      }

      //independance day
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[14])) {
         Common.loadThumbnailsAndBGs(this, "independance_day_cards/thumbnail", ArraysKt.toMutableList(Common.IndenpendenceDay_thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,7));
      }
      //New Year
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[15])) {
         Common.loadThumbnailsAndBGs(this, "new_year_cards/thumbnail", ArraysKt.toMutableList(Common.NewYearDay_thumb), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,8));
      }

      //Thanks giving
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[16])) {
         Common.loadThumbnailsAndBGs(this, "thanks_giving_cards/thumbnail", ArraysKt.toMutableList(Common.ThankYouThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,9));
      }
      //Event cards
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[17])) {
         Common.loadThumbnailsAndBGs(this, "events_cards/thumbnail", ArraysKt.toMutableList(Common.EventThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,10));
      }

      //Mothers Day
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[18])) {
         Common.loadThumbnailsAndBGs(this, "mothers_cards/thumbnail", ArraysKt.toMutableList(Common.MotherDayThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,11));
      }

      //Fathers Day
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[19])) {
         Common.loadThumbnailsAndBGs(this, "father_cards/thumbnail", ArraysKt.toMutableList(Common.FatherDayThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,12));
      }

      //Ramazan
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[20])) {
         Common.loadThumbnailsAndBGs(this, "ramdan_cards/thumbnail", ArraysKt.toMutableList(Common.RamdanThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,13));
      }

      //Easter
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[21])) {
         Common.loadThumbnailsAndBGs(this, "ester_cards/thumbnail", ArraysKt.toMutableList(Common.EsterThumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,14));
      }

      //Labours Day
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[22])) {
         Common.loadThumbnailsAndBGs(this, "labour_cards/thumbnail", ArraysKt.toMutableList(Common.Labourthumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,15));
      }

      //Memorial Day
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[23])) {
         Common.loadThumbnailsAndBGs(this, "memorial_cards/thumbnail", ArraysKt.toMutableList(Common.Memorialsthumbs), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,16));
      }

      //Acedamic
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[24])) {
         Common.loadThumbnailsAndBGs(this, "acedamic_cards/thumbnail", ArraysKt.toMutableList(Common.acedamicThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,17));
      }

      //Cocktail Party
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[25])) {
         Common.loadThumbnailsAndBGs(this, "coctail_cards/thumbnail", ArraysKt.toMutableList(Common.CocktailPartyThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,18));
      }

      //General
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[26])) {
         Common.loadThumbnailsAndBGs(this, "general_cards/thumbnail", ArraysKt.toMutableList(Common.generalThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,19));
      }

      //Backelorette
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[27])) {
         Common.loadThumbnailsAndBGs(this, "backelorette/thumbnail", ArraysKt.toMutableList(Common.bacheloretteThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,20));
      }

//Graduation
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[28])) {
         // Graduation, Halloween and Holi pass 22, 23 and 24. Together with Birthday's 21 and 25
         // to 29 above, this covers 1 to 29, with 0 kept for Christmas.
         Common.loadThumbnailsAndBGs(this, "graduation/thumbnail", ArraysKt.toMutableList(Common.GraduationThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,22));
      }
      //Halloween
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[29])) {
         Common.loadThumbnailsAndBGs(this, "halloween/thumbnail", ArraysKt.toMutableList(Common.HelloweenThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,23));
      }
      //Holi
      else if (Objects.equals(invitationCateg, CreateOwnCardsData.INSTANCE.getCATEGORIES_OWN_CARD()[30])) {
         // Holi is the last branch; a CATEG value that equals none of the names falls through with
         // no loader call.
         Common.loadThumbnailsAndBGs(this, "holi_cards/thumbnail", ArraysKt.toMutableList(Common.HolliThumbnail), new OwnInvitationCardListActivitySetInvitationsClosure(this, manager,24));
      }

      // The back arrow gets a listener built with this activity and the value 9.
      findViewById(R.id.arrow_back).setOnClickListener(new GetStartedOrBackClickListener(this, 9));

      // Both views are looked up even when ads are off; in that case they keep whatever visibility
      // the layout gives them.
      FrameLayout adContainerView = findViewById(R.id.nativeAdHolder);
      TextView adsLoading = findViewById(R.id.adsLoading);
      // The ad block runs only when the stored boolean "param_native_functions_enable" is true.
      if (MySharedPreferencesManager.getInstance(this).getBoolean("param_native_functions_enable")) {
         Log.d("WhichActivty", "manageSmallNativeAd: OwnInvitationCardListActivity");
         // Each view is made visible only if the layout has it, so a layout without the ad holder
         // or loading label does not throw here.
         if (adContainerView != null) {
            adContainerView.setVisibility(View.VISIBLE);
         }
         if (adsLoading != null) {
            adsLoading.setVisibility(View.VISIBLE);
         }
         // The container is passed even if the lookup above returned null.
         NativeAdClassNewKt.loadNativeAdNew(this, adContainerView);
      }
   }

   /**
    * Only invitation and index are stored and forwarded. The cover page types, the second index
    * and the bitmap do not reach the editor from here.
    */
   public void onInvitationClicked(@NonNull String invitation, int index, @NonNull String coverPageType, @NonNull String coverPageType1, int index1,  @NonNull Bitmap thumbnailBitmap) {
      selectedInvitation = invitation;
      selectedIndex = index;
      // The overlay goes up before the Intent is built and comes down after startActivity returns.
      blankView.setVisibility(View.VISIBLE);

      // If selectedInvitation were null, no activity would start and the blank view would stay
      // visible.
      if (selectedInvitation != null) {
         Intent intent = new Intent(this, EditInvitationCardActivity.class);
         intent.putExtra("INVITATION", selectedInvitation);
         intent.putExtra("INDEX", selectedIndex);
         startActivity(intent);
         // Hidden right after startActivity, so returning to this screen shows the grid rather
         // than the overlay.
         blankView.setVisibility(View.GONE);
      }
   }

   public void onUnFavorite(@NonNull String invitation, int isFavourite, @NonNull Bitmap thumbnailBitmap) {
   }
}
