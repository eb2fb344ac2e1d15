package util;

import android.database.Cursor;

public final class CursorCloser {

    private CursorCloser() {
    }

    /** Closes a cursor that may be null, ignoring any error. */
    public static void close(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
    }
}
