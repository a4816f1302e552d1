package app.client.modules.phrase.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.game.phrase.db.entity.PhraseEntity;

/**
 * Room DAO for table phrase; the column name of each query is fixed, the values are bound.
 */
public final class PhraseQueryImpl extends PhraseQuery {
    public final RoomDatabase database;

    public PhraseQueryImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public PhraseEntity getDao() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1", 0);
        return findOne(query);
    }

    @Override
    public List<String> searchByKeyword(String keyword, int limit) {
        return search("word3", keyword, limit);
    }

    @Override
    public List<String> searchByInitial(String keyword, int limit) {
        return search("word4", keyword, limit);
    }

    @Override
    public List<String> searchByPinyin(String keyword, int limit) {
        return search("word1", keyword, limit);
    }

    @Override
    public List<String> searchByFuzzy(String keyword, int limit) {
        return search("word2", keyword, limit);
    }

    @Override
    public PhraseEntity findByKeyword(String keyword, String phrase) {
        return find("word3", keyword, phrase);
    }

    @Override
    public PhraseEntity findByInitial(String keyword, String phrase) {
        return find("word4", keyword, phrase);
    }

    @Override
    public PhraseEntity findByPinyin(String keyword, String phrase) {
        return find("word1", keyword, phrase);
    }

    @Override
    public PhraseEntity findByFuzzy(String keyword, String phrase) {
        return find("word2", keyword, phrase);
    }

    private List<String> search(String column, String keyword, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT word FROM (SELECT DISTINCT " + column + " AS word FROM phrase WHERE "
                + column + " != ?) ORDER BY RANDOM() LIMIT ?", 2);
        bind(query, 1, keyword);
        query.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private PhraseEntity find(String column, String keyword, String phrase) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE " + column
                + " = ? AND phrase != ? ORDER BY RANDOM() LIMIT 1", 2);
        bind(query, 1, keyword);
        bind(query, 2, phrase);
        return findOne(query);
    }

    private static void bind(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    private PhraseEntity findOne(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            PhraseEntity entity = null;
            if (cursor.moveToFirst()) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int phraseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
                int word1Index = CursorUtil.getColumnIndexOrThrow(cursor, "word1");
                int word2Index = CursorUtil.getColumnIndexOrThrow(cursor, "word2");
                int word3Index = CursorUtil.getColumnIndexOrThrow(cursor, "word3");
                int word4Index = CursorUtil.getColumnIndexOrThrow(cursor, "word4");
                entity = new PhraseEntity(cursor.getLong(idIndex), cursor.getString(phraseIndex), cursor.getString(word1Index),
                        cursor.getString(word2Index), cursor.getString(word3Index), cursor.getString(word4Index));
            }
            return entity;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
