/*
 * Holds paired lists of card image names for each occasion, plus helpers that fetch, load, name
 * and save those images. The string arrays hold file names read from the "on_demand_asset_pack"
 * asset pack, and position i of a thumbnail array pairs with position i of its background array.
 * The int arrays hold bundled drawable IDs; each thumbnail array has four real entries and six
 * place_holder_img entries, against four backgrounds. loadThumbnailsAndBGs checks the network and
 * queries the pack state, fetchAssetPack registers a listener before it requests the pack, and
 * loadAssets decodes pack files into bitmaps and hands the list to a listener. readTemplates
 * parses a bundled JSON list, saveImageToStorage writes a JPEG and asks the media scanner to index
 * it, and public vars hold state shared by every caller.
 */
package com.drabelix.utils

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment.DIRECTORY_PICTURES
import android.os.Environment.MEDIA_MOUNTED
import android.os.Environment.getExternalStorageDirectory
import android.os.Environment.getExternalStoragePublicDirectory
import android.os.Environment.getExternalStorageState
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.gson.Gson
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.modals.TemplatesList
import com.drabelix.ui.WelcomeActivityLambda3

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

import org.apache.commons.io.FilenameUtils

object Common {
    /**
     * Public mutable value that starts at 0. Nothing in this object reads or writes it, so its
     * meaning comes only from the code that uses it.
     */
    var mLastClickTime: Long = 0
    /**
     * 15 asset-pack file names. Index i pairs with CardChristmasBG[i] by number, so
     * christmas_thumbnail_n goes with christmas_bg_n. loadAssets joins each name to the pack
     * folder as written, so every name, extension included, must match a file exactly. A name with
     * no file is skipped with a log line, and no exception is thrown.
     */
    @JvmField val CardChristmasthumbnail = arrayOf(

        "christmas_thumbnail_1.webp",
        "christmas_thumbnail_2.webp",
        "christmas_thumbnail_3.webp",
        "christmas_thumbnail_4.webp",
        "christmas_thumbnail_5.webp",
        "christmas_thumbnail_6.webp",
        "christmas_thumbnail_7.webp",
        "christmas_thumbnail_8.webp",
        "christmas_thumbnail_9.webp",
        "christmas_thumbnail_10.webp",
        "christmas_thumbnail_11.webp",
        "christmas_thumbnail_12.webp",
        "christmas_thumbnail_13.webp",
        "christmas_thumbnail_14.webp",
        "christmas_thumbnail_15.webp"
    )

    /**
     * 15 background names in the same order as CardChristmasthumbnail. Reordering or resizing one
     * array without the other breaks the index pairing.
     */
    @JvmField val CardChristmasBG = arrayOf(
        "christmas_bg_1.webp",
        "christmas_bg_2.webp",
        "christmas_bg_3.webp",
        "christmas_bg_4.webp",
        "christmas_bg_5.webp",
        "christmas_bg_6.webp",
        "christmas_bg_7.webp",
        "christmas_bg_8.webp",
        "christmas_bg_9.webp",
        "christmas_bg_10.webp",
        "christmas_bg_11.webp",
        "christmas_bg_12.webp",
        "christmas_bg_13.webp",
        "christmas_bg_14.webp",
        "christmas_bg_15.webp"
    )


    /**
     * 20 background names. The trailing "b" is the only difference from the matching thumbnail
     * name in CARD_WEDDINGThumb. The last four, wv17b to wv20b, are also bundled as drawables in
     * CARD_WEDDING_2.
     */
    @JvmField val CARD_WEDDING = arrayOf(
        "wv1b.webp",
        "wv2b.webp",
        "wv3b.webp",
        "wv4b.webp",
        "wv5b.webp",
        "wv6b.webp",
        "wv7b.webp",
        "wv8b.webp",
        "wv9b.webp",
        "wv10b.webp",
        "wv11b.webp",
        "wv12b.webp",
        "wv13b.webp",
        "wv14b.webp",
        "wv15b.webp",
        "wv16b.webp",
        "wv17b.webp",
        "wv18b.webp",
        "wv19b.webp",
        "wv20b.webp"
    )
    /**
     * 20 thumbnail names, wv1 to wv20. For example, index 16 is "wv17.webp" and pairs with
     * "wv17b.webp" at CARD_WEDDING[16]. The same image pair sits at index 0 of CARD_WEDDINGThumb_2
     * and CARD_WEDDING_2.
     */
    @JvmField val CARD_WEDDINGThumb = arrayOf(
        "wv1.webp",
        "wv2.webp",
        "wv3.webp",
        "wv4.webp",
        "wv5.webp",
        "wv6.webp",
        "wv7.webp",
        "wv8.webp",
        "wv9.webp",
        "wv10.webp",
        "wv11.webp",
        "wv12.webp",
        "wv13.webp",
        "wv14.webp",
        "wv15.webp",
        "wv16.webp",
        "wv17.webp",
        "wv18.webp",
        "wv19.webp",
        "wv20.webp"
    )


    /**
     * 20 background names, bs1b to bs20b. Index i pairs with BABY_SHOWER_Thumb[i], which holds the
     * same number without the "b".
     */
    @JvmField val BABY_SHOWER = arrayOf(
        "bs1b.webp",
        "bs2b.webp",
        "bs3b.webp",
        "bs4b.webp",
        "bs5b.webp",
        "bs6b.webp",
        "bs7b.webp",
        "bs8b.webp",
        "bs9b.webp",
        "bs10b.webp",
        "bs11b.webp",
        "bs12b.webp",
        "bs13b.webp",
        "bs14b.webp",
        "bs15b.webp",
        "bs16b.webp",
        "bs17b.webp",
        "bs18b.webp",
        "bs19b.webp",
        "bs20b.webp"
    )
    /**
     * 20 thumbnail names matching BABY_SHOWER position for position. bs17 to bs20 also appear as
     * drawables in BABY_SHOWERThumb.
     */
    @JvmField val BABY_SHOWER_Thumb = arrayOf(
        "bs1.webp",
        "bs2.webp",
        "bs3.webp",
        "bs4.webp",
        "bs5.webp",
        "bs6.webp",
        "bs7.webp",
        "bs8.webp",
        "bs9.webp",
        "bs10.webp",
        "bs11.webp",
        "bs12.webp",
        "bs13.webp",
        "bs14.webp",
        "bs15.webp",
        "bs16.webp",
        "bs17.webp",
        "bs18.webp",
        "bs19.webp",
        "bs20.webp"
    )


    /**
     * 14 background names numbered 1 to 14. Index i pairs with CARD_VALENTINE_THUMBNAIL[i].
     * Entries 11 to 14 are also bundled in CARD_VALENTINE_BG_2.
     */
    @JvmField val CARD_VALENTINE_BG = arrayOf(
        "valentine_bg_1.webp",
        "valentine_bg_2.webp",
        "valentine_bg_3.webp",
        "valentine_bg_4.webp",
        "valentine_bg_5.webp",
        "valentine_bg_6.webp",
        "valentine_bg_7.webp",
        "valentine_bg_8.webp",
        "valentine_bg_9.webp",
        "valentine_bg_10.webp",
        "valentine_bg_11.webp",
        "valentine_bg_12.webp",
        "valentine_bg_13.webp",
        "valentine_bg_14.webp"
    )

    /**
     * 14 thumbnail names matching CARD_VALENTINE_BG by number and position.
     */
    @JvmField val CARD_VALENTINE_THUMBNAIL = arrayOf(
        "valentine_thumbnail_1.webp",
        "valentine_thumbnail_2.webp",
        "valentine_thumbnail_3.webp",
        "valentine_thumbnail_4.webp",
        "valentine_thumbnail_5.webp",
        "valentine_thumbnail_6.webp",
        "valentine_thumbnail_7.webp",
        "valentine_thumbnail_8.webp",
        "valentine_thumbnail_9.webp",
        "valentine_thumbnail_10.webp",
        "valentine_thumbnail_11.webp",
        "valentine_thumbnail_12.webp",
        "valentine_thumbnail_13.webp",
        "valentine_thumbnail_14.webp"
    )


    /**
     * 20 background names, bv1b to bv20b. Index i pairs with CARD_BIRTH_DAY_Thumb[i].
     */
    @JvmField val CARD_BIRTH_DAY = arrayOf(
        "bv1b.webp",
        "bv2b.webp",
        "bv3b.webp",
        "bv4b.webp",
        "bv5b.webp",
        "bv6b.webp",
        "bv7b.webp",
        "bv8b.webp",
        "bv9b.webp",
        "bv10b.webp",
        "bv11b.webp",
        "bv12b.webp",
        "bv13b.webp",
        "bv14b.webp",
        "bv15b.webp",
        "bv16b.webp",
        "bv17b.webp",
        "bv18b.webp",
        "bv19b.webp",
        "bv20b.webp"
    )
    /**
     * 20 thumbnail names, bv1 to bv20, in the same order as CARD_BIRTH_DAY. The blank line before
     * the closing parenthesis has no effect on the array.
     */
    @JvmField val CARD_BIRTH_DAY_Thumb = arrayOf(
        "bv1.webp",
        "bv2.webp",
        "bv3.webp",
        "bv4.webp",
        "bv5.webp",
        "bv6.webp",
        "bv7.webp",
        "bv8.webp",
        "bv9.webp",
        "bv10.webp",
        "bv11.webp",
        "bv12.webp",
        "bv13.webp",
        "bv14.webp",
        "bv15.webp",
        "bv16.webp",
        "bv17.webp",
        "bv18.webp",
        "bv19.webp",
        "bv20.webp"

    )


    /**
     * 20 background names, pv1b to pv20b. Index i pairs with CARD_PARTY_Thumb[i].
     */
    @JvmField val CARD_PARTY = arrayOf(
        "pv1b.webp",
        "pv2b.webp",
        "pv3b.webp",
        "pv4b.webp",
        "pv5b.webp",
        "pv6b.webp",
        "pv7b.webp",
        "pv8b.webp",
        "pv9b.webp",
        "pv10b.webp",
        "pv11b.webp",
        "pv12b.webp",
        "pv13b.webp",
        "pv14b.webp",
        "pv15b.webp",
        "pv16b.webp",
        "pv17b.webp",
        "pv18b.webp",
        "pv19b.webp",
        "pv20b.webp"
    )
    /**
     * 20 thumbnail names in the same order as CARD_PARTY. pv17 to pv20 also appear as drawables in
     * CARD_PARTY_THUMBNAIL.
     */
    @JvmField val CARD_PARTY_Thumb = arrayOf(
        "pv1.webp",
        "pv2.webp",
        "pv3.webp",
        "pv4.webp",
        "pv5.webp",
        "pv6.webp",
        "pv7.webp",
        "pv8.webp",
        "pv9.webp",
        "pv10.webp",
        "pv11.webp",
        "pv12.webp",
        "pv13.webp",
        "pv14.webp",
        "pv15.webp",
        "pv16.webp",
        "pv17.webp",
        "pv18.webp",
        "pv19.webp",
        "pv20.webp"
    )


    /**
     * 14 thumbnail names. The first five end in .png and the rest in .webp. The extension is part
     * of the file path loadAssets builds, so each entry must name the real file type in the pack.
     */
    @JvmField val CARD_FAREWELL_Thumb = arrayOf(
        "farewell_thumbnail_1.png",
        "farewell_thumbnail_2.png",
        "farewell_thumbnail_3.png",
        "farewell_thumbnail_4.png",
        "farewell_thumbnail_5.png",
        "farewell_thumbnail_6.webp",
        "farewell_thumbnail_7.webp",
        "farewell_thumbnail_8.webp",
        "farewell_thumbnail_9.webp",
        "farewell_thumbnail_10.webp",
        "farewell_thumbnail_11.webp",
        "farewell_thumbnail_12.webp",
        "farewell_thumbnail_13.webp",
        "farewell_thumbnail_14.webp"

    )

    /**
     * 14 background names. From entry 5 on, the prefix has a double underscore ("farewell_bg__5"),
     * and the drawables in CARD_FAREWELL_BG_2 use the same spelling. Index i still pairs with
     * CARD_FAREWELL_Thumb[i].
     */
    @JvmField val CARD_FAREWELL_BG = arrayOf(
        "farewell_bg_1.webp",
        "farewell_bg_2.webp",
        "farewell_bg_3.webp",
        "farewell_bg_4.webp",
        "farewell_bg__5.webp",
        "farewell_bg__6.webp",
        "farewell_bg__7.webp",
        "farewell_bg__8.webp",
        "farewell_bg__9.webp",
        "farewell_bg__10.webp",
        "farewell_bg__11.webp",
        "farewell_bg__12.webp",
        "farewell_bg__13.webp",
        "farewell_bg__14.webp"
    )


    /**
     * 20 background names, hv1b to hv20b. Index i pairs with CARD_HOLIDAY_Thumb[i].
     */
    @JvmField val CARD_HOLIDAY = arrayOf(
        "hv1b.webp",
        "hv2b.webp",
        "hv3b.webp",
        "hv4b.webp",
        "hv5b.webp",
        "hv6b.webp",
        "hv7b.webp",
        "hv8b.webp",
        "hv9b.webp",
        "hv10b.webp",
        "hv11b.webp",
        "hv12b.webp",
        "hv13b.webp",
        "hv14b.webp",
        "hv15b.webp",
        "hv16b.webp",
        "hv17b.webp",
        "hv18b.webp",
        "hv19b.webp",
        "hv20b.webp"
    )
    /**
     * 20 thumbnail names in the same order as CARD_HOLIDAY.
     */
    @JvmField val CARD_HOLIDAY_Thumb = arrayOf(
        "hv1.webp",
        "hv2.webp",
        "hv3.webp",
        "hv4.webp",
        "hv5.webp",
        "hv6.webp",
        "hv7.webp",
        "hv8.webp",
        "hv9.webp",
        "hv10.webp",
        "hv11.webp",
        "hv12.webp",
        "hv13.webp",
        "hv14.webp",
        "hv15.webp",
        "hv16.webp",
        "hv17.webp",
        "hv18.webp",
        "hv19.webp",
        "hv20.webp"
    )


    /**
     * 14 thumbnail names. Index i pairs with CARD_MUSIC_BG[i], which has the same number.
     */
    @JvmField val CARD_MUSIC_Thumb = arrayOf(
        "music_thumbnail_1.webp",
        "music_thumbnail_2.webp",
        "music_thumbnail_3.webp",
        "music_thumbnail_4.webp",
        "music_thumbnail_5.webp",
        "music_thumbnail_6.webp",
        "music_thumbnail_7.webp",
        "music_thumbnail_8.webp",
        "music_thumbnail_9.webp",
        "music_thumbnail_10.webp",
        "music_thumbnail_11.webp",
        "music_thumbnail_12.webp",
        "music_thumbnail_13.webp",
        "music_thumbnail_14.webp"
    )
    /**
     * 14 background names numbered 1 to 14. Entries 11 to 14 are also bundled in CARD_MUSIC_BG_2.
     */
    @JvmField val CARD_MUSIC_BG = arrayOf(
        "music_bg_1.webp",
        "music_bg_2.webp",
        "music_bg_3.webp",
        "music_bg_4.webp",
        "music_bg_5.webp",
        "music_bg_6.webp",
        "music_bg_7.webp",
        "music_bg_8.webp",
        "music_bg_9.webp",
        "music_bg_10.webp",
        "music_bg_11.webp",
        "music_bg_12.webp",
        "music_bg_13.webp",
        "music_bg_14.webp"
    )


    /**
     * 14 background names numbered 1 to 4 and then 11 to 20, so numbers do not follow positions:
     * index 4 holds milestone_bg_11. The last entry is a .png.
     */
    @JvmField val CardMilestoneBg = arrayOf(
        "milestone_bg_1.webp",
        "milestone_bg_2.webp",
        "milestone_bg_3.webp",
        "milestone_bg_4.webp",
        "milestone_bg_11.webp",
        "milestone_bg_12.webp",
        "milestone_bg_13.webp",
        "milestone_bg_14.webp",
        "milestone_bg_15.webp",
        "milestone_bg_16.webp",
        "milestone_bg_17.webp",
        "milestone_bg_18.webp",
        "milestone_bg_19.webp",
        "milestone_bg_20.png"
    )

    /**
     * 14 thumbnail names with the same 1 to 4, 11 to 20 numbering. Index 13,
     * "milestone_thumbnail_20.webp", pairs with "milestone_bg_20.png" in CardMilestoneBg, so
     * paired files need not share an extension.
     */
    @JvmField val CardMilestoneThumbnail = arrayOf(

        "milestone_thumbnail_1.webp",
        "milestone_thumbnail_2.webp",
        "milestone_thumbnail_3.webp",
        "milestone_thumbnail_4.webp",
        "milestone_thumbnail_11.webp",
        "milestone_thumbnail_12.webp",
        "milestone_thumbnail_13.webp",
        "milestone_thumbnail_14.webp",
        "milestone_thumbnail_15.webp",
        "milestone_thumbnail_16.webp",
        "milestone_thumbnail_17.webp",
        "milestone_thumbnail_18.webp",
        "milestone_thumbnail_19.webp",
        "milestone_thumbnail_20.webp"
    )

    /**
     * 15 background names numbered 1 to 5 and 11 to 20. Index 5 is "ev11b.webp", and index i pairs
     * with CARD_ENGAGEMENT_Thumb[i].
     */
    @JvmField val CARD_ENGAGEMENT_BG = arrayOf(
        "ev1b.webp",
        "ev2b.webp",
        "ev3b.webp",
        "ev4b.webp",
        "ev5b.webp",
        "ev11b.webp",
        "ev12b.webp",
        "ev13b.webp",
        "ev14b.webp",
        "ev15b.webp",
        "ev16b.webp",
        "ev17b.webp",
        "ev18b.webp",
        "ev19b.webp",
        "ev20b.webp"
    )
    /**
     * 15 thumbnail names with the same gap in numbering as CARD_ENGAGEMENT_BG.
     */
    @JvmField val CARD_ENGAGEMENT_Thumb = arrayOf(
        "ev1.webp",
        "ev2.webp",
        "ev3.webp",
        "ev4.webp",
        "ev5.webp",
        "ev11.webp",
        "ev12.webp",
        "ev13.webp",
        "ev14.webp",
        "ev15.webp",
        "ev16.webp",
        "ev17.webp",
        "ev18.webp",
        "ev19.webp",
        "ev20.webp"
    )

    /**
     * 20 thumbnail names. Index 14 is a .jpg and all others are .webp. Index i pairs with
     * AniversaryGreetings[i].
     */
    @JvmField val AniversaryGreetingsthumbs = arrayOf(
        "a1.webp",
        "a2.webp",
        "a3.webp",
        "a4.webp",
        "a5.webp",
        "a6.webp",
        "a7.webp",
        "a8.webp",
        "a9.webp",
        "a10.webp",
        "a11.webp",
        "a12.webp",
        "a13.webp",
        "a14.webp",
        "a15.jpg",
        "a16.webp",
        "a17.webp",
        "a18.webp",
        "a19.webp",
        "a20.webp"
    )
    /**
     * 20 background names, a1b to a20b. These are all .webp, including a15b, whose thumbnail is
     * the .jpg.
     */
    @JvmField val AniversaryGreetings = arrayOf(
        "a1b.webp",
        "a2b.webp",
        "a3b.webp",
        "a4b.webp",
        "a5b.webp",
        "a6b.webp",
        "a7b.webp",
        "a8b.webp",
        "a9b.webp",
        "a10b.webp",
        "a11b.webp",
        "a12b.webp",
        "a13b.webp",
        "a14b.webp",
        "a15b.webp",
        "a16b.webp",
        "a17b.webp",
        "a18b.webp",
        "a19b.webp",
        "a20b.webp"
    )

    /**
     * 15 thumbnail names. Index i pairs with LabourCard[i].
     */
    @JvmField val Labourthumbs = arrayOf(

        "labour_thumbnail_1.webp",
        "labour_thumbnail_2.webp",
        "labour_thumbnail_3.webp",
        "labour_thumbnail_4.webp",
        "labour_thumbnail_5.webp",
        "labour_thumbnail_6.webp",
        "labour_thumbnail_7.webp",
        "labour_thumbnail_8.webp",
        "labour_thumbnail_9.webp",
        "labour_thumbnail_10.webp",
        "labour_thumbnail_11.webp",
        "labour_thumbnail_12.webp",
        "labour_thumbnail_13.webp",
        "labour_thumbnail_14.webp",
        "labour_thumbnail_15.webp"
    )
    /**
     * 15 card names. Index 5 is a .png. labour_card_12 to 15 are also bundled in Labour_BG.
     */
    @JvmField val LabourCard = arrayOf(

        "labour_card_1.webp",
        "labour_card_2.webp",
        "labour_card_3.webp",
        "labour_card_4.webp",
        "labour_card_5.webp",
        "labour_card_6.png",
        "labour_card_7.webp",
        "labour_card_8.webp",
        "labour_card_9.webp",
        "labour_card_10.webp",
        "labour_card_11.webp",
        "labour_card_12.webp",
        "labour_card_13.webp",
        "labour_card_14.webp",
        "labour_card_15.webp"

    )
    /**
     * 5 thumbnail names. Index i pairs with MemorialsCards[i].
     */
    @JvmField val Memorialsthumbs = arrayOf(

        "memorial_thumbnail_1.webp",
        "memorial_thumbnail_2.webp",
        "memorial_thumbnail_3.webp",
        "memorial_thumbnail_4.webp",
        "memorial_thumbnail_5.webp"

    )
    /**
     * 5 card names. The first four are also bundled in Memorials_BG, so entry 5 exists only in the
     * asset pack.
     */
    @JvmField val MemorialsCards = arrayOf(

        "memorial_card_1.webp",
        "memorial_card_2.webp",
        "memorial_card_3.webp",
        "memorial_card_4.webp",
        "memorial_card_5.webp"

    )


    /**
     * 15 background names numbered 1 to 5 and 11 to 20. The trailing comma after the last entry is
     * allowed by Kotlin and adds no element.
     */
    @JvmField val Card_BridalShower_BG = arrayOf(

        "bridal_shower_bg_1.webp",
        "bridal_shower_bg_2.webp",
        "bridal_shower_bg_3.webp",
        "bridal_shower_bg_4.webp",
        "bridal_shower_bg_5.webp",
        "bridal_shower_bg_11.webp",
        "bridal_shower_bg_12.webp",
        "bridal_shower_bg_13.webp",
        "bridal_shower_bg_14.webp",
        "bridal_shower_bg_15.webp",
        "bridal_shower_bg_16.webp",
        "bridal_shower_bg_17.webp",
        "bridal_shower_bg_18.webp",
        "bridal_shower_bg_19.webp",
        "bridal_shower_bg_20.webp",
    )
    /**
     * 15 thumbnail names with the same numbering and order as Card_BridalShower_BG.
     */
    @JvmField val Card_BridalShower_Thumbnail = arrayOf(
        "bridal_shower_thumbnail_1.webp",
        "bridal_shower_thumbnail_2.webp",
        "bridal_shower_thumbnail_3.webp",
        "bridal_shower_thumbnail_4.webp",
        "bridal_shower_thumbnail_5.webp",
        "bridal_shower_thumbnail_11.webp",
        "bridal_shower_thumbnail_12.webp",
        "bridal_shower_thumbnail_13.webp",
        "bridal_shower_thumbnail_14.webp",
        "bridal_shower_thumbnail_15.webp",
        "bridal_shower_thumbnail_16.webp",
        "bridal_shower_thumbnail_17.webp",
        "bridal_shower_thumbnail_18.webp",
        "bridal_shower_thumbnail_19.webp",
        "bridal_shower_thumbnail_20.webp",

        )

    /**
     * 25 thumbnail names in five runs of five: eid 1 to 5, eid_ul_azha 1 to 5, eid_ul_fitr 1 to 5,
     * eid_ul_azha 6 to 10, and eid_ul_fitr 6 to 10. Because EidMubarikBG uses the same run order,
     * index 15 pairs eid_ul_azha_thumbnail_6 with eid_ul_azha_bg_6.
     */
    @JvmField val EidMubarikThumbs = arrayOf(
        "eid_thumbnail_1.webp",
        "eid_thumbnail_2.webp",
        "eid_thumbnail_3.webp",
        "eid_thumbnail_4.webp",
        "eid_thumbnail_5.webp",
        "eid_ul_azha_thumbnail_1.webp",
        "eid_ul_azha_thumbnail_2.webp",
        "eid_ul_azha_thumbnail_3.webp",
        "eid_ul_azha_thumbnail_4.webp",
        "eid_ul_azha_thumbnail_5.webp",
        "eid_ul_fitr_thumb_1.webp",
        "eid_ul_fitr_thumb_2.webp",
        "eid_ul_fitr_thumb_3.webp",
        "eid_ul_fitr_thumb_4.webp",
        "eid_ul_fitr_thumb_5.webp",
        "eid_ul_azha_thumbnail_6.webp",
        "eid_ul_azha_thumbnail_7.webp",
        "eid_ul_azha_thumbnail_8.webp",
        "eid_ul_azha_thumbnail_9.webp",
        "eid_ul_azha_thumbnail_10.webp",
        "eid_ul_fitr_thumb_6.webp",
        "eid_ul_fitr_thumb_7.webp",
        "eid_ul_fitr_thumb_8.webp",
        "eid_ul_fitr_thumb_9.webp",
        "eid_ul_fitr_thumb_10.webp"


    )

    /**
     * 25 background names in the same five-run order as EidMubarikThumbs. Inserting into one run
     * means inserting at the same position in the thumbnail array.
     */
    @JvmField val EidMubarikBG = arrayOf(
        "eid_bg_1.webp",
        "eid_bg_2.webp",
        "eid_bg_3.webp",
        "eid_bg_4.webp",
        "eid_bg_5.webp",
        "eid_ul_azha_bg_1.webp",
        "eid_ul_azha_bg_2.webp",
        "eid_ul_azha_bg_3.webp",
        "eid_ul_azha_bg_4.webp",
        "eid_ul_azha_bg_5.webp",
        "eid_ul_fitr_bg_1.webp",
        "eid_ul_fitr_bg_2.webp",
        "eid_ul_fitr_bg_3.webp",
        "eid_ul_fitr_bg_4.webp",
        "eid_ul_fitr_bg_5.webp",
        "eid_ul_azha_bg_6.webp",
        "eid_ul_azha_bg_7.webp",
        "eid_ul_azha_bg_8.webp",
        "eid_ul_azha_bg_9.webp",
        "eid_ul_azha_bg_10.webp",
        "eid_ul_fitr_bg_6.webp",
        "eid_ul_fitr_bg_7.webp",
        "eid_ul_fitr_bg_8.webp",
        "eid_ul_fitr_bg_9.webp",
        "eid_ul_fitr_bg_10.webp"

    )

    /**
     * 15 background names numbered 1 to 15, with a trailing comma. Index i pairs with
     * IndenpendenceDay_thumb[i].
     */
    @JvmField val IndenpendenceDayBG = arrayOf(

        "independence_bg_1.webp",
        "independence_bg_2.webp",
        "independence_bg_3.webp",
        "independence_bg_4.webp",
        "independence_bg_5.webp",
        "independence_bg_6.webp",
        "independence_bg_7.webp",
        "independence_bg_8.webp",
        "independence_bg_9.webp",
        "independence_bg_10.webp",
        "independence_bg_11.webp",
        "independence_bg_12.webp",
        "independence_bg_13.webp",
        "independence_bg_14.webp",
        "independence_bg_15.webp",
    )

    /**
     * 15 thumbnail names matching IndenpendenceDayBG by number.
     */
    @JvmField val IndenpendenceDay_thumb = arrayOf(
        "independence_thumbnail_1.webp",
        "independence_thumbnail_2.webp",
        "independence_thumbnail_3.webp",
        "independence_thumbnail_4.webp",
        "independence_thumbnail_5.webp",
        "independence_thumbnail_6.webp",
        "independence_thumbnail_7.webp",
        "independence_thumbnail_8.webp",
        "independence_thumbnail_9.webp",
        "independence_thumbnail_10.webp",
        "independence_thumbnail_11.webp",
        "independence_thumbnail_12.webp",
        "independence_thumbnail_13.webp",
        "independence_thumbnail_14.webp",
        "independence_thumbnail_15.webp"

    )


    /**
     * 15 background names numbered 1 to 15. Index i pairs with NewYearDay_thumb[i].
     */
    @JvmField val NewYearDayBG = arrayOf(


        "newyear_bg_1.webp",
        "newyear_bg_2.webp",
        "newyear_bg_3.webp",
        "newyear_bg_4.webp",
        "newyear_bg_5.webp",
        "newyear_bg_6.webp",
        "newyear_bg_7.webp",
        "newyear_bg_8.webp",
        "newyear_bg_9.webp",
        "newyear_bg_10.webp",
        "newyear_bg_11.webp",
        "newyear_bg_12.webp",
        "newyear_bg_13.webp",
        "newyear_bg_14.webp",
        "newyear_bg_15.webp"
    )


    /**
     * 15 thumbnail names in the same order as NewYearDayBG.
     */
    @JvmField val NewYearDay_thumb = arrayOf(
        "newyear_thumbnail_1.webp",
        "newyear_thumbnail_2.webp",
        "newyear_thumbnail_3.webp",
        "newyear_thumbnail_4.webp",
        "newyear_thumbnail_5.webp",
        "newyear_thumbnail_6.webp",
        "newyear_thumbnail_7.webp",
        "newyear_thumbnail_8.webp",
        "newyear_thumbnail_9.webp",
        "newyear_thumbnail_10.webp",
        "newyear_thumbnail_11.webp",
        "newyear_thumbnail_12.webp",
        "newyear_thumbnail_13.webp",
        "newyear_thumbnail_14.webp",
        "newyear_thumbnail_15.webp"

    )
    /**
     * 15 thumbnail names, r1 to r15. They pair by index with Ramdan, which is declared further
     * down and holds r1b to r15b.
     */
    @JvmField val RamdanThumbs = arrayOf(

        "r1.webp",
        "r2.webp",
        "r3.webp",
        "r4.webp",
        "r5.webp",
        "r6.webp",
        "r7.webp",
        "r8.webp",
        "r9.webp",
        "r10.webp",
        "r11.webp",
        "r12.webp",
        "r13.webp",
        "r14.webp",
        "r15.webp"
    )
    /**
     * 15 thumbnail names. Index i pairs with EsterCards[i].
     */
    @JvmField val EsterThumbs = arrayOf(
        "easter_thumbnail_1.webp",
        "easter_thumbnail_2.webp",
        "easter_thumbnail_3.webp",
        "easter_thumbnail_4.webp",
        "easter_thumbnail_5.webp",
        "easter_thumbnail_6.webp",
        "easter_thumbnail_7.webp",
        "easter_thumbnail_8.webp",
        "easter_thumbnail_9.webp",
        "easter_thumbnail_10.webp",
        "easter_thumbnail_11.webp",
        "easter_thumbnail_12.webp",
        "easter_thumbnail_13.webp",
        "easter_thumbnail_14.webp",
        "easter_thumbnail_15.webp"

    )
    /**
     * 15 card names numbered 1 to 15. Entries 12 to 15 are also bundled in Ester_BG.
     */
    @JvmField val EsterCards = arrayOf(
        "easter_card_1.webp",
        "easter_card_2.webp",
        "easter_card_3.webp",
        "easter_card_4.webp",
        "easter_card_5.webp",
        "easter_card_6.webp",
        "easter_card_7.webp",
        "easter_card_8.webp",
        "easter_card_9.webp",
        "easter_card_10.webp",
        "easter_card_11.webp",
        "easter_card_12.webp",
        "easter_card_13.webp",
        "easter_card_14.webp",
        "easter_card_15.webp"

    )
    /**
     * 15 background names, r1b to r15b, the partners of RamdanThumbs.
     */
    @JvmField val Ramdan = arrayOf(

        "r1b.webp",
        "r2b.webp",
        "r3b.webp",
        "r4b.webp",
        "r5b.webp",
        "r6b.webp",
        "r7b.webp",
        "r8b.webp",
        "r9b.webp",
        "r10b.webp",
        "r11b.webp",
        "r12b.webp",
        "r13b.webp",
        "r14b.webp",
        "r15b.webp"

    )
    /**
     * 15 thumbnail names. Index i pairs with Event[i].
     */
    @JvmField val EventThumbs = arrayOf(
        "events_thumbnail_1.webp",
        "events_thumbnail_2.webp",
        "events_thumbnail_3.webp",
        "events_thumbnail_4.webp",
        "events_thumbnail_5.webp",
        "events_thumbnail_6.webp",
        "events_thumbnail_7.webp",
        "events_thumbnail_8.webp",
        "events_thumbnail_9.webp",
        "events_thumbnail_10.webp",
        "events_thumbnail_11.webp",
        "events_thumbnail_12.webp",
        "events_thumbnail_13.webp",
        "events_thumbnail_14.webp",
        "events_thumbnail_15.webp"

    )
    /**
     * 15 background names numbered 1 to 15. Entries 12 to 15 are also bundled in Event_BG.
     */
    @JvmField val Event = arrayOf(
        "events_bg_1.webp",
        "events_bg_2.webp",
        "events_bg_3.webp",
        "events_bg_4.webp",
        "events_bg_5.webp",
        "events_bg_6.webp",
        "events_bg_7.webp",
        "events_bg_8.webp",
        "events_bg_9.webp",
        "events_bg_10.webp",
        "events_bg_11.webp",
        "events_bg_12.webp",
        "events_bg_13.webp",
        "events_bg_14.webp",
        "events_bg_15.webp"

    )
    /**
     * 20 thumbnail names. Four "thanks_thumbnail_" names come first, then t5 to t20. ThankYou
     * switches families one position later, so index 4 pairs "t5.webp" with "thanks_bg_5.webp".
     * Pairing goes by position, not by name.
     */
    @JvmField val ThankYouThumbs = arrayOf(
        "thanks_thumbnail_1.webp",
        "thanks_thumbnail_2.webp",
        "thanks_thumbnail_3.webp",
        "thanks_thumbnail_4.webp",
        "t5.webp",
        "t6.webp",
        "t7.webp",
        "t8.webp",
        "t9.webp",
        "t10.webp",
        "t11.webp",
        "t12.webp",
        "t13.webp",
        "t14.webp",
        "t15.webp",
        "t16.webp",
        "t17.webp",
        "t18.webp",
        "t19.webp",
        "t20.webp"
    )


    /**
     * 20 background names: thanks_bg_1 to 5, then t6b to t20b. t17b to t20b are also bundled in
     * ThankYou_BG.
     */
    @JvmField val ThankYou = arrayOf(
        "thanks_bg_1.webp",
        "thanks_bg_2.webp",
        "thanks_bg_3.webp",
        "thanks_bg_4.webp",
        "thanks_bg_5.webp",
        "t6b.webp",
        "t7b.webp",
        "t8b.webp",
        "t9b.webp",
        "t10b.webp",
        "t11b.webp",
        "t12b.webp",
        "t13b.webp",
        "t14b.webp",
        "t15b.webp",
        "t16b.webp",
        "t17b.webp",
        "t18b.webp",
        "t19b.webp",
        "t20b.webp"
    )

    /**
     * 15 thumbnail names. Index i pairs with MotherDayCard[i].
     */
    @JvmField val MotherDayThumbs = arrayOf(
        "mother_thumbnail_1.webp",
        "mother_thumbnail_2.webp",
        "mother_thumbnail_3.webp",
        "mother_thumbnail_4.webp",
        "mother_thumbnail_5.webp",
        "mother_thumbnail_6.webp",
        "mother_thumbnail_7.webp",
        "mother_thumbnail_8.webp",
        "mother_thumbnail_9.webp",
        "mother_thumbnail_10.webp",
        "mother_thumbnail_11.webp",
        "mother_thumbnail_12.webp",
        "mother_thumbnail_13.webp",
        "mother_thumbnail_14.webp",
        "mother_thumbnail_15.webp"
    )
    /**
     * 15 background names numbered 1 to 15. Entries 12 to 15 are also bundled in MotherDay_BG.
     */
    @JvmField val MotherDayCard = arrayOf(
        "mother_bg_1.webp",
        "mother_bg_2.webp",
        "mother_bg_3.webp",
        "mother_bg_4.webp",
        "mother_bg_5.webp",
        "mother_bg_6.webp",
        "mother_bg_7.webp",
        "mother_bg_8.webp",
        "mother_bg_9.webp",
        "mother_bg_10.webp",
        "mother_bg_11.webp",
        "mother_bg_12.webp",
        "mother_bg_13.webp",
        "mother_bg_14.webp",
        "mother_bg_15.webp"
    )
    /**
     * 14 thumbnail names. Index 4 is a .png. Index i pairs with FatherDay[i].
     */
    @JvmField val FatherDayThumbs = arrayOf(

        "father_thumbnail_1.webp",
        "father_thumbnail_2.webp",
        "father_thumbnail_3.webp",
        "father_thumbnail_4.webp",
        "father_thumbnail_5.png",
        "father_thumbnail_6.webp",
        "father_thumbnail_7.webp",
        "father_thumbnail_8.webp",
        "father_thumbnail_9.webp",
        "father_thumbnail_10.webp",
        "father_thumbnail_11.webp",
        "father_thumbnail_12.webp",
        "father_thumbnail_13.webp",
        "father_thumbnail_14.webp"
    )
    /**
     * 14 background names numbered 1 to 14. Entries 11 to 14 are also bundled in FatherDay_BG.
     */
    @JvmField val FatherDay = arrayOf(

        "father_bg_1.webp",
        "father_bg_2.webp",
        "father_bg_3.webp",
        "father_bg_4.webp",
        "father_bg_5.webp",
        "father_bg_6.webp",
        "father_bg_7.webp",
        "father_bg_8.webp",
        "father_bg_9.webp",
        "father_bg_10.webp",
        "father_bg_11.webp",
        "father_bg_12.webp",
        "father_bg_13.webp",
        "father_bg_14.webp"
    )
    /**
     * 15 background names. Index 0 uses the "save_date_bg_" prefix and the rest use
     * "savedate_bg_". Each name is matched exactly against the pack files.
     */
    @JvmField val saveDateBackground = arrayOf(
        "save_date_bg_1.webp",
        "savedate_bg_2.webp",
        "savedate_bg_3.webp",
        "savedate_bg_4.webp",
        "savedate_bg_5.webp",
        "savedate_bg_6.webp",
        "savedate_bg_7.webp",
        "savedate_bg_8.webp",
        "savedate_bg_9.webp",
        "savedate_bg_10.webp",
        "savedate_bg_11.webp",
        "savedate_bg_12.webp",
        "savedate_bg_13.webp",
        "savedate_bg_14.webp",
        "savedate_bg_15.webp"
    )
    /**
     * 15 thumbnail names. Indexes 1 to 3 use "savedate_thumbnail_" and the others
     * "save_date_thumbnail_". The drawable arrays keep this split: saveDate_Thumb uses
     * save_date_thumbnail_12 to 15 while saveDate_BG uses savedate_bg_12 to 15.
     */
    @JvmField val saveDateThumbnail = arrayOf(
        "save_date_thumbnail_1.webp",
        "savedate_thumbnail_2.webp",
        "savedate_thumbnail_3.webp",
        "savedate_thumbnail_4.webp",
        "save_date_thumbnail_5.webp",
        "save_date_thumbnail_6.webp",
        "save_date_thumbnail_7.webp",
        "save_date_thumbnail_8.webp",
        "save_date_thumbnail_9.webp",
        "save_date_thumbnail_10.webp",
        "save_date_thumbnail_11.webp",
        "save_date_thumbnail_12.webp",
        "save_date_thumbnail_13.webp",
        "save_date_thumbnail_14.webp",
        "save_date_thumbnail_15.webp"
    )

    /**
     * 10 thumbnail names. Index 5 is a .png. Index i pairs with acedamicBackgrounds[i].
     */
    @JvmField val acedamicThumbnail = arrayOf(

        "acd1.webp",
        "acd2.webp",
        "acd3.webp",
        "acd4.webp",
        "acd5.webp",
        "acd6.png",
        "acd7.webp",
        "acd8.webp",
        "acd9.webp",
        "acd10.webp"
    )
    /**
     * 10 background names, acdb1 to acdb10. Index 5 is a .png like its thumbnail.
     */
    @JvmField val acedamicBackgrounds = arrayOf(

        "acdb1.webp",
        "acdb2.webp",
        "acdb3.webp",
        "acdb4.webp",
        "acdb5.webp",
        "acdb6.png",
        "acdb7.webp",
        "acdb8.webp",
        "acdb9.webp",
        "acdb10.webp"
    )
    /**
     * 10 thumbnail names, cp1 to cp10. Index i pairs with CocktailPartyBackgrounds[i].
     */
    @JvmField val CocktailPartyThumbnail = arrayOf(

        "cp1.webp",
        "cp2.webp",
        "cp3.webp",
        "cp4.webp",
        "cp5.webp",
        "cp6.webp",
        "cp7.webp",
        "cp8.webp",
        "cp9.webp",
        "cp10.webp"
    )
    /**
     * 10 background names, cp1b to cp10b. The first four are also bundled in CocktailParty_BG.
     */
    @JvmField val CocktailPartyBackgrounds = arrayOf(

        "cp1b.webp",
        "cp2b.webp",
        "cp3b.webp",
        "cp4b.webp",
        "cp5b.webp",
        "cp6b.webp",
        "cp7b.webp",
        "cp8b.webp",
        "cp9b.webp",
        "cp10b.webp"
    )

    /**
     * 10 thumbnail names. Index i pairs with generalBackgrounds[i].
     */
    @JvmField val generalThumbnail = arrayOf(

        "general1.webp",
        "general2.webp",
        "general3.webp",
        "general4.webp",
        "general5.webp",
        "general6.webp",
        "general7.webp",
        "general8.webp",
        "general9.webp",
        "general10.webp"

    )
    /**
     * 10 background names, general1b to general10b.
     */
    @JvmField val generalBackgrounds = arrayOf(

        "general1b.webp",
        "general2b.webp",
        "general3b.webp",
        "general4b.webp",
        "general5b.webp",
        "general6b.webp",
        "general7b.webp",
        "general8b.webp",
        "general9b.webp",
        "general10b.webp"

    )
    /**
     * 10 thumbnail names using the "bach_thumbnail_" prefix. Their partners in
     * bacheloretteBackgrounds use the different "bac" prefix, so they pair by position.
     */
    @JvmField val bacheloretteThumbnail = arrayOf(

        "bach_thumbnail_1.webp",
        "bach_thumbnail_2.webp",
        "bach_thumbnail_3.webp",
        "bach_thumbnail_4.webp",
        "bach_thumbnail_5.webp",
        "bach_thumbnail_6.webp",
        "bach_thumbnail_7.webp",
        "bach_thumbnail_8.webp",
        "bach_thumbnail_9.webp",
        "bach_thumbnail_10.webp"
    )
    /**
     * 10 background names, bac1b to bac10b.
     */
    @JvmField val bacheloretteBackgrounds = arrayOf(

        "bac1b.webp",
        "bac2b.webp",
        "bac3b.webp",
        "bac4b.webp",
        "bac5b.webp",
        "bac6b.webp",
        "bac7b.webp",
        "bac8b.webp",
        "bac9b.webp",
        "bac10b.webp"
    )
    /**
     * 10 thumbnail names. Index i pairs with GraduationBackgrounds[i].
     */
    @JvmField val GraduationThumbnail = arrayOf(

        "grad_thumbnail_1.webp",
        "grad_thumbnail_2.webp",
        "grad_thumbnail_3.webp",
        "grad_thumbnail_4.webp",
        "grad_thumbnail_5.webp",
        "grad_thumbnail_6.webp",
        "grad_thumbnail_7.webp",
        "grad_thumbnail_8.webp",
        "grad_thumbnail_9.webp",
        "grad_thumbnail_10.webp"
    )
    /**
     * 10 background names numbered 1 to 10. The first four are also bundled in Graduation_BG.
     */
    @JvmField val GraduationBackgrounds = arrayOf(

        "grad_bg_1.webp",
        "grad_bg_2.webp",
        "grad_bg_3.webp",
        "grad_bg_4.webp",
        "grad_bg_5.webp",
        "grad_bg_6.webp",
        "grad_bg_7.webp",
        "grad_bg_8.webp",
        "grad_bg_9.webp",
        "grad_bg_10.webp"
    )
    /**
     * 10 thumbnail names, hw1 to hw10. These pair by index with HalloweenBackgrounds, which is
     * spelled differently.
     */
    @JvmField val HelloweenThumbnail = arrayOf(

        "hw1.webp",
        "hw2.webp",
        "hw3.webp",
        "hw4.webp",
        "hw5.webp",
        "hw6.webp",
        "hw7.webp",
        "hw8.webp",
        "hw9.webp",
        "hw10.webp"
    )
    /**
     * 10 background names. Index 8 is a .jpg and the rest are .webp.
     */
    @JvmField val HalloweenBackgrounds = arrayOf(

        "hw1b.webp",
        "hw2b.webp",
        "hw3b.webp",
        "hw4b.webp",
        "hw5b.webp",
        "hw6b.webp",
        "hw7b.webp",
        "hw8b.webp",
        "hw9b.jpg",
        "hw10b.webp"
    )

    /**
     * 10 thumbnail names, hh1 to hh10. Index i pairs with HolliBackgrounds[i].
     */
    @JvmField val HolliThumbnail = arrayOf(
        "hh1.webp",
        "hh2.webp",
        "hh3.webp",
        "hh4.webp",
        "hh5.webp",
        "hh6.webp",
        "hh7.webp",
        "hh8.webp",
        "hh9.webp",
        "hh10.webp"
    )

    /**
     * 10 background names, hh1b to hh10b. The first four are also bundled in Holli_BG.
     */
    @JvmField val HolliBackgrounds = arrayOf(
        "hh1b.webp",
        "hh2b.webp",
        "hh3b.webp",
        "hh4b.webp",
        "hh5b.webp",
        "hh6b.webp",
        "hh7b.webp",
        "hh8b.webp",
        "hh9b.webp",
        "hh10b.webp"
    )


    /**
     * Drawable resource IDs built into the app, so these images show without the asset pack. There
     * are 10 entries: the last four Christmas thumbnails, 12 to 15, then six place_holder_img.
     * CardChristmasBG_2 has only four entries, so thumbnail indexes 0 to 3 pair with backgrounds 0
     * to 3. Indexes 4 to 9 have no background, and reading the background array there throws
     * ArrayIndexOutOfBoundsException. Every int thumbnail array below follows this 4 plus 6
     * layout.
     */
    @JvmField val CardChristmasthumbnail_2 = intArrayOf(
        R.drawable.christmas_thumbnail_12,
        R.drawable.christmas_thumbnail_13,
        R.drawable.christmas_thumbnail_14,
        R.drawable.christmas_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, christmas_bg_12 to 15, matching the first four entries of
     * CardChristmasthumbnail_2.
     */
    @JvmField val CardChristmasBG_2 = intArrayOf(
        R.drawable.christmas_bg_12,
        R.drawable.christmas_bg_13,
        R.drawable.christmas_bg_14,
        R.drawable.christmas_bg_15

    )
    /**
     * Four bundled backgrounds, wv17b to wv20b, the last four of CARD_WEDDING.
     */
    @JvmField val CARD_WEDDING_2 = intArrayOf(
        R.drawable.wv17b,
        R.drawable.wv18b,
        R.drawable.wv19b,
        R.drawable.wv20b
    )
    /**
     * wv17 to wv20 followed by six placeholders. Only indexes 0 to 3 have a partner in
     * CARD_WEDDING_2.
     */
    @JvmField val CARD_WEDDINGThumb_2 = intArrayOf(
        R.drawable.wv17,
        R.drawable.wv18,
        R.drawable.wv19,
        R.drawable.wv20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, bs17b to bs20b.
     */
    @JvmField val BABY_SHOWER_2 = intArrayOf(
        R.drawable.bs17b,
        R.drawable.bs18b,
        R.drawable.bs19b,
        R.drawable.bs20b
    )
    /**
     * bs17 to bs20 followed by six placeholders. Only indexes 0 to 3 pair with BABY_SHOWER_2.
     */
    @JvmField val BABY_SHOWERThumb = intArrayOf(
        R.drawable.bs17,
        R.drawable.bs18,
        R.drawable.bs19,
        R.drawable.bs20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, valentine_bg_11 to 14, the last four of the 14-entry string list.
     */
    @JvmField val CARD_VALENTINE_BG_2 = intArrayOf(
        R.drawable.valentine_bg_11,
        R.drawable.valentine_bg_12,
        R.drawable.valentine_bg_13,
        R.drawable.valentine_bg_14

    )
    /**
     * valentine_thumbnail_11 to 14 followed by six placeholders.
     */
    @JvmField val CARD_VALENTINE_THUMBNAIL_2 = intArrayOf(
        R.drawable.valentine_thumbnail_11,
        R.drawable.valentine_thumbnail_12,
        R.drawable.valentine_thumbnail_13,
        R.drawable.valentine_thumbnail_14,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, bv17b to bv20b.
     */
    @JvmField val CARD_BIRTH_DAY_BG = intArrayOf(
        R.drawable.bv17b,
        R.drawable.bv18b,
        R.drawable.bv19b,
        R.drawable.bv20b
    )
    /**
     * bv17 to bv20 followed by six placeholders. Only indexes 0 to 3 pair with CARD_BIRTH_DAY_BG.
     */
    @JvmField val CARD_BIRTH_DAY_THUMBNAIL = intArrayOf(
        R.drawable.bv17,
        R.drawable.bv18,
        R.drawable.bv19,
        R.drawable.bv20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, pv17b to pv20b.
     */
    @JvmField val CARD_PARTY_BG = intArrayOf(
        R.drawable.pv17b,
        R.drawable.pv18b,
        R.drawable.pv19b,
        R.drawable.pv20b
    )
    /**
     * pv17 to pv20 followed by six placeholders.
     */
    @JvmField val CARD_PARTY_THUMBNAIL = intArrayOf(
        R.drawable.pv17,
        R.drawable.pv18,
        R.drawable.pv19,
        R.drawable.pv20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, farewell_bg__11 to 14, spelled with the same double underscore as
     * the asset names.
     */
    @JvmField val CARD_FAREWELL_BG_2 = intArrayOf(
        R.drawable.farewell_bg__11,
        R.drawable.farewell_bg__12,
        R.drawable.farewell_bg__13,
        R.drawable.farewell_bg__14
    )
    /**
     * farewell_thumbnail_11 to 14 followed by six placeholders.
     */
    @JvmField val CARD_FAREWELL_THUMBNAIL = intArrayOf(
        R.drawable.farewell_thumbnail_11,
        R.drawable.farewell_thumbnail_12,
        R.drawable.farewell_thumbnail_13,
        R.drawable.farewell_thumbnail_14,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, hv17b to hv20b.
     */
    @JvmField val CARD_HOLIDAY_BG = intArrayOf(
        R.drawable.hv17b,
        R.drawable.hv18b,
        R.drawable.hv19b,
        R.drawable.hv20b
    )
    /**
     * hv17 to hv20 followed by six placeholders.
     */
    @JvmField val CARD_HOLIDAY_THUMBNAIL = intArrayOf(
        R.drawable.hv17,
        R.drawable.hv18,
        R.drawable.hv19,
        R.drawable.hv20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, music_bg_11 to 14.
     */
    @JvmField val CARD_MUSIC_BG_2 = intArrayOf(
        R.drawable.music_bg_11,
        R.drawable.music_bg_12,
        R.drawable.music_bg_13,
        R.drawable.music_bg_14
    )
    /**
     * music_thumbnail_11 to 14 followed by six placeholders.
     */
    @JvmField val CARD_MUSIC_THUMBNAIL = intArrayOf(
        R.drawable.music_thumbnail_11,
        R.drawable.music_thumbnail_12,
        R.drawable.music_thumbnail_13,
        R.drawable.music_thumbnail_14,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, milestone_bg_17 to 20. Resource IDs drop the extension, so the
     * .png entry 20 is referenced the same way as the .webp ones.
     */
    @JvmField val CardMilestone_BG = intArrayOf(
        R.drawable.milestone_bg_17,
        R.drawable.milestone_bg_18,
        R.drawable.milestone_bg_19,
        R.drawable.milestone_bg_20


    )

    /**
     * milestone_thumbnail_17 to 20 followed by six placeholders.
     */
    @JvmField val CardMilestone_THUMBNAIL = intArrayOf(

        R.drawable.milestone_thumbnail_17,
        R.drawable.milestone_thumbnail_18,
        R.drawable.milestone_thumbnail_19,
        R.drawable.milestone_thumbnail_20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )


    /**
     * Four bundled backgrounds, ev17b to ev20b.
     */
    @JvmField val CARD_ENGAGEMENT_BG_2 = intArrayOf(
        R.drawable.ev17b,
        R.drawable.ev18b,
        R.drawable.ev19b,
        R.drawable.ev20b
    )

    /**
     * ev17 to ev20 followed by six placeholders.
     */
    @JvmField val CARD_ENGAGEMENT_THUMBNAIL = intArrayOf(
        R.drawable.ev17,
        R.drawable.ev18,
        R.drawable.ev19,
        R.drawable.ev20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, a17b to a20b.
     */
    @JvmField val AniversaryGreetings_BG = intArrayOf(
        R.drawable.a17b,
        R.drawable.a18b,
        R.drawable.a19b,
        R.drawable.a20b
    )
    /**
     * a17 to a20 followed by six placeholders.
     */
    @JvmField val AniversaryGreetings_THUMBNAIL = intArrayOf(
        R.drawable.a17,
        R.drawable.a18,
        R.drawable.a19,
        R.drawable.a20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, labour_card_12 to 15, the last four of LabourCard.
     */
    @JvmField val Labour_BG = intArrayOf(
        R.drawable.labour_card_12,
        R.drawable.labour_card_13,
        R.drawable.labour_card_14,
        R.drawable.labour_card_15
    )
    /**
     * labour_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val Labour_THUMBNAIL = intArrayOf(
        R.drawable.labour_thumbnail_12,
        R.drawable.labour_thumbnail_13,
        R.drawable.labour_thumbnail_14,
        R.drawable.labour_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, memorial_card_1 to 4. These are the first four of five, unlike the
     * categories that bundle their last four.
     */
    @JvmField val Memorials_BG = intArrayOf(
        R.drawable.memorial_card_1,
        R.drawable.memorial_card_2,
        R.drawable.memorial_card_3,
        R.drawable.memorial_card_4
    )
    /**
     * memorial_thumbnail_1 to 4 followed by six placeholders.
     */
    @JvmField val Memorials_THUMBNAIL = intArrayOf(
        R.drawable.memorial_thumbnail_1,
        R.drawable.memorial_thumbnail_2,
        R.drawable.memorial_thumbnail_3,
        R.drawable.memorial_thumbnail_4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, bridal_shower_bg_17 to 20.
     */
    @JvmField val Card_BridalShower_BG_2 = intArrayOf(
        R.drawable.bridal_shower_bg_17,
        R.drawable.bridal_shower_bg_18,
        R.drawable.bridal_shower_bg_19,
        R.drawable.bridal_shower_bg_20
    )
    /**
     * bridal_shower_thumbnail_17 to 20 followed by six placeholders. The trailing comma adds no
     * entry, so the length is still 10.
     */
    @JvmField val Card_BridalShower_THUMBNAIL = intArrayOf(
        R.drawable.bridal_shower_thumbnail_17,
        R.drawable.bridal_shower_thumbnail_18,
        R.drawable.bridal_shower_thumbnail_19,
        R.drawable.bridal_shower_thumbnail_20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
    )
    /**
     * Four bundled backgrounds, eid_ul_fitr_bg_7 to 10, the last four of EidMubarikBG.
     */
    @JvmField val EidMubarik_BG = intArrayOf(
        R.drawable.eid_ul_fitr_bg_7,
        R.drawable.eid_ul_fitr_bg_8,
        R.drawable.eid_ul_fitr_bg_9,
        R.drawable.eid_ul_fitr_bg_10
    )
    /**
     * eid_ul_fitr_thumb_7 to 10 followed by six placeholders.
     */
    @JvmField val EidMubarikThumbs_2 = intArrayOf(
        R.drawable.eid_ul_fitr_thumb_7,
        R.drawable.eid_ul_fitr_thumb_8,
        R.drawable.eid_ul_fitr_thumb_9,
        R.drawable.eid_ul_fitr_thumb_10,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, independence_bg_12 to 15.
     */
    @JvmField val IndenpendenceDay_BG = intArrayOf(
        R.drawable.independence_bg_12,
        R.drawable.independence_bg_13,
        R.drawable.independence_bg_14,
        R.drawable.independence_bg_15
    )
    /**
     * independence_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val IndenpendenceDay_Thumb = intArrayOf(
        R.drawable.independence_thumbnail_12,
        R.drawable.independence_thumbnail_13,
        R.drawable.independence_thumbnail_14,
        R.drawable.independence_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img

    )
    /**
     * Four bundled backgrounds, newyear_bg_12 to 15.
     */
    @JvmField val NewYearDay_BG = intArrayOf(
        R.drawable.newyear_bg_12,
        R.drawable.newyear_bg_13,
        R.drawable.newyear_bg_14,
        R.drawable.newyear_bg_15
    )
    /**
     * newyear_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val NewYearDay_Thumb = intArrayOf(
        R.drawable.newyear_thumbnail_12,
        R.drawable.newyear_thumbnail_13,
        R.drawable.newyear_thumbnail_14,
        R.drawable.newyear_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, r12b to r15b.
     */
    @JvmField val Ramdan_BG = intArrayOf(
        R.drawable.r12b,
        R.drawable.r13b,
        R.drawable.r14b,
        R.drawable.r15b
    )
    /**
     * r12 to r15 followed by six placeholders.
     */
    @JvmField val Ramdan_Thumb = intArrayOf(
        R.drawable.r12,
        R.drawable.r13,
        R.drawable.r14,
        R.drawable.r15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, easter_card_12 to 15.
     */
    @JvmField val Ester_BG = intArrayOf(
        R.drawable.easter_card_12,
        R.drawable.easter_card_13,
        R.drawable.easter_card_14,
        R.drawable.easter_card_15
    )
    /**
     * easter_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val Ester_Thumb = intArrayOf(
        R.drawable.easter_thumbnail_12,
        R.drawable.easter_thumbnail_13,
        R.drawable.easter_thumbnail_14,
        R.drawable.easter_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, events_bg_12 to 15.
     */
    @JvmField val Event_BG = intArrayOf(
        R.drawable.events_bg_12,
        R.drawable.events_bg_13,
        R.drawable.events_bg_14,
        R.drawable.events_bg_15
    )
    /**
     * events_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val Event_Thumb = intArrayOf(
        R.drawable.events_thumbnail_12,
        R.drawable.events_thumbnail_13,
        R.drawable.events_thumbnail_14,
        R.drawable.events_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, t17b to t20b.
     */
    @JvmField val ThankYou_BG = intArrayOf(
        R.drawable.t17b,
        R.drawable.t18b,
        R.drawable.t19b,
        R.drawable.t20b
    )
    /**
     * t17 to t20 followed by six placeholders.
     */
    @JvmField val ThankYou_Thumb = intArrayOf(
        R.drawable.t17,
        R.drawable.t18,
        R.drawable.t19,
        R.drawable.t20,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, mother_bg_12 to 15.
     */
    @JvmField val MotherDay_BG = intArrayOf(
        R.drawable.mother_bg_12,
        R.drawable.mother_bg_13,
        R.drawable.mother_bg_14,
        R.drawable.mother_bg_15
    )
    /**
     * mother_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val MotherDay_Thumb = intArrayOf(
        R.drawable.mother_thumbnail_12,
        R.drawable.mother_thumbnail_13,
        R.drawable.mother_thumbnail_14,
        R.drawable.mother_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, father_bg_11 to 14, the last four of FatherDay.
     */
    @JvmField val FatherDay_BG = intArrayOf(
        R.drawable.father_bg_11,
        R.drawable.father_bg_12,
        R.drawable.father_bg_13,
        R.drawable.father_bg_14
    )
    /**
     * father_thumbnail_11 to 14 followed by six placeholders.
     */
    @JvmField val FatherDay_Thumb = intArrayOf(
        R.drawable.father_thumbnail_11,
        R.drawable.father_thumbnail_12,
        R.drawable.father_thumbnail_13,
        R.drawable.father_thumbnail_14,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds using the "savedate_bg_" prefix, 12 to 15.
     */
    @JvmField val saveDate_BG = intArrayOf(
        R.drawable.savedate_bg_12,
        R.drawable.savedate_bg_13,
        R.drawable.savedate_bg_14,
        R.drawable.savedate_bg_15
    )
    /**
     * save_date_thumbnail_12 to 15 followed by six placeholders.
     */
    @JvmField val saveDate_Thumb = intArrayOf(
        R.drawable.save_date_thumbnail_12,
        R.drawable.save_date_thumbnail_13,
        R.drawable.save_date_thumbnail_14,
        R.drawable.save_date_thumbnail_15,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, acdb1 to acdb4, the first four of acedamicBackgrounds.
     */
    @JvmField val acedamic_BG = intArrayOf(
        R.drawable.acdb1,
        R.drawable.acdb2,
        R.drawable.acdb3,
        R.drawable.acdb4
    )
    /**
     * acd1 to acd4 followed by six placeholders.
     */
    @JvmField val acedamic_Thumb = intArrayOf(

        R.drawable.acd1,
        R.drawable.acd2,
        R.drawable.acd3,
        R.drawable.acd4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, cp1b to cp4b.
     */
    @JvmField val CocktailParty_BG = intArrayOf(

        R.drawable.cp1b,
        R.drawable.cp2b,
        R.drawable.cp3b,
        R.drawable.cp4b
    )
    /**
     * cp1 to cp4 followed by six placeholders.
     */
    @JvmField val CocktailParty_Thumb = intArrayOf(
        R.drawable.cp1,
        R.drawable.cp2,
        R.drawable.cp3,
        R.drawable.cp4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, general1b to general4b.
     */
    @JvmField val general_BG = intArrayOf(
        R.drawable.general1b,
        R.drawable.general2b,
        R.drawable.general3b,
        R.drawable.general4b
    )
    /**
     * general1 to general4 followed by six placeholders.
     */
    @JvmField val general_Thumb = intArrayOf(
        R.drawable.general1,
        R.drawable.general2,
        R.drawable.general3,
        R.drawable.general4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )
    /**
     * Four bundled backgrounds, bac1b to bac4b.
     */
    @JvmField val bachelorette_BG = intArrayOf(
        R.drawable.bac1b,
        R.drawable.bac2b,
        R.drawable.bac3b,
        R.drawable.bac4b


    )
    /**
     * bach_thumbnail_1 to 4 followed by six placeholders.
     */
    @JvmField val bachelorette_Thumb = intArrayOf(
        R.drawable.bach_thumbnail_1,
        R.drawable.bach_thumbnail_2,
        R.drawable.bach_thumbnail_3,
        R.drawable.bach_thumbnail_4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, grad_bg_1 to 4.
     */
    @JvmField val Graduation_BG = intArrayOf(
        R.drawable.grad_bg_1,
        R.drawable.grad_bg_2,
        R.drawable.grad_bg_3,
        R.drawable.grad_bg_4
    )
    /**
     * grad_thumbnail_1 to 4 followed by six placeholders.
     */
    @JvmField val Graduation_Thumb = intArrayOf(
        R.drawable.grad_thumbnail_1,
        R.drawable.grad_thumbnail_2,
        R.drawable.grad_thumbnail_3,
        R.drawable.grad_thumbnail_4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, hw1b to hw4b.
     */
    @JvmField val Helloween_BG = intArrayOf(
        R.drawable.hw1b,
        R.drawable.hw2b,
        R.drawable.hw3b,
        R.drawable.hw4b
    )
    /**
     * hw1 to hw4 followed by six placeholders.
     */
    @JvmField val Helloween_Thumb = intArrayOf(
        R.drawable.hw1,
        R.drawable.hw2,
        R.drawable.hw3,
        R.drawable.hw4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )

    /**
     * Four bundled backgrounds, hh1b to hh4b.
     */
    @JvmField val Holli_BG = intArrayOf(
        R.drawable.hh1b,
        R.drawable.hh2b,
        R.drawable.hh3b,
        R.drawable.hh4b
    )

    /**
     * hh1 to hh4 followed by six placeholders, the last thumbnail array with the 4 plus 6 layout.
     */
    @JvmField val Holli_Thumb = intArrayOf(
        R.drawable.hh1,
        R.drawable.hh2,
        R.drawable.hh3,
        R.drawable.hh4,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img,
        R.drawable.place_holder_img
    )


    /**
     * 31 category labels in a fixed order. Any lookup by position depends on that order, so an
     * insertion shifts every later label. The spellings are kept exactly as written.
     */
    @JvmField val CATEGORY_NAME = arrayOf(
        "Birthday",
        "Valentine Day",
        "Save Date",
        "Engagement",
        "Bridal Shower Cards",
        "Wedding Cards",
        "Baby Shower Cards",
        "Anniversary Card",
        "Party Cards",
        "Farewell",
        "Holiday",
        "Music",
        "Milestone",
        "Eid Cards",
        "Independance Day",
        "New Year",
        "Thanks giving",
        "Events",
        "Mothers Day",
        "Fathers Day",
        "Ramadan",
        "Ester",
        "Labour",
        "Memorial",
        "Acedamic",
        "Cocktail",
        "General",
        "Bachelorette",
        "Graduation",
        "Halloween",
        "Holli"
    )
    /**
     * Public flag that starts false. Nothing in this object reads or writes it, so it keeps
     * whatever value a caller last set until it is reset or the process ends.
     */
    var UnFavAndMoveBack: Boolean = false
    /**
     * Same kind of process-wide flag as UnFavAndMoveBack, also false until a caller sets it.
     */
    var UnFavAndMoveBackFromAI_EDIT_SCREEN: Boolean = false

    /**
     * Another public flag that starts false and is only set and cleared outside this object.
     */
    var isDiscardAndBackFromAI_ACTIVITY: Boolean = false


    /**
     * Requests a download of "on_demand_asset_pack" with three callbacks. A CardDrawableLambda1
     * built from the caller's arguments is registered on the manager, AssetPackFetchLogger(28)
     * receives success, and WelcomeActivityLambda3 receives failure. Both task callbacks run on
     * the main thread. The listener argument may be null and is passed on unchecked. The method
     * returns as soon as the request is issued, and any result arrives later through those
     * callbacks.
     */
    @JvmStatic
    fun fetchAssetPack(
        context: Context,
        folderName: String,
        imageUrls: List<String>,
        listener: CardDrawable.OnThumbnailsLoadedListener?,
        assetPackManager: AssetPackManager
    ) {
        // The listener gets the array holding itself
        val registration: Array<CardDrawableLambda1?> = arrayOfNulls(1)
        // The array is passed in while its only slot is still null and is filled by this
        // assignment. The new listener can therefore reach itself through the array only after its
        // constructor has returned.
        registration[0] = CardDrawableLambda1(
            listener, context, folderName, imageUrls, assetPackManager, registration
        )

        // The !! cannot throw because the slot was just assigned. Registering before fetch puts
        // the listener in place before the fetch starts reporting state.
        assetPackManager.registerListener(registration[0]!!)
        // fetch takes a list of pack names. Only this one pack is requested, and the call returns
        // a Task at once instead of blocking.
        val packsTask = assetPackManager.fetch(listOf("on_demand_asset_pack"))
        val successListener = AssetPackFetchLogger(28)
        // TaskExecutors.MAIN_THREAD posts both task callbacks to the main thread, so they may
        // touch views.
        val executor = TaskExecutors.MAIN_THREAD
        packsTask.addOnSuccessListener(executor, successListener)
        // The failure callback gets the same manager and registration array, which gives it access
        // to the listener registered above.
        val failureListener = WelcomeActivityLambda3(assetPackManager, 8, registration)
        packsTask.addOnFailureListener(executor, failureListener)
    }


    /**
     * Builds a file name from the current local date and time: "Invitation", the date as yyyyMMdd,
     * a dash, the time as HHmmss, then ".jpg". At 14:05:09 the part after the dash is "140509".
     * The resolution is one second, so two calls in the same second return the same name.
     * saveImageToStorage would then write over the earlier file.
     */
    fun getImageName(): String {
        val simpleDateFormat2 = SimpleDateFormat("yyyyMMdd")
        val calendar2: Calendar = Calendar.getInstance()
        val formattedDate = simpleDateFormat2.format(calendar2.time)
        val calendar1 = Calendar.getInstance()
        val time = calendar1.time
        // HH is the 24-hour clock, so afternoon times run from 12 to 23 and never repeat morning
        // values.
        val simpleDateFormat1 = SimpleDateFormat("HHmmss")
        val formattedTime = simpleDateFormat1.format(time)
        return "Invitation$formattedDate-$formattedTime.jpg"
    }

    /**
     * Returns true whenever the system reports an active network. It does not test whether the
     * internet can be reached, so a connected network with no route out still counts. Reading
     * activeNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which is the only case that
        // yields false.
        return activeNetwork != null
    }


    /**
     * Decodes the images named in imageUrls from folderName inside the on-demand pack and passes
     * them to the listener as one list. The listener is called once, even when nothing loads. A
     * missing or unreadable file is logged and skipped, so list positions stop matching imageUrls
     * after the first skip. A file that BitmapFactory cannot decode adds null instead. An empty
     * imageUrls gives an empty list, and a NameNotFoundException means the listener is never
     * called.
     */
    @JvmStatic
    fun loadAssets(
        context: Context,
        folderName: String,
        imageUrls: List<String>,
        listener: CardDrawable.OnThumbnailsLoadedListener,
        assetPackManager: AssetPackManager
    ) {
        val packageContext: Context
        try {
            // Creates a Context for this same package with no flags. It is used here only to reach
            // an AssetManager, and a NameNotFoundException jumps to the outer catch.
            packageContext = context.createPackageContext(context.packageName, 0)
            val assetManager = packageContext.assets
            Log.e("AssetDeliverStatus", "Package Name: $assetManager")
            try {
                // Lists what the app's AssetManager holds under folderName. The result is only
                // logged, and an IOException here is caught locally, so loading carries on either
                // way.
                val fileList = assetManager.list(folderName)
                // list can return null. That case is logged the same way as an empty folder.
                if (fileList != null) {
                    // List all files in the directory
                    for (file in fileList) {
                        Log.d("AssetDeliverStatus", "File in asset pack: $file")
                    }
                } else {
                    Log.d("AssetDeliverStatus", "No files in asset pack")
                }
            } catch (e: IOException) {
                Log.e("AssetDeliverStatus", "Error listing files in asset pack", e)
            }


            // getPackLocation returns null while the pack is not available on the device. In that
            // case assetPath stays null and every image below fails path resolution.
            val assetPackLocation = assetPackManager.getPackLocation("on_demand_asset_pack")
            var assetPath: String? = null
            if (assetPackLocation == null) {
                Log.d("AssetDeliverStatus", "asset pack is not ready")
            } else {
                val folderPath = assetPackLocation.assetsPath()
                // Records in shared preferences that the pack was found. It is written on every
                // call that finds the location and is never cleared here.
                MySharedPreferencesManager.getInstance(context).putBoolean("is_asset_downloaded", true)
                Log.d("AssetDeliverStatus", "Asset Folder Path $folderPath")
                // FilenameUtils.concat joins and normalises the pack folder with folderName. It
                // returns null when the result cannot be normalised, such as a name with more ".."
                // than the path has levels. That null also routes every image to the failure log.
                assetPath = FilenameUtils.concat(folderPath, folderName)
                Log.d("AssetDeliverStatus", "Asset Path $assetPath")
            }

            val bitmapList =
                ArrayList<Bitmap?>()


            for (imageUrl in imageUrls) {
                // Built before the null check so it can appear in both log messages. With a null
                // assetPath the text starts with "null/" and is never opened as a file.
                val filePath = "$assetPath/$imageUrl"
                if (assetPath != null) {
                    val file = File(filePath)
                    // A name with no file is skipped and nothing is added to the list, so later
                    // bitmaps shift up by one position.
                    if (file.exists()) {
                        try {
                            // use closes the stream even if decoding throws.
                            FileInputStream(file).use { inputStream ->
                                val bitmap = BitmapFactory.decodeStream(inputStream)
                                // decodeStream returns null for data it cannot decode. That null
                                // is still added, which keeps this entry's position but gives the
                                // listener a null element.
                                bitmapList.add(bitmap)
                                Log.d("AssetDeliverStatus", "Loaded bitmap: $imageUrl")
                            }
                        } catch (e: IOException) {
                            // Only IOException is caught per file. Any other exception from
                            // decoding leaves the method, and the listener is not called.
                            Log.e("AssetDeliverStatus", "Failed to load bitmap: $imageUrl", e)
                        }
                    } else {
                        Log.e("AssetDeliverStatus", "File does not exist: $filePath")
                    }
                } else {
                    Log.e("AssetDeliverStatus", "Failed to resolve asset path for: $filePath")
                }
            }

            // Runs on whatever thread called loadAssets, with partial results if some files were
            // skipped.
            listener.onThumbnailsLoaded(bitmapList)

        } catch (e: PackageManager.NameNotFoundException) {
            // The listener is not called on this path, so a caller waiting for thumbnails gets no
            // callback.
            Log.e("AssetDeliverStatus", "Package not found", e)
        }
    }


    /**
     * Entry point for loading pack images. Offline, it only shows a long Toast, and the listener
     * gets no callback. Online, it asks the Play asset pack manager for the state of
     * "on_demand_asset_pack" and attaches CardDrawableLambda0 to both the success and the failure
     * of that query, on the main thread. Each outcome gets its own instance built from the same
     * five arguments. imageUrls may contain nulls here, unlike loadAssets, which takes non-null
     * names.
     */
    @JvmStatic
    fun loadThumbnailsAndBGs(
        context: Context,
        folderName: String,
        imageUrls: List<String?>,
        listener: CardDrawable.OnThumbnailsLoadedListener?
    ) {
        val manager = AssetPackManagerFactory.getInstance(context)
        Log.d("AssetDeliverStatus", "loadThumbnails: Start")
        // The check comes first, so an offline call never touches the pack-state query.
        if (isNetworkAvailable(context)) {
            val assetPackNamesToFetch = Collections.singletonList("on_demand_asset_pack")
            // getPackStates only queries state and returns a Task. It does not start a download.
            val task = manager.getPackStates(assetPackNamesToFetch)
            task.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                CardDrawableLambda0(context, folderName, imageUrls, listener, manager)
            )
            task.addOnFailureListener(
                TaskExecutors.MAIN_THREAD,
                CardDrawableLambda0(context, folderName, imageUrls, listener, manager)
            )
        } else {
            // Toast.makeText needs a thread with a Looper, so this path expects to be called from
            // the UI thread.
            Toast.makeText(
                context,
                "No internet connection. Please connect to the internet and try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Reads "ready_made_templates_list.json" from the app's assets and maps it onto TemplatesList
     * with Gson. The file is read with one read call into a buffer sized by available(). An
     * IOException sets the text to null before parsing, so the result then depends on how Gson
     * treats null input.
     */
    fun readTemplates(context: Context): TemplatesList {
        val jsonString: String? = try {
            val inputStream = context.assets.open("ready_made_templates_list.json")
            // available() sets the buffer size. Bytes beyond that count would not be read.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded as UTF-8, so the JSON file must be UTF-8 encoded.
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("ReadingException", "${e.printStackTrace()}")
            null
        }
        val gson = Gson()
        // Gson fills TemplatesList by field name through reflection. JSON keys must match those
        // field names, and unknown keys are ignored.
        return gson.fromJson(jsonString, TemplatesList::class.java)
    }


    /**
     * Writes mBitmap as a JPEG named imageName and returns true once the file is written and the
     * media scan is requested. The folder comes from the "defaultStorage" preference, falling back
     * to a computed path. On API 30 and above the file goes straight into that folder; below that
     * it goes into an "Invitations" subfolder created on demand. Any exception, including a null
     * bitmap, is caught and gives false.
     */
    fun saveImageToStorage(
        mActivity: AppCompatActivity,
        mBitmap: Bitmap?,
        imageName: String
    ): Boolean {
        val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(mActivity)
        // The default is computed on every call but used only when "defaultStorage" has no saved
        // value. With storage mounted and nothing saved, API 30 and above uses the public Pictures
        // folder and older releases use the storage root. When not mounted it is the empty string,
        // and File("") resolves to the process working directory below.
        val defaultStorage = preferences.getString(
            "defaultStorage",
            if (MEDIA_MOUNTED == getExternalStorageState()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getExternalStoragePublicDirectory(DIRECTORY_PICTURES)
                        .toString()
                } else {
                    getExternalStorageDirectory().absolutePath
                }
            } else {
                ""
            }
        )
        // Get the storage directory
        val storagePath = File(defaultStorage)
        val directoryPath: String
        // On API 30 and above, no subfolder is added or created, so the target folder must already
        // exist for the write to succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "Invitations")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val directory = File(storagePath.absoluteFile.toString())
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    File(directory, "Invitations").toString()
                )
            }
            // absoluteFile resolves a relative preference value against the process working
            // directory before it is used as the folder.
            directoryPath = storagePath.absoluteFile.absolutePath

        } else {
            // Below API 30, the "Invitations" subfolder is added under the storage path.
            val directory = File(storagePath.absoluteFile, "Invitations").also {
                // mkdir creates only one level and its result is ignored. If the folder cannot be
                // made, FileOutputStream throws below and the method returns false.
                if (!it.isDirectory || !it.exists())
                    it.mkdir()
            }
            directoryPath = directory.absolutePath

        }
        // Opening FileOutputStream truncates any existing file with this name, so a repeated name
        // replaces the earlier image.
        val finalImageFile = File(directoryPath, imageName)
        return try {
            // A null mBitmap makes !! throw NullPointerException, which the catch turns into
            // false. Quality 100 is the top of JPEG's 0 to 100 scale, and use closes the stream on
            // every path.
            FileOutputStream(finalImageFile).use { oStream ->
                mBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, oStream)
                oStream.flush()
            }
            // The scan runs asynchronously with no MIME types given, so the type is inferred from
            // the file name. ImageStorageClosure receives the result later, and true is returned
            // without waiting for it.
            MediaScannerConnection.scanFile(
                mActivity,
                arrayOf(finalImageFile.toString()),
                null,
                ImageStorageClosure()
            )
            true
        } catch (e: Exception) {
            // Every Exception, not only IOException, ends here and is reported only as false plus
            // a stack trace.
            e.printStackTrace()
            false
        }
    }


    /**
     * Queues ExtensionLambda0(stickerView, 0) on the view's message queue, so it runs later on the
     * UI thread rather than during this call. The ?. makes a null view a no-op.
     */
    fun updateView(stickerView: CustomStickerView?) {
        stickerView?.post(ExtensionLambda0(stickerView, 0))
    }


}
