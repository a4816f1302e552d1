/*
 * Gives DAOs an upsert that keeps a row's first creation time. It stamps missing timestamps, looks
 * the key up through the subclass's findByKey, and then updates the existing row or inserts a new
 * one, each inside its own transaction.
 */
package app.zenretra.store;

import kotlin.jvm.internal.Intrinsics;

public abstract class KvDaoBase {
    public abstract KvEntity findByKey(String str);

    public KvEntity upsert(KvEntity kvEntity) {
        Intrinsics.checkNotNullParameter(kvEntity, "kvEntity");
        long currentTimeMillis = System.currentTimeMillis();
        // Both stamps share one clock reading, so a fresh entity saved at 5000 gets createdAt and
        // updatedAt 5000. A nonzero updatedAt from the caller is kept.
        if (kvEntity.createdAt == 0) {
            kvEntity.createdAt = currentTimeMillis;
        }
        if (kvEntity.updatedAt == 0) {
            kvEntity.updatedAt = currentTimeMillis;
        }
        KvEntity findByKey = findByKey(kvEntity.key);
        if (findByKey != null) {
            // The stored row's creation time wins: if it holds 100, the entity saved at 5000
            // leaves with createdAt 100 and updatedAt 5000.
            kvEntity.createdAt = findByKey.createdAt;
            // The cast requires this to be a KvDaoImpl, whose adapters do the write; any other
            // subclass throws ClassCastException here.
            KvDaoImpl kvDaoImpl = (KvDaoImpl) this;
            kvDaoImpl.database.assertNotSuspendingTransaction();
            kvDaoImpl.database.beginTransaction();
            try {
                // Acquires the update statement, binds, executes and releases it, even when it throws.
                kvDaoImpl.updateAdapter.handle(kvEntity);
                kvDaoImpl.database.setTransactionSuccessful();
            } finally {
                kvDaoImpl.database.endTransaction();
            }
        } else {
            KvDaoImpl kvDaoImpl2 = (KvDaoImpl) this;
            kvDaoImpl2.database.assertNotSuspendingTransaction();
            kvDaoImpl2.database.beginTransaction();
            try {
                kvDaoImpl2.insertionAdapter.insert(kvEntity);
                kvDaoImpl2.database.setTransactionSuccessful();
            } finally {
                kvDaoImpl2.database.endTransaction();
            }
        }
        return kvEntity;
    }
}
