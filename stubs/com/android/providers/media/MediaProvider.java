// Stand-in for Android's media provider (MediaStore images, authority "media"): lists the image
// files under external storage, honouring a "mime_type IN(?,...)" selection and a
// "<column> ASC|DESC" sort order. Tests and the start register it with Robolectric, as the
// host would.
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DISPLAY_NAME,
    };
    private static final int DATA = 0;
    private static final int MIME_TYPE = 2;

    private static final Pattern MIME_IN = Pattern.compile(
            "\\s*" + MediaStore.Images.Media.MIME_TYPE + "\\s+IN\\s*\\(\\s*(\\?(?:\\s*,\\s*\\?)*)\\s*\\)\\s*",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern ORDER = Pattern.compile("\\s*(\\w+)(?:\\s+(ASC|DESC))?\\s*",
            Pattern.CASE_INSENSITIVE);

    /** Used when MimeTypeMap does not know an extension. */
    private static final Map<String, String> OWN_TYPES = new HashMap<>();

    static {
        OWN_TYPES.put("jpg", "image/jpeg");
        OWN_TYPES.put("jpeg", "image/jpeg");
        OWN_TYPES.put("png", "image/png");
        OWN_TYPES.put("gif", "image/gif");
        OWN_TYPES.put("bmp", "image/bmp");
        OWN_TYPES.put("webp", "image/webp");
        OWN_TYPES.put("heic", "image/heic");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        if (!isImagesUri(uri)) {
            return null;
        }
        String[] columns = projection == null ? COLUMNS.clone() : projection;
        int[] columnIndexes = new int[columns.length];
        for (int i = 0; i < columns.length; i++) {
            columnIndexes[i] = columnIndex(columns[i]);
        }
        Set<String> mimeTypes = parseSelection(selection, selectionArgs);

        List<String[]> rows = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            collect(root, mimeTypes, rows);
        }
        Collections.sort(rows, comparator(sortOrder));

        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (String[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row[columnIndexes[i]];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static boolean isImagesUri(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return MediaStore.AUTHORITY.equals(uri.getAuthority())
                && segments.size() == 3
                && segments.get(0).startsWith("external")
                && "images".equals(segments.get(1))
                && "media".equals(segments.get(2));
    }

    private static int columnIndex(String column) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i].equalsIgnoreCase(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Invalid column " + column);
    }

    /** The MIME types a selection accepts, or null for no selection (all). */
    private static Set<String> parseSelection(String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return null;
        }
        Matcher matcher = MIME_IN.matcher(selection);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Unsupported selection: " + selection);
        }
        int placeholders = matcher.group(1).replaceAll("[^?]", "").length();
        int given = args == null ? 0 : args.length;
        if (placeholders != given) {
            throw new IllegalArgumentException("Selection has " + placeholders + " placeholders but "
                    + given + " arguments: " + selection);
        }
        // As in SQL, a null argument matches nothing.
        return new HashSet<>(Arrays.asList(args));
    }

    private static Comparator<String[]> comparator(String sortOrder) {
        final Comparator<String[]> byPath = new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return a[DATA].compareTo(b[DATA]);
            }
        };
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return byPath;
        }
        Matcher matcher = ORDER.matcher(sortOrder);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Unsupported sort order: " + sortOrder);
        }
        final int column = columnIndex(matcher.group(1));
        final boolean descending = "DESC".equalsIgnoreCase(matcher.group(2));
        return new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                int result = compareNullsFirst(a[column], b[column]);
                if (descending) {
                    result = -result;
                }
                return result != 0 ? result : byPath.compare(a, b);
            }
        };
    }

    private static int compareNullsFirst(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    private static void collect(File dir, Set<String> mimeTypes, List<String[]> rows) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                if (!Files.isSymbolicLink(file.toPath())) {
                    collect(file, mimeTypes, rows);
                }
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : mimeType(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (mime == null || !mime.startsWith("image/")
                    || (mimeTypes != null && !mimeTypes.contains(mime))) {
                continue;
            }
            String[] row = new String[COLUMNS.length];
            row[DATA] = file.getAbsolutePath();
            row[1] = dir.getName();
            row[MIME_TYPE] = mime;
            row[3] = dot < 0 ? name : name.substring(0, dot);
            row[4] = name;
            rows.add(row);
        }
    }

    private static String mimeType(String extension) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mime != null ? mime : OWN_TYPES.get(extension);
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
