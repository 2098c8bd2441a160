package com.drabelix.database.model;

import android.graphics.Bitmap;

// A favourite card as stored in DatabaseHelper's fav_card table.
public class Invitation {
    public int id;
    public String cardId;
    public int cardPosition;
    public String cardCategory;
    public String cardInfo;
    public Bitmap cardImage;
}
