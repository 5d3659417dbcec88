package c.d.d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for Firebase's init provider: creates the default app {@link c_2} with its Context,
 * replacing any previous one. Robolectric does not start manifest providers, so runs and tests
 * create it with Robolectric.buildContentProvider(FirebaseInitProvider.class).create().
 */
public class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        c_2.defaultApp = new c_2(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
