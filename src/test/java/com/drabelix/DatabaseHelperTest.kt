/*
 * Robolectric test of DatabaseHelper's card store. It inserts three cards, two of them in one
 * category, reads them back by category, and deletes them by row id and by card id.
 */
package com.drabelix

import android.graphics.Bitmap
import com.drabelix.database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    @Test
    fun insertQueryAndDeleteByIdOrCard() {
        val db = DatabaseHelper(RuntimeEnvironment.getApplication())
        db.insertCard(7, 1, "Birthday", "", Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888))
        db.insertCard(8, 2, "Birthday", "info", null)
        db.insertCard(9, 0, "Party", "", null)
        val birthday = db.getCardsByCategory("Birthday")
        // Card 8, inserted after 7, comes back first, and card ids are read back as strings.
        assertEquals(listOf("8", "7"), birthday.map { it.cardId })
        // The stored 3x2 bitmap keeps its width through the round trip, while the card saved
        // without a bitmap reads back as null.
        assertEquals(3, birthday[1].cardImage.width)
        assertNull(birthday[0].cardImage)
        // One Birthday card goes by row id and the other by card id; the Party card stays.
        db.deleteCard(birthday[1].id)
        db.deleteCardUsingCardId(8)
        assertEquals(0, db.getCardsByCategory("Birthday").size)
        assertEquals(1, db.getCardsByCategory("Party").size)
    }
}
