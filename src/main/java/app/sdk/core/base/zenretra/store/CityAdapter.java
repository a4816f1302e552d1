package app.sdk.core.base.zenretra.store;

import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import com.dn.vi.app.repo.kv.KvDatabase;
import com.dn.vi.app.repo.kv.KvDatabase_Impl;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.sdk.core.base.init.component.BaseAppComponent;
import app.sdk.core.base.init.component.BaseComponent;
import app.init.lifecycle.AppComponentHolder;

import oOO0Oo0.o0oOoO0o.o00oo0o0_2;
import oOO0Oo0.o0oOoO0o.oO0Oo0oo;
import oOO0Oo0.o0oOoO0o.oooOO00;

import o00oo0o0.oo000O.oOO0OO00;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.Maybe;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.Scheduler;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.Single;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO00o0o;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.oooOOooO;
import ooOoO00O.o0oOoO0o.o0oOoO0o.ooO0O0OO.Schedulers;

import oooO0ooO.Lazy;
import oooO0ooO.oo00O0oo.ooO00.Intrinsics;
import oooO0ooO.oo00O0oo.o0oOooO.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A single-instance key-value store over KvDatabase. Each row holds text, int1 and int2 slots plus
 * timestamps.
 */
public final class CityAdapter {

    public static final class RepoScope {

        public final o00oo0o0_2 dispatcher = oooOO00.o0oOooO_3;

        public final oO0Oo0oo job = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o0oOooO(null, 1, null);

        /**
         * Field initialisers run in textual order, so this line must stay below dispatcher and
         * job; moved above them, it would read nulls.
         */
        public final oooO0ooO.oo0o0000.oO0O00O_2 scope = dispatcher.plus(job);

        public RepoScope() {
            ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o0oOoO0o(scope);
        }
    }


    public static final CityAdapter INSTANCE = new CityAdapter();


    /**
     * The database file "lite-db" is opened once, on first getValue, with the v1-to-v2 migration
     * registered.
     */
    public static final Lazy databaseLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(

            new Function0<KvDatabase>() {
                public final KvDatabase invoke() {

                    oOO0OO00.o0oOoO0o databaseBuilder = MediaSessionCompat.oO00OO0O (
                                    AppComponentHolder.instance.getApplication(),
                                    KvDatabase.class,
                                    "lite-db");

                    oOO0OO00.o0oOoO0o builder = (oOO0OO00.o0oOoO0o)databaseBuilder;
                    builder.ooO0O0OO = builder.o0oOooO != null;
                    builder.o0oOoO0o(new MigrationV1ToV2());

                    oOO0OO00 database = builder.o0oOooO();

                    Intrinsics.O00O000(database, "Room.databaseBuilder(con…2())\n            .build()");
                    return (KvDatabase)database;
                }
            });

    public static final Lazy daoLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(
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
        Intrinsics.o00oo0OO(key, "key");
        KvEntity entity = (KvEntity)this.getDao().findByKey(key);
        // Never returns null. A missing row and a row with null text both give "".
        return (entity != null ? entity.text : null) != null ? entity.text : "";
    }

    @NotNull
    public final KvEntity putInt(@NotNull String key, int value) {
        Intrinsics.o00oo0OO(key, "key");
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




    public static final Lazy asyncRepoLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(new Function0<AsyncKvRepo>() {
        public final AsyncKvRepo invoke() {
            return new AsyncKvRepo();
        }
    });
    public static final Lazy scopeLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(new Function0<RepoScope>() {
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
            Scheduler ioScheduler = Schedulers.o0oOooO;
            Intrinsics.O00O000(ioScheduler, "Schedulers.io()");

            return ioScheduler;
        }

        /**
         * The Maybe emits the entry when a row exists and completes empty when it does not. The
         * lookup runs at subscription time, on the I/O scheduler.
         */
        @NotNull
        public final Maybe<KvEntity> observeEntry(@NotNull final String key) {
            Intrinsics.o00oo0OO(key, "key");
            ooO00o0o<KvEntity> onSubscribe = new ooO00o0o<KvEntity>() {
                @Override
                public final void o0oOoO0o(@NotNull oooOOooO<KvEntity> emitter) {
                    ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOoO0o.o0oOooO disposed = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOoO0o.o0oOooO.DISPOSED;
                    // The lookup runs before the disposed check, so the query still executes for a
                    // subscriber that has already disposed.
                    KvEntity it = CityAdapter.INSTANCE.getEntry(key);
                    Intrinsics.O00O000(emitter, "emitter");
                    ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.ooO00.o0oOoO0o createEmitter = (ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.ooO00.o0oOoO0o) emitter;
                    // Emit the entry, or complete when it is missing, unless already disposed
                    if (!createEmitter.oO0oOo()) {
                        if (it != null) {
                            if (createEmitter.get() != disposed) {
                                // Swapping in DISPOSED before signalling lets only one terminal
                                // signal through, even if dispose races with emission.
                                ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO previous = (ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO) createEmitter.getAndSet(disposed);
                                if (previous != disposed) {
                                    // The finally block releases the previous resource even if the
                                    // downstream callback throws.
                                    try {
                                        createEmitter.o0OoO0OO.o00oo0OO(it);
                                    } finally {
                                        if (previous != null) {
                                            previous.oO0O00O();
                                        }
                                    }
                                }
                            }
                        } else if (createEmitter.get() != disposed) {
                            ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO previous = (ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO) createEmitter.getAndSet(disposed);
                            if (previous != disposed) {
                                try {
                                    createEmitter.o0OoO0OO.ooO00();
                                } finally {
                                    if (previous != null) {
                                        previous.oO0O00O();
                                    }
                                }
                            }
                        }
                    }

                }
            };

            Objects.requireNonNull(onSubscribe, "onSubscribe is null");
            ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.ooO00 created = new ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.ooO00<>(onSubscribe);
            Scheduler scheduler = this.ioScheduler();
            Objects.requireNonNull(scheduler, "scheduler is null");
            ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.o00oo0OO subscribed = new ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.ooO00.o00oo0OO<>(created,
                    scheduler);
            Intrinsics.O00O000(subscribed, "Maybe.create<KvEntity> {\u2026 }.subscribeOn(scheduler)");


            return subscribed;
        }

        @NotNull
        public final Single<Integer> getIntAsync(@NotNull final String key, final int defaultValue) {
            Intrinsics.o00oo0OO(key, "key");
            Callable callable = (Callable) (new Callable() {
                public final Integer call() {
                    CityAdapter cityAdapter = CityAdapter.INSTANCE;
                    String entryKey = key;
                    int tickLast = defaultValue;
                    Intrinsics.o00oo0OO(entryKey, "key");

                    KvEntity kvEntity = cityAdapter.getDao().findByKey(entryKey);

                    // When no row exists, the default is returned. When a row exists, int1 is
                    // returned as stored, even for rows written only with text.
                    return kvEntity != null ? kvEntity.int1 : tickLast;
                }
            });

            Single binding = Single.fromCallable(callable);
            Scheduler ioScheduler = this.ioScheduler();

            Single subscribed = binding.subscribeOn(ioScheduler);

            Intrinsics.O00O000(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");


            return subscribed;




        }

        @NotNull
        public final Single<Long> getLongAsync(@NotNull String key, final long defaultValue) {
            Intrinsics.o00oo0OO(key, "key");

            Callable callable = new Callable<Long>() {
                public Long call() {
                    return this.invoke();
                }

                public final Long invoke() {
                    CityAdapter cityAdapter = CityAdapter.INSTANCE;
                    String entryKey = key;
                    long fallback = defaultValue;
                    Intrinsics.o00oo0OO(entryKey, "key");
                    KvEntity entity = (KvEntity)cityAdapter.getDao().findByKey(entryKey);
                    // Longs live in int2, the same field putLongAsync writes, so the pair
                    // round-trips.
                    return entity != null ? entity.int2 : fallback;
                }
            };
            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.O00O000(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }

        @NotNull
        public final Single<KvEntity> putStringAsync(@NotNull final String key, @NotNull final String text) {
            Intrinsics.o00oo0OO(key, "key");
            Intrinsics.o00oo0OO(text, "text");


            Callable callable = new Callable<KvEntity>() {
                public KvEntity call() {
                    return this.invoke();
                }

                @NotNull
                public final KvEntity invoke() {
                    return CityAdapter.INSTANCE.putString(key, text);
                }
            };

            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.O00O000(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }

        @NotNull
        public final Single<KvEntity> putLongAsync(@NotNull final String key, final long value) {
            Intrinsics.o00oo0OO(key, "key");

            Callable callable = (Callable) (new Callable() {
                public final KvEntity call() {
                    CityAdapter cityAdapter = CityAdapter.INSTANCE;
                    String entryKey = key;
                    long tickLast = value;
                    Intrinsics.o00oo0OO(entryKey, "key");
                    // Only int2 and the timestamps are set here. This matches getLongAsync, which
                    // reads int2.
                    KvEntity entity = new KvEntity(entryKey, null, 0, 0L, 0L, 0L, 62);
                    long timeStamp = System.currentTimeMillis();
                    entity.int2 = tickLast;
                    entity.createdAt = timeStamp;
                    entity.updatedAt = timeStamp;
                    cityAdapter.getDao().upsert(entity);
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
            Intrinsics.o00oo0OO(key, "key");
            Intrinsics.o00oo0OO(obj, "obj");
            Callable callable = new Callable<KvEntity>() {
                public KvEntity call() {
                    return this.invoke();
                }

                @NotNull
                public final KvEntity invoke() {
                    CityAdapter cityAdapter = CityAdapter.INSTANCE;
                    String entryKey = key;
                    Object value = obj;
                    Intrinsics.o00oo0OO(entryKey, "key");
                    Intrinsics.o00oo0OO(value, "obj");
                    return cityAdapter.putJson(entryKey, value);
                }
            };

            Single binding = Single.fromCallable(callable);

            Scheduler ioScheduler = this.ioScheduler();

            Single subscribed = binding.subscribeOn(ioScheduler);

            return (Single<KvEntity>) subscribed;

        }

        @NotNull
        public final Single<String> getStringAsync(@NotNull final String key) {
            Intrinsics.o00oo0OO(key, "key");
            Callable callable = new Callable<String>() {
                public String call() {
                    return CityAdapter.INSTANCE.findByKey(key);
                }
            };
            Single subscribed = Single.fromCallable(callable).subscribeOn(this.ioScheduler());
            Intrinsics.O00O000(subscribed, "Single.fromCallable {\n  \u2026 }.subscribeOn(scheduler)");
            return subscribed;
        }
    }



    /**
     * A CharSequence is stored through toString without JSON quoting. Any other object is
     * serialised with the app component's Gson.
     */
    @NotNull
    public final KvEntity putJson(@NotNull String key, @NotNull Object obj) {
        Intrinsics.o00oo0OO(key, "key");
        Intrinsics.o00oo0OO(obj, "obj");

        String text;


        if (obj instanceof CharSequence) {
            text = obj.toString();
        } else {
            BaseComponent baseComponent = AppComponentHolder.baseAppComponent;
            // Serialising a non-text object before baseAppComponent is set throws instead of
            // storing anything.
            if (baseComponent == null) {
                Intrinsics.oooOOooO("baseAppComponent");
                throw null;
            }
            text = ((BaseAppComponent)baseComponent).getGson().toJson(obj);
        }


        Intrinsics.O00O000(text, "text");
        return this.putString(key, text);

    }

    @NotNull
    public final KvEntity putString(@NotNull String key, @NotNull String text) {
        Intrinsics.o00oo0OO(key, "key");
        Intrinsics.o00oo0OO(text, "text");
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
        Intrinsics.o00oo0OO(string, "string");

        // Equal strings always give the same result, but only 32 bits survive, so different
        // strings can share a hash.
        int hashCode = string.hashCode();
        // Big-endian bytes of the string's hash code
        byte[] bytes = {(byte) (hashCode >> 24 & 0xff), (byte) (hashCode >> 16 & 0xff), (byte) (hashCode >> 8 & 0xff),
                (byte) (hashCode & 0xff)};

        return oOOoOoO.ooO0O0OO.o0oOoO0o.O00O000(oOOoOoO.ooO0O0OO.OOO0000, bytes, 0, 0, 3).oO0O00O();

    }

    /**
     * For example, ("a", "b", null) or ("a", "b", "") gives "a:b", and ("a", "b", "v") gives
     * "a:b:v". Parts are joined as they are, so ("a:b", "c", null) and ("a", "b", "c") produce the
     * same key.
     */
    public static final String buildKey(@NotNull String scope, @NotNull String key, String variant) {
        Intrinsics.o00oo0OO(scope, "scope");
        Intrinsics.o00oo0OO(key, "key");
        return TextUtils.isEmpty((CharSequence)variant) ? scope + ':' + key : scope + ':' + key + ':' + variant;
    }


    /**
     * Returns null when no row matches the key, which observeEntry relies on to complete empty.
     */
    public final KvEntity getEntry(@NotNull String key) {
        Intrinsics.o00oo0OO(key, "key");
        return getDao().findByKey(key);
    }
}
