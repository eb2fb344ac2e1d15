/*
 * Keeps one process-wide SQLite database and its DAO in static fields. getDao opens the database
 * file translate_asr_db on first use, letting DatabaseHelper create the table, and hands out the
 * same DAO until close clears both fields.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecognitionDatabase {

    private static SQLiteDatabase database;
    private static RecognitionDao dao;


    /**
     * The first call opens the database and builds the DAO. Later calls return that same DAO until close().
     */
    public static RecognitionDao getDao(Context context) {
        if (dao != null) {
            return dao;
        }
        if (database == null) {
            database = openDatabase(context);
        }
        if (database != null) {
            dao = new RecognitionDao(database);
        }
        return dao;
    }

    /**
     * Clears both fields even when the database was already closed, so the next getDao call
     * reopens the file and builds a new DAO.
     */
    public static void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
        dao = null;
    }

    private static SQLiteDatabase openDatabase(Context context) {
        if (database == null) {
            DatabaseHelper helper = new DatabaseHelper(context);
            database = helper.getWritableDatabase();
        }
        return database;
    }


    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Version 1 with an empty onUpgrade; onCreate runs only when the database file does
            // not exist yet.
            super(context, "translate_asr_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            RecognitionDao.createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
