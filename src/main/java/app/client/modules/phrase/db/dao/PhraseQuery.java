package app.client.modules.phrase.db.dao;

import java.util.List;

import app.game.phrase.db.entity.PhraseEntity;

/**
 * Queries on the phrase table. Each search/find pair works on one character column: pinyin on
 * word1, fuzzy on word2, keyword on word3 and initial on word4. getDao returns a random phrase.
 */
public abstract class PhraseQuery {

    // A random phrase, or null when the table is empty.
    public abstract PhraseEntity getDao();

    // Up to limit distinct characters of the column that differ from keyword, in random order.
    public abstract List<String> searchByKeyword(String keyword, int limit);

    public abstract List<String> searchByInitial(String keyword, int limit);

    public abstract List<String> searchByPinyin(String keyword, int limit);

    public abstract List<String> searchByFuzzy(String keyword, int limit);

    // A random phrase other than phrase whose column holds keyword, or null.
    public abstract PhraseEntity findByKeyword(String keyword, String phrase);

    public abstract PhraseEntity findByInitial(String keyword, String phrase);

    public abstract PhraseEntity findByPinyin(String keyword, String phrase);

    public abstract PhraseEntity findByFuzzy(String keyword, String phrase);
}
