/*
 * Wraps one SQLite table in invitation_cards.db, version 1. insertCard turns the bitmap into PNG
 * bytes, and getCardsByCategory returns one category newest first and decodes those bytes back.
 * The two delete methods remove rows by row id or by card value. Each method gets the database
 * from getWritableDatabase or getReadableDatabase, which run onCreate when the file is first
 * created.
 */
package com.drabelix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drabelix.database.model.Invitation;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

// Favourite cards: the card's drawable id or template id, its position in its list, its category, and its image.
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "fav_card";

    public DatabaseHelper(Context context) {
        super(context, "invitation_cards.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // card, category and cardinfo have no declared type, so values keep the type they were
        // stored with: card goes in as an int and getCardsByCategory reads it with getString, so 7
        // comes back as "7".
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, card, position INTEGER, category, cardinfo, image BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored favourite and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public long insertCard(int card, int position, String category, String cardInfo, Bitmap image) {
        ContentValues values = new ContentValues();
        values.put("card", card);
        values.put("position", position);
        values.put("category", category);
        values.put("cardinfo", cardInfo);
        if (image != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG ignores the quality argument, and a null image is stored as SQL NULL.
            image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            values.put("image", bytes.toByteArray());
        } else {
            values.putNull("image");
        }
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public List<Invitation> getCardsByCategory(String category) {
        List<Invitation> cards = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws. AUTOINCREMENT ids
        // only grow, so id DESC lists the latest saved card first.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "category = ?", new String[]{category}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                Invitation card = new Invitation();
                card.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                card.cardId = cursor.getString(cursor.getColumnIndexOrThrow("card"));
                card.cardPosition = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
                card.cardCategory = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                card.cardInfo = cursor.getString(cursor.getColumnIndexOrThrow("cardinfo"));
                byte[] image = cursor.getBlob(cursor.getColumnIndexOrThrow("image"));
                card.cardImage = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
                cards.add(card);
            }
        }
        return cards;
    }

    public void deleteCard(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteCardUsingCardId(int card) {
        // Deletes every row with that card value, which covers a card saved more than once.
        getWritableDatabase().delete(TABLE, "card = " + card, null);
    }
}
