package app.zenretra.store;

import android.text.TextUtils;

import com.dn.vi.app.repo.kv.KvDatabase;
import com.dn.vi.app.repo.kv.KvDatabase_Impl;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.init.di.BaseAppComponent;
import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.*;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * A single-instance key-value store over KvDatabase. Each row holds text, int1 and int2 slots plus
 * timestamps.
 */
public final class KvStore {

    public static final class RepoScope {

        public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

        public final Job job = SupervisorKt.SupervisorJob(null);

        /**
         * Field initialisers run in textual order, so this line must stay below dispatcher and
         * job; moved above them, it would read nulls.
         */
        public final kotlin.coroutines.CoroutineContext scope = dispatcher.plus(job);

        public RepoScope() {
            CoroutineScopeKt.CoroutineScope(scope);
        }
    }


    public static final KvStore INSTANCE = new KvStore();


    /**
     * The database file "lite-db" is opened once, on first getValue, with the v1-to-v2 migration
     * registered.
     */
    public static final Lazy databaseLazy = LazyKt.lazy(

            new Function0<KvDatabase>() {
                public final KvDatabase invoke() {

                    RoomDatabase.Builder<KvDatabase> databaseBuilder = Room.databaseBuilder (
                                    AppComponentHolder.instance.getApplication(),
                                    KvDatabase.class,
                                    "lite-db");

                    RoomDatabase.Builder<KvDatabase> builder = databaseBuilder;
                    builder.enableMultiInstanceInvalidation();
                    builder.addMigrations(new MigrationV1ToV2());

                    RoomDatabase database = builder.build();

                    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con…2())\n            .build()");
                    return (KvDatabase)database;
                }
            });

    public static final Lazy daoLazy = LazyKt.lazy(
            new Function0<KvDaoBase>() {
               public final KvDaoBase invoke() {

                   KvDatabase kvDatabase = (KvDatabase) databaseLazy.getValue();


                   KvDaoBase kvDaoBase;
                   KvDatabase_Impl self = (KvDatabase_Impl) kvDatabase;

                   // Create the DAO once, guarded by the database instance
                   if (self.kvDao != null) {
                       kvDaoBase = self.kvDao;
                   } else {
                       // The lock is the database instance itself, so any other code that creates
                       // kvDao under the same lock still yields a single DAO.
                       synchronized (self) {
                           // Checked again inside the lock because another thread may have set
                           // kvDao between the unlocked read and taking the lock.
                           if (self.kvDao == null) {
                               self.kvDao = new KvDaoImpl(self);
                           }
                           kvDaoBase = self.kvDao;
                       }
                   }

                   return kvDaoBase;
               }
           });

    /**
     * The first call opens the database and creates the DAO. Later calls reuse both.
     */
    public final KvDaoBase getDao() {
        return (KvDaoBase)daoLazy.getValue();
    }

    @NotNull
    public final String findByKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KvEntity entity = (KvEntity)this.getDao().findByKey(key);
        // Never returns null. A missing row and a row with null text both give "".
        return (entity != null ? entity.text : null) != null ? entity.text : "";
    }

    @NotNull
    public final KvEntity putInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Every write builds a fresh entity, so both createdAt and updatedAt are set to this
        // write's time rather than to the first insert.
        KvEntity entity = new KvEntity(key, null, 0, 0L, 0L, 0L, 62);
        long timeStamp = System.currentTimeMillis();
        entity.int1 = value;
        entity.createdAt = timeStamp;
        entity.updatedAt = timeStamp;
        this.getDao().upsert((KvEntity)entity);
        return entity;
    }




    public static final Lazy asyncRepoLazy = LazyKt.lazy(new Function0<AsyncKvRepo>() {
        public final AsyncKvRepo invoke() {
            return new AsyncKvRepo();
        }
    });
    public static final Lazy scopeLazy = LazyKt.lazy(new Function0<RepoScope>() {
        public final RepoScope invoke() {
            return new RepoScope();
        }
    });

    public final AsyncKvRepo getAsyncRepo() {
        return (AsyncKvRepo) asyncRepoLazy.getValue();
    }


    public static final class AsyncKvRepo {




        /**
         * When bit 2 of mask is set, defaultValue is ignored and 0 is used. For example, mask=2
         * reads with default 0, while mask=0 passes the given default through.
         */
        public static Single getIntAsyncDefault(AsyncKvRepo repo, String key, int defaultValue, int mask) {
            int value;
            if ((mask & 2) != 0) {
                value = 0;
            } else {
                value = defaultValue;
            }

            return repo.getIntAsync(key, value);
        }


        /**
         * Every async method in this class subscribes on the scheduler returned here.
         */
        @NotNull
        public final Scheduler ioScheduler() {
            Scheduler ioScheduler = Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(ioScheduler, "Schedulers.io()");

            return ioScheduler;
        }

        /**
         * The Maybe emits the entry when a row exists and completes empty when it does not. The
         * lookup runs at subscription time, on the I/O scheduler.
         */
        @NotNull
        public final Maybe<KvEntity> observeEntry(@NotNull final String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            MaybeOnSubscribe<KvEntity> onSubscribe = new MaybeOnSubscribe<KvEntity>() {
                @Override
                public final void subscribe(@NotNull MaybeEmitter<KvEntity> emitter) {
                    KvEntity it = KvStore.INSTANCE.getEntry(key);
                    Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                    // Emit the entry, or complete when it is missing
                    if (it != null) {
                        emitter.onSuccess(it);
                    } else {
                        emitter.onComplete();
                    }

                }
            };

            Objects.requireNonNull(onSubscribe, "onSubscribe is null");
            Maybe<KvEntity> created = Maybe.create(onSubscribe);
            Scheduler scheduler = this.ioScheduler();
            Objects.requireNonNull(scheduler, "scheduler is null");
            Maybe<KvEntity> subscribed = created.subscribeOn(
                    scheduler);
            Intrinsics.checkNotNullExpressionValue(subscribed, "Maybe.create<KvEntity> {\u2026 }.subscribeOn(scheduler)");


            return subscribed;
        }

        @NotNull
        public final Single<Integer> getIntAsync(@NotNull final String key, final int defaultValue) {
            Intrinsics.checkNotNullParameter(key, "key");
            Callable callable = (Callable) (new Callable() {
                public final Integer call() {
                    KvStore kvStore = KvStore.INSTANCE;
                    String entryKey = key;
                    int tickLast = defaultValue;
                    Intrinsics.checkNotNullParameter(entryKey, "key");

                    KvEntity kvEntity = kvStore.getDao().findByKey(entryKey);

                    // When no row exists, the default is returned. When a row exists, int1 is
                    // returned as stored, even for rows written only with text.
                    return kvEntity != null ? kvEntity.int1 : tickLast;
                }
            });

            Single binding = Single.fromCallable(callable);
            Scheduler ioScheduler = this.ioScheduler();

            Single subscribed = binding.subscribeOn(ioScheduler);

            Intrinsics.checkNotNullExpressionValue(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");


            return subscribed;




        }

        @NotNull
        public final Single<Long> getLongAsync(@NotNull String key, final long defaultValue) {
            Intrinsics.checkNotNullParameter(key, "key");

            Callable callable = new Callable<Long>() {
                public Long call() {
                    return this.invoke();
                }

                public final Long invoke() {
                    KvStore kvStore = KvStore.INSTANCE;
                    String entryKey = key;
                    long fallback = defaultValue;
                    Intrinsics.checkNotNullParameter(entryKey, "key");
                    KvEntity entity = (KvEntity)kvStore.getDao().findByKey(entryKey);
                    // Longs live in int2, the same field putLongAsync writes, so the pair
                    // round-trips.
                    return entity != null ? entity.int2 : fallback;
                }
            };
            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.checkNotNullExpressionValue(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }

        @NotNull
        public final Single<KvEntity> putStringAsync(@NotNull final String key, @NotNull final String text) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(text, "text");


            Callable callable = new Callable<KvEntity>() {
                public KvEntity call() {
                    return this.invoke();
                }

                @NotNull
                public final KvEntity invoke() {
                    return KvStore.INSTANCE.putString(key, text);
                }
            };

            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.checkNotNullExpressionValue(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }

        @NotNull
        public final Single<KvEntity> putLongAsync(@NotNull final String key, final long value) {
            Intrinsics.checkNotNullParameter(key, "key");

            Callable callable = (Callable) (new Callable() {
                public final KvEntity call() {
                    KvStore kvStore = KvStore.INSTANCE;
                    String entryKey = key;
                    long tickLast = value;
                    Intrinsics.checkNotNullParameter(entryKey, "key");
                    // Only int2 and the timestamps are set here. This matches getLongAsync, which
                    // reads int2.
                    KvEntity entity = new KvEntity(entryKey, null, 0, 0L, 0L, 0L, 62);
                    long timeStamp = System.currentTimeMillis();
                    entity.int2 = tickLast;
                    entity.createdAt = timeStamp;
                    entity.updatedAt = timeStamp;
                    kvStore.getDao().upsert(entity);
                    return entity;
                }
            });


            Single binding = Single.fromCallable(callable);
            Scheduler ioScheduler = this.ioScheduler();

            Single subscribed = binding.subscribeOn(ioScheduler);

            return (Single<KvEntity>) subscribed;

        }



        @NotNull
        public final Single<KvEntity> putJsonAsync(@NotNull final String key, @NotNull final Object obj) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(obj, "obj");
            Callable callable = new Callable<KvEntity>() {
                public KvEntity call() {
                    return this.invoke();
                }

                @NotNull
                public final KvEntity invoke() {
                    KvStore kvStore = KvStore.INSTANCE;
                    String entryKey = key;
                    Object value = obj;
                    Intrinsics.checkNotNullParameter(entryKey, "key");
                    Intrinsics.checkNotNullParameter(value, "obj");
                    return kvStore.putJson(entryKey, value);
                }
            };

            Single binding = Single.fromCallable(callable);

            Scheduler ioScheduler = this.ioScheduler();

            Single subscribed = binding.subscribeOn(ioScheduler);

            return (Single<KvEntity>) subscribed;

        }

        @NotNull
        public final Single<String> getStringAsync(@NotNull final String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Callable callable = new Callable<String>() {
                public String call() {
                    return KvStore.INSTANCE.findByKey(key);
                }
            };
            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.checkNotNullExpressionValue(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }
    }



    /**
     * A CharSequence is stored through toString without JSON quoting. Any other object is
     * serialised with the app component's Gson.
     */
    @NotNull
    public final KvEntity putJson(@NotNull String key, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(obj, "obj");

        String text;


        if (obj instanceof CharSequence) {
            text = obj.toString();
        } else {
            BaseAppComponent baseComponent = AppComponentHolder.baseAppComponent;
            // Serialising a non-text object before baseAppComponent is set throws instead of
            // storing anything.
            if (baseComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                throw null;
            }
            text = ((BaseAppComponent)baseComponent).getGson().toJson(obj);
        }


        Intrinsics.checkNotNullExpressionValue(text, "text");
        return this.putString(key, text);

    }

    @NotNull
    public final KvEntity putString(@NotNull String key, @NotNull String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        KvEntity entity = new KvEntity(key, null, 0, 0L, 0L, 0L, 62);

        long timeStamp = System.currentTimeMillis();

        entity.text = text;
        entity.createdAt = timeStamp;
        entity.updatedAt = timeStamp;

        // The entity is returned as built, including the timestamps just assigned.
        this.getDao().upsert(entity);
        return entity;
    }


    public static final String hashKey(@NotNull final String string) {
        Intrinsics.checkNotNullParameter(string, "string");

        // Equal strings always give the same result, but only 32 bits survive, so different
        // strings can share a hash.
        int hashCode = string.hashCode();
        // Big-endian bytes of the string's hash code
        byte[] bytes = {(byte) (hashCode >> 24 & 0xff), (byte) (hashCode >> 16 & 0xff), (byte) (hashCode >> 8 & 0xff),
                (byte) (hashCode & 0xff)};

        return ByteString.of(bytes).hex();

    }

    /**
     * For example, ("a", "b", null) or ("a", "b", "") gives "a:b", and ("a", "b", "v") gives
     * "a:b:v". Parts are joined as they are, so ("a:b", "c", null) and ("a", "b", "c") produce the
     * same key.
     */
    public static final String buildKey(@NotNull String scope, @NotNull String key, String variant) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(key, "key");
        return TextUtils.isEmpty((CharSequence)variant) ? scope + ':' + key : scope + ':' + key + ':' + variant;
    }


    /**
     * Returns null when no row matches the key, which observeEntry relies on to complete empty.
     */
    public final KvEntity getEntry(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getDao().findByKey(key);
    }
}
