/*
 * A ContentProvider that plays the phone's media store in tests. insert() hands out a row URI with
 * a counter id and remembers a cache file for it, openFile() opens that file in the requested
 * mode, and delete() drops the mapping. Only rows created by insert() can be opened; query and
 * update do nothing.
 */
package com.zensavik.sport;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's media store (Robolectric has none): a picture the app saves to the gallery gets a row
 * and a file, which can be written, read back and deleted.
 */
public class PhoneMediaStore extends ContentProvider {
    private final Map<Uri, File> files = new HashMap<>();
    private long lastId;

    @Override public boolean onCreate() { return true; }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids start at 1 and rise by one per insert, so each row URI and its cache file name are
        // distinct, e.g. the second insert gives base/2 and media-2.
        long id = ++lastId;
        Uri row = ContentUris.withAppendedId(uri, id);
        // Only the path is recorded; the file itself comes into being when openFile() opens it for
        // writing.
        files.put(row, new File(getContext().getCacheDir(), "media-" + id));
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get(uri);
        // Any URI not handed out by insert(), or one already deleted, is refused here.
        if (file == null) throw new FileNotFoundException("no media row " + uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Returns 1 when a row was removed and 0 for an unknown URI; the cache file stays on disk.
     */
    @Override public int delete(Uri uri, String selection, String[] args) { return files.remove(uri) == null ? 0 : 1; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
