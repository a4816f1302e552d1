package phrase.impl;

import java.util.List;

import app.client.modules.phrase.db.dao.PhraseQuery;
import app.client.modules.phrase.db.entity.PhraseDao;
import phrase.api.PhraseRepository;
import oOO0Oo0.o0oOoO0o.oooOO00;
import oooO0ooO.O00O000;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class PhraseImpl implements PhraseRepository {
    public final O00O000 databaseLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(PhraseDatabaseProvider.INSTANCE);

    @Override
    public Object checkAnswer(String anwserWord, String question, oooO0ooO.oo0o0000.O00O000<? super Boolean> continuation) {
        // The reachability result of PingCheckContinuation becomes the Boolean outcome.
        return ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.ooOoOooo(oooOO00.o0oOooO_3, new PingCheckContinuation(null), continuation);
    }

    @Override
    public List<String> searchPhrases(int mode, String keyword, int limit, float score) {
        ooO0O0OO.o00oo0OO(keyword, "keyword");
        // Mode 1 is keyword, 2 is initial, 3 is pinyin, and any other value is fuzzy.
        return mode != 1 ? mode != 2 ? mode != 3 ? getPhraseDao().searchByFuzzy(keyword, limit) : getPhraseDao().searchByPinyin(keyword, limit) : getPhraseDao().searchByInitial(keyword, limit) : getPhraseDao().searchByKeyword(keyword, limit);
    }

    public final PhraseQuery getPhraseDao() {
        return (PhraseQuery) databaseLazy.getValue();
    }

    @Override
    public PhraseDao getDao() {
        return getPhraseDao().getDao();
    }

    @Override
    public PhraseDao findPhrase(int mode, String keyword, String phrase, float score) {
        ooO0O0OO.o00oo0OO(keyword, "keyword");
        ooO0O0OO.o00oo0OO(phrase, "phrase");
        // This mapping differs from searchPhrases: mode 1 is fuzzy, 2 is keyword, 3 is initial,
        // and any other value is pinyin.
        return mode != 1 ? mode != 2 ? mode != 3 ? getPhraseDao().findByPinyin(keyword, phrase) : getPhraseDao().findByInitial(keyword, phrase) : getPhraseDao().findByKeyword(keyword, phrase) : getPhraseDao().findByFuzzy(keyword, phrase);
    }
}
