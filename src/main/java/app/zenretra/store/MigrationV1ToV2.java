/*
 * Moves the database from schema 1 to 2 by adding the int2 column, which findByKey reads into
 * KvEntity.int2.
 */
package app.zenretra.store;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationV1ToV2 extends Migration {
    public MigrationV1ToV2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // NOT NULL needs the default, so existing rows get 0.
        database.execSQL("ALTER TABLE zenretra ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)");
    }
}
