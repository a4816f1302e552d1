package lib.sql.core;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Set;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A database over a SupportSQLiteOpenHelper: queries with bound arguments, the writable database, and the
 * names of the tables a write changed (triggers) for whoever observes them.
 */
public class Database {
    public final SupportSQLiteOpenHelper helper;
    public final PublishSubject<Set<String>> triggers = PublishSubject.create();

    public Database(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public Cursor query(String sql, Object... args) {
        return helper.getReadableDatabase().query(sql, args);
    }

    public void sendTableTrigger(Set<String> tables) {
        triggers.onNext(tables);
    }
}
