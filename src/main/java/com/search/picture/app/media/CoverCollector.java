/*
 * Looks up a file path in a content provider by running a query and reading the path column of its
 * first row.
 */
package com.search.picture.app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Media store look-ups for the album picker.
 */
public class CoverCollector {

    /**
     * The _data column (file path) of the first row the uri and selection match; null when there
     * is none.
     */
    public static String queryImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // A null projection asks for every column, so _data is looked up by name afterwards.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        // ContentResolver.query may return null, in which case null is returned.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
