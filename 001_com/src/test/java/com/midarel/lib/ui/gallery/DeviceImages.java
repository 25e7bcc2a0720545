package com.midarel.lib.ui.gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The device's media store as the app's pickers read it: a table of the pictures and videos on the
 * phone (their file, size, type and id) behind the "media" authority, queried with the caller's own
 * projection, selection and order (the pictures' Uri holds only pictures, the videos' only videos).
 */
public class DeviceImages extends ContentProvider {

    private SQLiteDatabase db;

    /** Puts the media store on the test's device. */
    public static DeviceImages install() {
        return Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
    }

    /** A picture (a video: an .mp4 file) on the phone: its file is written and its row added, as the media scanner does. */
    public String add(File file) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.SIZE, file.length());
        row.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getAbsolutePath();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER, mime_type TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) { // an item's Uri: that one picture
            selection = "_id = ?";
            selectionArgs = new String[]{id};
        } else if (uri.getPathSegments().contains("images") || uri.getPathSegments().contains("video")) {
            java.util.List<String> args = new java.util.ArrayList<>(java.util.Arrays.asList(selectionArgs == null ? new String[0] : selectionArgs));
            args.add(0, uri.getPathSegments().contains("video") ? "video/%" : "image/%");
            selection = "mime_type LIKE ?" + (selection == null ? "" : " AND (" + selection + ")");
            selectionArgs = args.toArray(new String[0]);
        }
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }
}
