/*
 * Stores and reads speech recognition and translation results in the SQLite table
 * recognition_result. createTable builds the table and must run before insert or findById. insert
 * turns a RecognitionData into an entity and writes one row. findById reads a row by its _id and
 * converts it back to RecognitionData. Both do nothing, or return null, when the database handle
 * or their argument is null.
 */
package database;

import model.RecognitionConverter;
import model.RecognitionData;

import entity.RecognitionEntity;

import util.CursorCloser;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RecognitionDao {

    /**
     * Handle supplied by the caller; when it is null, insert and findById do nothing.
     */
    private SQLiteDatabase db;

    public RecognitionDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * 生成一个表结构
     */
    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run against an existing database without error; _id is the text
        // primary key, so each id holds at most one row.
        String sql = "CREATE TABLE IF NOT EXISTS " + "\"recognition_result\""
                + " (" +
                "\"_id\"" + " TEXT PRIMARY KEY NOT NULL " + "," +
                "\"error_code\"" + " INTEGER" + "," +
                "\"error_msg\"" + " TEXT" + "," +
                "\"lang_from\"" + " TEXT" + "," +
                "\"lang_to\"" + " TEXT" + "," +
                "\"asr_result\"" + " TEXT" + "," +
                "\"trans_result\"" + " TEXT" +
                ");";
        db.execSQL(sql);
    }

    /**
     * Reads columns by position 0 to 6, which matches the CREATE TABLE order because findById
     * selects all columns; adding or reordering columns must keep both in step.
     */
    private RecognitionData cursorToData(Cursor cursor) {
        RecognitionEntity entity = new RecognitionEntity();
        // _id
        entity.recordId = cursor.isNull(0) ? null : cursor.getString(0);
        // error_code
        entity.errorCode = cursor.isNull(1) ? 0 : cursor.getInt(1);
        // error_msg
        entity.errorMsg = cursor.isNull(2) ? null : cursor.getString(2);
        // lang_from
        entity.sourceLang = cursor.isNull(3) ? null : cursor.getString(3);
        // lang_to
        entity.targetLang = cursor.isNull(4) ? null : cursor.getString(4);
        // asr_result
        entity.sourceText = cursor.isNull(5) ? null : cursor.getString(5);
        // trans_result
        entity.targetText = cursor.isNull(6) ? null : cursor.getString(6);

        return RecognitionConverter.toData(entity);
    }

    public RecognitionData findById(String uuid) {
        if (db == null || uuid == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = db.query("recognition_result", null,
                    "_id=?", new String[]{ uuid }, null, null, null);
            // Only the first row is read; with _id as primary key there is at most one.
            if (cursor.moveToFirst()) {
                return cursorToData(cursor);
            }
        } catch (Exception e) {

        } finally {
            CursorCloser.close(cursor);
        }
        // Reached when no row matches and also when the query or conversion threw, since the catch
        // block swallows the exception.
        return null;
    }

    /**
     * 插入一条记录
     */
    public void insert(RecognitionData data) {
        if (db == null || data == null) {
            return;
        }
        RecognitionEntity entity = RecognitionConverter.toEntity(data);

        ContentValues values = new ContentValues();
        values.put("_id", entity.recordId);
        values.put("error_code", entity.errorCode);
        values.put("error_msg", entity.errorMsg);
        values.put("lang_from", entity.sourceLang);
        values.put("lang_to", entity.targetLang);
        values.put("asr_result", entity.sourceText);
        values.put("trans_result", entity.targetText);

        // A row whose _id already exists is not replaced: SQLiteDatabase.insert returns -1 and the
        // table keeps the old row.
        db.insert("recognition_result",null, values);
    }



}
