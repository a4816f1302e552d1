/*
 * Implements the phrase repository over the query object from PhraseDatabaseProvider, fetched once
 * through a Kotlin lazy. Search and find dispatch on mode to four query methods, while checkAnswer
 * runs a network ping on the IO dispatcher.
 */
package phrase.impl;

import java.util.List;

import app.client.modules.phrase.db.dao.PhraseQuery;
import app.game.phrase.db.entity.PhraseEntity;
import phrase.api.PhraseRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseImpl implements PhraseRepository {
    /**
     * Resolved on the first getPhraseDao call; later calls return the cached query.
     */
    public final Lazy databaseLazy = LazyKt.lazy(PhraseDatabaseProvider.INSTANCE);

    @Override
    public Object checkAnswer(String anwserWord, String question, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PingCheckContinuation(null), continuation);
    }

    @Override
    public List<String> searchPhrases(int mode, String keyword, int limit, float score) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Mode 1 searches by keyword, 2 by initials and 3 by pinyin; any other value, including 0
        // or a negative number, falls back to fuzzy search.
        return mode != 1 ? mode != 2 ? mode != 3 ? getPhraseDao().searchByFuzzy(keyword, limit) : getPhraseDao().searchByPinyin(keyword, limit) : getPhraseDao().searchByInitial(keyword, limit) : getPhraseDao().searchByKeyword(keyword, limit);
    }

    public final PhraseQuery getPhraseDao() {
        return (PhraseQuery) databaseLazy.getValue();
    }

    @Override
    public PhraseEntity getDao() {
        return getPhraseDao().getDao();
    }

    @Override
    public PhraseEntity findPhrase(int mode, String keyword, String phrase, float score) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        // Here mode 1 finds by fuzzy match, 2 by keyword and 3 by initials; any other value finds
        // by pinyin.
        return mode != 1 ? mode != 2 ? mode != 3 ? getPhraseDao().findByPinyin(keyword, phrase) : getPhraseDao().findByInitial(keyword, phrase) : getPhraseDao().findByKeyword(keyword, phrase) : getPhraseDao().findByFuzzy(keyword, phrase);
    }
}
