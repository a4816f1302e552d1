/*
 * Implements the key-value DAO over Room. findByKey runs a one-row SELECT and maps the cursor to a
 * KvEntity, while the inherited upsert picks one of the two adapters built in the constructor.
 * upsert is overridden to wrap the whole read-then-write in one outer transaction, so the lookup
 * and the write it leads to commit or roll back together. All SQL goes through the single
 * RoomDatabase passed in.
 */
package app.zenretra.store;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for table zenretra. keys is the lookup column, text1 holds the string, and created_at and
 * update_at hold milliseconds set by KvDaoBase when left at 0.
 */
public final class KvDaoImpl extends KvDaoBase {
    /**
     * Shared by both adapters, the lookup and the transaction calls; KvDaoBase reaches it through
     * a cast.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE adapter, used by KvDaoBase.upsert when findByKey finds no row for the key.
     */
    public final EntityInsertionAdapter<KvEntity> insertionAdapter;
    /**
     * UPDATE adapter matched on keys, used by KvDaoBase.upsert when findByKey finds a row.
     */
    public final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

    public KvDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<KvEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `zenretra` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KvEntity kvEntity) {
                // Parameters bind in the INSERT's column order: keys, text1, int1, int2,
                // created_at, update_at. A null key or text becomes SQL NULL.
                if (kvEntity.key == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, kvEntity.key);
                }
                if (kvEntity.text == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, kvEntity.text);
                }
                supportSQLiteStatement.bindLong(3, (long) kvEntity.int1);
                supportSQLiteStatement.bindLong(4, kvEntity.int2);
                supportSQLiteStatement.bindLong(5, kvEntity.createdAt);
                supportSQLiteStatement.bindLong(6, kvEntity.updatedAt);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `zenretra` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KvEntity kvEntity) {
                // Slots 1 to 6 mirror the insert, and slot 7 is the WHERE key, so the row is found
                // and rewritten under the same key.
                if (kvEntity.key == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, kvEntity.key);
                }
                if (kvEntity.text == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, kvEntity.text);
                }
                supportSQLiteStatement.bindLong(3, (long) kvEntity.int1);
                supportSQLiteStatement.bindLong(4, kvEntity.int2);
                supportSQLiteStatement.bindLong(5, kvEntity.createdAt);
                supportSQLiteStatement.bindLong(6, kvEntity.updatedAt);
                if (kvEntity.key == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, kvEntity.key);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public KvEntity upsert(KvEntity kvEntity2) {
        // The begin and end calls inside super.upsert nest within this transaction. The findByKey
        // check and the write therefore commit together, and a throw from either one rolls both
        // back.
        this.database.beginTransaction();
        try {
            super.upsert(kvEntity2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return kvEntity2;
    }

    @Override
    public KvEntity findByKey(String str) {
        // Acquires a pooled one-argument query; the finally block below releases it so the pool
        // can reuse it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM zenretra WHERE keys = ? LIMIT 1", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        String str2 = null;
        KvEntity kvEntity = null;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are resolved by name, so this throws if the table lacks any of them rather
            // than reading the wrong column.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keys");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text1");
            int int1Index = CursorUtil.getColumnIndexOrThrow(cursor, "int1");
            int int2Index = CursorUtil.getColumnIndexOrThrow(cursor, "int2");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_at");
            // When no row matches, kvEntity stays null, and null is what the caller gets back.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                if (!cursor.isNull(textIndex)) {
                    str2 = cursor.getString(textIndex);
                }
                // KvEntity rejects a null key, so a row whose keys column is NULL makes this throw
                // instead of returning.
                kvEntity = new KvEntity(string, str2, cursor.getInt(int1Index), cursor.getLong(int2Index), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
            }
            return kvEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
