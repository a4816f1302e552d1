/*
 * Supplies the phrase query object for a lazy holder. It takes the shared PhraseDatabase instance
 * and creates its PhraseQueryImpl at most once, caching it on the database itself.
 */
package phrase.impl;

import com.mc.cpyr.module_phrase.db.PhraseDatabase;
import com.mc.cpyr.module_phrase.db.PhraseDatabase_Impl;

import app.client.modules.phrase.db.dao.PhraseQuery;
import app.client.modules.phrase.db.dao.PhraseQueryImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseDatabaseProvider extends Lambda implements Function0 {
    public static final PhraseDatabaseProvider INSTANCE = new PhraseDatabaseProvider();

    public PhraseDatabaseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        PhraseDatabase_Impl database = (PhraseDatabase_Impl) PhraseDatabase.databaseLazy.getValue();
        PhraseQuery phraseQuery;
        // 双重检查，延迟创建查询对象
        if (database.phraseQuery != null) {
            phraseQuery = database.phraseQuery;
        } else {
            // Locking on the database makes concurrent first callers agree on one instance; the
            // repeated null check inside stops a thread that waited on the lock from replacing it.
            synchronized (database) {
                if (database.phraseQuery == null) {
                    database.phraseQuery = new PhraseQueryImpl(database);
                }
                phraseQuery = database.phraseQuery;
            }
        }
        return phraseQuery;
    }
}
