// Stand-in for Android's media provider (part of the device, which Robolectric doesn't have): answers
// MediaStore.Images.Media queries from the image files actually in the external storage folders.
// Registered for the "media" authority by the start driver and the tests, not by the app's manifest.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {
    private static final Pattern DATA_LIKE = Pattern.compile("_data\\s+like\\s+'%?([^'%]*)%?'", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> images = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), images);
        if (selection != null) {
            Matcher like = DATA_LIKE.matcher(selection);
            if (like.find()) {
                String part = like.group(1);
                // Only a _data LIKE clause is applied and selectionArgs are ignored, whereas the
                // real provider applies the whole selection with its args.
                images.removeIf(file -> !file.getAbsolutePath().contains(part));
            }
        }
        Comparator<File> byTime = Comparator.comparingLong(File::lastModified);
        if (sortOrder != null && sortOrder.toLowerCase(Locale.ROOT).contains("desc")) byTime = byTime.reversed();
        images.sort(byTime);
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "datetaken"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : images) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    // A path hash, not a database row id as in the real provider.
                    case "_id": row[i] = (long) file.getAbsolutePath().hashCode() & 0xffffffffL; break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "datetaken": row[i] = file.lastModified(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, List<File> images) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) collect(file, images);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) images.add(file);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stores nothing and returns null, whereas the real provider adds a row and returns its
        // URI.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
