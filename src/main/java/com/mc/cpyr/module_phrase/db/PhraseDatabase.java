package com.mc.cpyr.module_phrase.db;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.init.lifecycle.AppComponentHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The idiom database ("phrase-db", schema version 1): one table, phrase, read through
 * PhraseQueryImpl. The tree holds no prepopulated database, so a new file gets the small plain
 * set of common idioms in SEED.
 */
public abstract class PhraseDatabase extends RoomDatabase {

    public static final Companion companion = new Companion();

    static final String[] SEED = {
            "一心一意", "三心二意", "一石二鸟", "心想事成", "一帆风顺", "马到成功",
            "十全十美", "万事如意", "一马当先", "心花怒放", "事半功倍", "美中不足",
            "一言为定", "言而有信", "成竹在胸", "万众一心",
    };

    /** Opened once, on first getValue. */
    public static final Lazy databaseLazy = LazyKt.lazy(new Function0<PhraseDatabase>() {
        @Override
        public PhraseDatabase invoke() {
            return Room.databaseBuilder(AppComponentHolder.getApplication(), PhraseDatabase.class, "phrase-db")
                    .addCallback(new SeedCallback())
                    .build();
        }
    });

    public static final class Companion {
        private Companion() {
        }
    }

    /** Fills a newly created table with SEED, one character a column. */
    static final class SeedCallback extends RoomDatabase.Callback {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            for (String phrase : SEED) {
                db.execSQL("INSERT INTO phrase (phrase, word1, word2, word3, word4) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{phrase, phrase.substring(0, 1), phrase.substring(1, 2), phrase.substring(2, 3), phrase.substring(3, 4)});
            }
        }
    }
}
