/*
 * Shows the saved favourite invitation cards in a two-column grid and opens the one the user
 * picks. onCreate binds the views and calls loadFavoriteCards, which reads the fav_card table on a
 * background thread and gives the rows to a FavouritesAdapter on the UI thread. A click arrives
 * through onInvitationClicked, which stores the selection in fields and then calls
 * navigateToAiReadyMadeCard, either directly or through InterstitialAdManager depending on a saved
 * preference. onResume reloads the list once each time the shared flag in Common is set.
 */
package com.drabelix.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.adapter.FavouritesAdapter
import com.drabelix.database.DatabaseHelper
import com.drabelix.database.model.Invitation
import com.drabelix.listener.InvitationClickListener
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FavouritesActivity : AppCompatActivity(), InvitationClickListener {

    lateinit var db: DatabaseHelper
    lateinit var favRecyclerView: RecyclerView
    lateinit var tvMessage: TextView


    var loadindText: TextView? = null
    var loadingAnim: LottieAnimationView? = null
    var loadingAdLay: FrameLayout? = null
    lateinit var blankView: View

    /**
     * The adapter holds this same list, so it is cleared before a reload; loadFavoriteCards only
     * appends to it.
     */
    val favoriteCardsList = ArrayList<Invitation>()

    /**
     * These selection fields are written by onInvitationClicked and read by
     * navigateToAiReadyMadeCard, so a click must set them before navigation starts.
     */
    var selectedInvitation: String = ""
    var selectedIndex: Int = 0
    var selectedCardInfo: String = ""
    var selectedCardId: String = ""

    /**
     * When this is null, nothing is compressed and navigateToAiReadyMadeCard sends an empty byte
     * array.
     */
    var favBitmap: Bitmap? = null

    var primaryFavID: Int? = null




    fun loadFavoriteCards() {
        doAsync {
            val favourites = ArrayList<Invitation>()
            // Rows are sorted by descending id, so the highest id comes first in the grid.
            val selectQuery = "SELECT  * FROM fav_card ORDER BY id DESC"
            val database = db.writableDatabase
            val cursor = database.rawQuery(selectQuery, null)

            // On an empty table moveToFirst returns false, so no rows are read and the list stays
            // empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val fav = Invitation()
                    fav.id = cursor.getInt(cursor.getColumnIndex("id"))
                    fav.cardId = cursor.getString(cursor.getColumnIndex("card"))
                    fav.cardPosition = cursor.getInt(cursor.getColumnIndex("position"))
                    fav.cardCategory = cursor.getString(cursor.getColumnIndex("category"))
                    fav.cardInfo = cursor.getString(cursor.getColumnIndex("cardinfo"))
                    val byteArray = cursor.getBlob(cursor.getColumnIndex("image"))

                    // A null or zero-length blob leaves cardImage null.
                    // BitmapFactory.decodeByteArray also returns null for bytes it cannot decode.
                    if (byteArray != null && byteArray.isNotEmpty()) {
                        fav.cardImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    } else {
                        fav.cardImage = null
                    }
                    favourites.add(fav)
                } while (cursor.moveToNext())
            }
            cursor?.close()
            database.close()

            uiThread {
                favoriteCardsList.addAll(favourites)

                // With no rows, no adapter is set and tvMessage keeps the visibility it has in the
                // layout.
                if (favoriteCardsList.size > 0) {
                    tvMessage.visibility = View.GONE
                    val adapter = FavouritesAdapter(this@FavouritesActivity, favoriteCardsList, this@FavouritesActivity)
                    favRecyclerView.adapter = adapter
                }



            }
        }
    }


    fun navigateToAiReadyMadeCard(onAdClosed: (() -> Unit)?) {
        // "ready_made" cards open AiInvitationCardMakerActivity. Any other name opens
        // EditInvitationCardActivity, which gets PNG bitmap bytes and the primary id when
        // is_asset_downloaded is true, and the card id otherwise.
        if (selectedInvitation == "ready_made") {
            Log.d("TAG1233", "navigateToAiReadyMadeCard: ")

            val intent = Intent(this, AiInvitationCardMakerActivity::class.java)
            intent.action = "action_fav"
            intent.putExtra("key_card_info", selectedCardInfo)
            intent.putExtra("action_unfav", selectedCardId)
            intent.putExtra("SelectedPos", selectedIndex)
            intent.putExtra("Selected_Invitation", selectedInvitation)
            startActivity(intent)

            // Run the callback shortly after the next screen has been started
            lifecycleScope.launch(Dispatchers.Main) {
                // The callback runs on the main thread 400 ms after startActivity. Because it runs
                // in lifecycleScope, it is cancelled if this activity is destroyed first.
                delay(400)
                if (onAdClosed != null) {
                    onAdClosed()
                }
            }


        } else {
            if (MySharedPreferencesManager.getInstance(this@FavouritesActivity).getBoolean(
                    "is_asset_downloaded"
                )
            ) {

                val intent = Intent(this, EditInvitationCardActivity::class.java)
                intent.putExtra("INVITATION", selectedInvitation)
                intent.putExtra("INDEX", selectedIndex)
                val byteArray: ByteArray?
                val outPutStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 is ignored. A null favBitmap gives
                // byteArray a size of 0.
                favBitmap?.compress(Bitmap.CompressFormat.PNG, 100, outPutStream)
                byteArray = outPutStream.toByteArray()
                intent.putExtra("SELECTED_FAV_BITMAP", byteArray)
                intent.putExtra("SELECTED_CARD_PRIMARY_ID", primaryFavID)
                startActivity(intent)

                lifecycleScope.launch(Dispatchers.Main) {
                    delay(400)
                    if (onAdClosed != null) {
                        onAdClosed()
                    }
                }


            } else {

                val intent = Intent(this, EditInvitationCardActivity::class.java)
                intent.putExtra("INVITATION", selectedInvitation)
                intent.putExtra("INDEX", selectedIndex)
                intent.putExtra("SELECTED_FAV_ID", selectedCardId)
                startActivity(intent)

                lifecycleScope.launch(Dispatchers.Main) {
                    delay(400)
                    if (onAdClosed != null) {
                        onAdClosed()
                    }
                }

            }
        }
        // blankView is hidden on every branch, after the coroutine is launched but before its
        // callback runs.
        blankView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourites)

        db = DatabaseHelper(this)

        favRecyclerView = findViewById(R.id.fav_recycler_view)
        tvMessage = findViewById(R.id.tv_message)
        blankView = findViewById(R.id.blank_screen)
        loadingAdLay = findViewById(R.id.loading_lay)
        loadingAnim = findViewById(R.id.loadingAnim)
        loadindText = findViewById(R.id.loadingTxt)

        findViewById<View>(R.id.view_back).setOnClickListener {
            finish()
        }

        val layoutManager = GridLayoutManager(this, 2)
        favRecyclerView.layoutManager = layoutManager
        favRecyclerView.setHasFixedSize(true)
        loadFavoriteCards()


    }

    override fun onInvitationClicked(
        name: String?,
        index: Int,
        cardInfo: String?,
        cardId: String?,
        cardPrimaryId: Int,
        selectedFavBitmap: Bitmap?
    ) {

        // The !! operator throws NullPointerException when cardInfo or name is null.
        selectedCardInfo = cardInfo!!
        selectedIndex = index
        selectedInvitation = name!!
        primaryFavID = cardPrimaryId
        Log.d("TAG1233", "onInvitationClicked: " + cardId)
        // A null cardId leaves selectedCardId holding the value from the previous click.
        if (cardId != null) {
            selectedCardId = cardId
        }

        favBitmap = selectedFavBitmap

        // When param_interstitial_favorites_enable is false, the ad manager is skipped and
        // navigation runs at once.
        if (MySharedPreferencesManager.getInstance(this@FavouritesActivity).getBoolean(
            "param_interstitial_favorites_enable")) {

            // blankView is shown here and hidden again at the end of navigateToAiReadyMadeCard.
            blankView.visibility = View.VISIBLE

            // Of the three lambdas, the first navigates and afterwards hides loadingAdLay if it is
            // visible. The second shows the loading animation and text, then navigates with no
            // callback. The third hides the animation and text again.
            InterstitialAdManager.getInstance().interAdLoadedNew(
                this,
                loadingAdLay!!,
                {
                    navigateToAiReadyMadeCard {
                        if (loadingAdLay != null && loadingAdLay!!.visibility == View.VISIBLE) {
                            loadingAdLay?.visibility = View.GONE
                        }
                    }
                },
                {
                    if (loadingAnim != null) {
                        loadingAnim!!.visibility = View.VISIBLE
                    }

                    if (loadindText != null) {
                        loadindText!!.visibility = View.VISIBLE
                    }
                    navigateToAiReadyMadeCard(null)
                },
                {
                    if (loadingAnim != null) {
                        loadingAnim!!.visibility = View.GONE
                    }

                    if (loadindText != null) {
                        loadindText!!.visibility = View.GONE
                    }
                }
            )


        } else {
            navigateToAiReadyMadeCard(null)
        }

    }




    /**
     * A row with no bitmap is deleted by cardId parsed as an Int; toInt throws
     * NumberFormatException for text that is not numeric. A row with a bitmap is deleted by its
     * primary id. Only the database changes here; favoriteCardsList and the adapter are left as
     * they are.
     */
    override fun onUnFavorite(cardId: String?, cardPrimaryId: Int, selectedFavBitmap: Bitmap?) {

        if (selectedFavBitmap == null) {
            if (cardId != null) {
                db.deleteCardUsingCardId(cardId.toInt())
            }

        } else {
            db.deleteCard(cardPrimaryId)
        }

    }

    override fun onResume() {
        super.onResume()


        // Reloading is tied to this shared static flag, so it happens only when the flag is true
        // on resume.
        if (Common.UnFavAndMoveBackFromAI_EDIT_SCREEN) {

            Log.d("TAG1233", "onResume: ${Common.UnFavAndMoveBackFromAI_EDIT_SCREEN}")

            // Example: with 3 cards, the list is cleared, the adapter is told the data changed,
            // and the table is read again. With 1 card, no reload happens; the empty message is
            // shown and the grid is hidden.
            if (favoriteCardsList.size > 1) {
                favoriteCardsList.clear()
                favRecyclerView.adapter?.notifyDataSetChanged()
                loadFavoriteCards()
            } else {
                tvMessage.visibility = View.VISIBLE
                favRecyclerView.visibility = View.GONE
            }

            // Resetting the flag makes the work above run only once for each time the flag is set.
            Common.UnFavAndMoveBackFromAI_EDIT_SCREEN = false

        }


    }


}
