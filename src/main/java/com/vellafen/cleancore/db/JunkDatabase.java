/*
 * Builds the application's Room database, named cleanup.db, and stores it in a static field.
 * initDatabase first checks whether something exists at StoragePaths.dbPath(), trying the path as
 * a plain file and, on API 29 and later, as a content uri. It then chooses between two builder
 * setups, one tied to that path and one using only the database name.
 */
package com.vellafen.cleancore.db;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.init.lifecycle.AppComponentHolder;
import core.common.storage.StoragePaths;

public abstract class JunkDatabase extends RoomDatabase {
    /**
     * Stays null until initDatabase runs; each call replaces it with a newly built database.
     */
    public static JunkDatabase instance;
    public static final JunkDatabase.Companion Companion = new JunkDatabase.Companion();

    /** Companion.initDatabase, in the static form that Kotlin callers reach (they read Companion as the class). */
    public static void initDatabase() {
        Companion.initDatabase();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Reads the application context and storage path, so the app must be set in AppComponentHolder before
         * this is called.
         */
        public final void initDatabase() {
            Context applicationContext = AppComponentHolder.getApplication().getApplicationContext();
            String filePath = StoragePaths.INSTANCE.dbPath();
            File file;
            // An empty path leaves file null, so exists stays false and the name-only builder
            // below is used.
            if (filePath.length() > 0) {
                file = new File(filePath);
            } else {
                file = null;
            }
            // On Android 10+ a missing file may still be reachable as a content uri
            boolean exists = false;
            if (file != null) {
                if (!file.exists()) {
                    // Before API 29, a missing file ends the check with exists false.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AssetFileDescriptor descriptor;
                        try {
                            // Tries the same string as a uri; a FileNotFoundException from the
                            // resolver counts as not found.
                            Uri uri = Uri.parse(filePath);
                            ContentResolver contentResolver = applicationContext.getContentResolver();
                            descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                        } catch (FileNotFoundException e) {
                            descriptor = null;
                        }
                        if (descriptor != null) {
                            try {
                                // The descriptor is opened only to probe for the file, so it is
                                // closed at once; a failing close is ignored and still counts as
                                // found.
                                descriptor.close();
                            } catch (IOException e) {}
                            exists = true;
                        }
                    }
                } else {
                    exists = true;
                }
            }
            JunkDatabase database;
            if (exists) {
                RoomDatabase.Builder builder = Room.databaseBuilder(AppComponentHolder.getApplication()
                        .getApplicationContext(), JunkDatabase.class, "cleanup.db");
                // Calls dbPath() again rather than reusing filePath, and passes createFromFile a
                // File at that path.
                builder.createFromFile(new File(StoragePaths.INSTANCE.dbPath()));
                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration();
                database = (JunkDatabase) builder.build();
            } else {
                RoomDatabase.Builder builder = Room.databaseBuilder(AppComponentHolder.getApplication()
                        .getApplicationContext(), JunkDatabase.class, "cleanup.db");
                // With nothing found at the path, the bundled asset is used here, and the path
                // is not used.
                builder.createFromAsset("cleanup.db");
                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration();
                database = (JunkDatabase) builder.build();
            }
            // Rebuilt on every call, and the new database replaces the previous one.
            JunkDatabase.instance = database;
        }
    }
}
