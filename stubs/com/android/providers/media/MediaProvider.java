// Stand-in for Android's media provider (MediaStore images, authority "media"): lists the image
// files under external storage whose MIME type is among the arguments of the "mime_type IN(?,...)"
// selection, in a "<column> ASC|DESC" sort order. Tests and the start register it with
// Robolectric, as the host would.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<Map<String, String>> rows = new ArrayList<>();
        // The uri and selection text are ignored and selectionArgs are always read as MIME types;
        // Android's provider runs the selection as SQL.
        collect(Environment.getExternalStorageDirectory(), Arrays.asList(selectionArgs), rows);
        String column = sortOrder.split(" ")[0];
        // Compares values as strings, and any column other than the four that collect fills is
        // null; Android sorts and projects every media column in SQL.
        Comparator<Map<String, String>> order = Comparator.comparing(row -> row.get(column));
        rows.sort(sortOrder.endsWith(" DESC") ? order.reversed() : order);

        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, String> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static void collect(File dir, List<String> mimeTypes, List<Map<String, String>> rows) {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                collect(file, mimeTypes, rows);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (mimeTypes.contains(mime)) {
                Map<String, String> row = new HashMap<>();
                row.put(MediaStore.Images.Media.DATA, file.getPath());
                row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir.getName());
                row.put(MediaStore.Images.Media.MIME_TYPE, mime);
                row.put(MediaStore.Images.Media.TITLE, name.substring(0, dot));
                rows.add(row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
