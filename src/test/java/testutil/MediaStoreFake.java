/*
 * A ContentProvider registered under the media authority keeps video rows as ContentValues in a
 * static list, filled by addVideo through the app's content resolver. query, delete and update all
 * pick rows through matching, which understands only AND-joined clauses; query then sorts by one
 * column and builds a MatrixCursor from the projection, including constant "value AS name"
 * columns. call records delete-request URIs in deleteRequests. install must run before the screen
 * starts, since it clears the static records and registers a provider whose onCreate empties the
 * rows.
 */
package testutil;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the device's media store in tests: a provider for the "media" authority holding
 * video rows, which runs the projections, selections and sort orders the app sends. (Robolectric's
 * SQLite has no native library for Linux on Arm, so the rows are kept in a list.)
 */
public class MediaStoreFake extends ContentProvider {
    /** The URIs of every delete request the app made (MediaStore.createDeleteRequest). */
    public static final List<Uri> deleteRequests = new ArrayList<>();
    /**
     * The projection used when query gets null.
     */
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "duration",
            "datetaken", "date_added", "date_modified", "mime_type", "bucket_display_name", "width", "height",
            "latitude", "longitude", "orientation"};
    /**
     * Group 1 is the column and group 2 the operator (=, LIKE or NOT LIKE in any case and
     * spacing), and each clause must end in a ? placeholder: "title NOT LIKE ?" gives "title" and
     * "NOT LIKE".
     */
    private static final Pattern CLAUSE = Pattern.compile("(\\w+)\\s*(=|(?i:not\\s+like)|(?i:like))\\s*\\?");
    /**
     * Static so the static addVideo and the registered provider share it; onCreate replaces it
     * with an empty list.
     */
    private static List<ContentValues> rows;
    /**
     * Ids come from ++lastId, so the first insert gets 1 and each later one the next number.
     */
    private static long lastId;

    /** Registers the provider; call before the screen under test starts. */
    public static void install() {
        // Emptied here so a test sees only the delete requests it made itself.
        deleteRequests.clear();
        clearFileProviderRoots();
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
    }

    /** FileProvider keeps the roots it resolved in a static cache; each test has its own storage. */
    public static void clearFileProviderRoots() {
        try {
            // sCache is FileProvider's private static field; if it cannot be found or read, the
            // test fails with an AssertionError.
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
        // Creates the folder, whose name becomes the bucket name below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes bytes zero-valued bytes so the file length equals the SIZE column.
            out.write(new byte[bytes]);
        }
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The title is the name without its extension, "clip.mp4" giving "clip"; a name without a
        // dot makes lastIndexOf return -1 and substring throw.
        values.put(MediaStore.Video.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.Video.Media.SIZE, bytes);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        // DATE_ADDED and DATE_MODIFIED are in seconds, so a dateTaken of 1,500,000 ms gives 1500.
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
        rows = new ArrayList<>();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = matching(uri, selection, args);
        if (sortOrder != null) {
            // Only the first ORDER BY term counts: "date_added DESC" sorts by date_added
            // descending, and any word other than DESC after the column sorts ascending.
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<ContentValues> byColumn = (a, b) -> compare(a.get(order[0]), b.get(order[0]));
            // List.sort is stable, so rows with equal keys keep their insertion order.
            found.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        String[] columns = projection == null ? COLUMNS : projection;
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            // For "1 AS flag" the cursor column is named flag; a plain column keeps its own name.
            String[] as = columns[i].split("(?i)\\s+AS\\s+");
            names[i] = as[as.length - 1];
        }
        MatrixCursor cursor = new MatrixCursor(names);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                String[] as = columns[i].split("(?i)\\s+AS\\s+");
                // An aliased column holds the text before AS, the string "1" for "1 AS flag", in
                // every row; a plain column the row lacks gives null.
                values[i] = as.length > 1 ? as[0] : row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The row is a copy of values, and its _id is always set here, replacing any _id the
        // caller passed.
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.Video.Media._ID, ++lastId);
        rows.add(row);
        // The returned item URI is built on the external video URI whatever uri was given.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, lastId);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> found = matching(uri, selection, args);
        // ContentValues compare by content and each row has its own _id, so only the matched rows
        // are removed.
        rows.removeAll(found);
        return found.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> found = matching(uri, selection, args);
        for (ContentValues row : found) {
            // Rows change in place; the count of matched rows is returned even when no value
            // changes.
            row.putAll(values);
        }
        return found.size();
    }

    /**
     * The rows an item URI or a selection picks. Selections are what the app sends: clauses
     * "column = ?", "column LIKE ?" and "column NOT LIKE ?" joined by AND.
     */
    private List<ContentValues> matching(Uri uri, String selection, String[] args) {
        List<ContentValues> found = new ArrayList<>();
        // A null selection gives no clauses, so every row passes unless the URI names one item.
        String[] clauses = selection == null ? new String[0] : selection.trim().split("(?i)\\s+AND\\s+");
        for (ContentValues row : rows) {
            // An item URI ending in /5 keeps only the row whose _id is 5.
            boolean match = !isItem(uri) || row.getAsLong(MediaStore.Video.Media._ID) == ContentUris.parseId(uri);
            for (int i = 0; i < clauses.length && match; i++) {
                Matcher clause = CLAUSE.matcher(clauses[i].trim());
                if (!clause.matches()) {
                    // A clause outside the supported forms throws, so an unsupported selection
                    // fails the test rather than matching the wrong rows.
                    throw new IllegalArgumentException("selection not understood: " + selection);
                }
                // Clause i takes args[i], since each supported clause holds exactly one
                // placeholder; the column is read as text, so _id 5 equals the argument "5".
                String value = row.getAsString(clause.group(1));
                String op = clause.group(2).replaceAll("\\s+", " ").toUpperCase(Locale.ROOT);
                // A null column never equals and is never LIKE, yet is always NOT LIKE: false ==
                // false holds only for the NOT LIKE operator.
                match = op.equals("=") ? args[i].equals(value)
                        : (value != null && like(value, args[i])) == op.equals("LIKE");
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** SQL LIKE: % any run, _ one character, ASCII case ignored. */
    private static boolean like(String value, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            // "%.mp4" becomes .* followed by the quoted characters of .mp4, which matches
            // "clip.MP4" since case is ignored.
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        // DOTALL lets % and _ match line breaks too; matches requires the whole value to fit the
        // pattern.
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    /** As SQLite orders: nulls first, numbers by value, text by its characters. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            // Null sorts before any value, and two nulls are equal.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            // Numbers compare by value even across Integer and Long, so 9 sorts before 10.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Mixed or text values compare as strings, so 10 against "9" puts "10" first.
        return a.toString().compareTo(b.toString());
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    /** MediaStore.createDeleteRequest: records the URIs and answers with a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Every extra is scanned: a list is taken as URIs and a ClipData gives one URI per item,
        // both added to deleteRequests.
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
        // The answer holds an immutable PendingIntent for a plain "delete_request" action under
        // the key "result".
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only a last segment made of digits counts as an item id, so collection URIs match across
        // all rows.
        return last != null && last.matches("\\d+");
    }
}
