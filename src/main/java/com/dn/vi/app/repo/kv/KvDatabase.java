package com.dn.vi.app.repo.kv;

import androidx.room.RoomDatabase;

/**
 * The key-value database ("lite-db", schema version 2): one table, zenretra, of KvEntity rows read
 * and written through KvDaoImpl.
 */
public abstract class KvDatabase extends RoomDatabase {
}
