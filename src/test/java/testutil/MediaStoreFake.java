package testutil;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's media store in tests: a provider for the "media" authority whose
 * video table is a real SQLite table, so projections, selections and sort orders really run.
 */
public class MediaStoreFake extends ContentProvider {
    /** The URIs of every delete request the app made (MediaStore.createDeleteRequest). */
    public static final List<Uri> deleteRequests = new ArrayList<>();
    private static SQLiteDatabase db;

    /** Registers the provider; call before the screen under test starts. */
    public static void install() {
        deleteRequests.clear();
        clearFileProviderRoots();
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
    }

    /** FileProvider keeps the roots it resolved in a static cache; each test has its own storage. */
    public static void clearFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates a video file of {@code bytes} bytes under external storage at {@code relativePath}
     * and adds its row. dateTaken is in ms; the folder name is the bucket.
     */
    public static File addVideo(String relativePath, int bytes, long dateTaken, long durationMs) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.Video.Media.SIZE, bytes);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateTaken / 1000);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, duration INTEGER, datetaken INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, mime_type TEXT, bucket_display_name TEXT, width INTEGER,"
                + " height INTEGER, latitude REAL, longitude REAL, orientation INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String where = selection;
        if (isItem(uri)) {
            where = "_id = " + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
        }
        return db.query("video", projection, where, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, db.insert("video", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (isItem(uri)) {
            return db.delete("video", "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
        }
        return db.delete("video", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("video", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    /** MediaStore.createDeleteRequest: records the URIs and answers with a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof ArrayList) {
                deleteRequests.addAll(extras.<Uri>getParcelableArrayList(key));
            } else if (extras.get(key) instanceof ClipData) {
                // SDK 30+ hands the URIs over as ClipData (MediaStore.EXTRA_CLIP_DATA)
                ClipData clip = (ClipData) extras.get(key);
                for (int i = 0; i < clip.getItemCount(); i++) {
                    deleteRequests.add(clip.getItemAt(i).getUri());
                }
            }
        }
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }
}
