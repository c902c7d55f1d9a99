package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Arrays;

/**
 * Stand-in for Android's media store, which Robolectric lacks: a provider for the "media"
 * authority over one in-memory table of files with the columns MediaLoadManager reads. A query
 * runs its projection, selection, arguments and order as given; the Images collection keeps
 * image rows only. Register it with Robolectric.setupContentProvider(MediaStoreProvider.class,
 * MediaStore.AUTHORITY) and insert rows through the Files collection.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, duration INTEGER,"
                + " _display_name TEXT, relative_path TEXT, mime_type TEXT, width INTEGER, height INTEGER,"
                + " _size INTEGER, media_type INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("images")) {
            selection = (selection == null ? "" : "(" + selection + ") AND ") + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            String[] args = selectionArgs == null ? new String[1] : Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
            args[args.length - 1] = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            selectionArgs = args;
        }
        return database.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.insert("files", null, values));
    }

    @Override
    public String getType(Uri uri) {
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
