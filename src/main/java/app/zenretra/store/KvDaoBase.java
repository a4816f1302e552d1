package app.zenretra.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class KvDaoBase {
    public abstract KvEntity findByKey(String str);

    /**
     * Inserts or updates by key. Timestamps left at 0 are filled with the current time, and an
     * existing row keeps its stored createdAt.
     */
    public KvEntity upsert(KvEntity kvEntity) {
        Intrinsics.o00oo0OO(kvEntity, "kvEntity");
        long currentTimeMillis = System.currentTimeMillis();
        if (kvEntity.createdAt == 0) {
            kvEntity.createdAt = currentTimeMillis;
        }
        if (kvEntity.updatedAt == 0) {
            kvEntity.updatedAt = currentTimeMillis;
        }
        KvEntity findByKey = findByKey(kvEntity.key);
        if (findByKey != null) {
            // Copies the stored creation time, so an update never resets it even if the caller
            // passed a new createdAt.
            kvEntity.createdAt = findByKey.createdAt;
            // The cast assumes KvDaoImpl is the only subclass. Any other subclass fails here with
            // ClassCastException.
            KvDaoImpl kvDaoImpl = (KvDaoImpl) this;
            kvDaoImpl.database.o0oOooO();
            kvDaoImpl.database.ooO00();
            try {
                EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter = kvDaoImpl.updateAdapter;

                SupportSQLiteStatement acquire = updateAdapter.o0oOoO0o();
                try {
                    updateAdapter.bind(acquire, kvEntity);
                    acquire.executeUpdateDelete();
                } catch (Throwable th) {
                    // The statement is released here only when binding or executing throws.
                    updateAdapter.release(acquire);
                    throw th;
                }
                if (acquire == updateAdapter.ooO00) {
                    updateAdapter.o0oOoO0o.set(false);
                }
                // Reached only when the write did not throw. The finally call below runs either
                // way.
                kvDaoImpl.database.oOO0OO00();
            } finally {
                kvDaoImpl.database.oO0O00O();
            }
        } else {
            KvDaoImpl kvDaoImpl2 = (KvDaoImpl) this;
            kvDaoImpl2.database.o0oOooO();
            kvDaoImpl2.database.ooO00();
            try {
                kvDaoImpl2.insertionAdapter.oO0O00O(kvEntity);
                kvDaoImpl2.database.oOO0OO00();
            } finally {
                kvDaoImpl2.database.oO0O00O();
            }
        }
        return kvEntity;
    }
}
