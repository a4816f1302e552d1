/*
 * Contract for looking up phrase entries by a numeric search mode, and for an asynchronous answer
 * check that completes a coroutine with a Boolean.
 */
package phrase.api;

import java.util.List;

import app.game.phrase.db.entity.PhraseEntity;
import kotlin.coroutines.Continuation;

public interface PhraseRepository {
    // 四种模式搜索词条
    List<String> searchPhrases(int mode, String keyword, int limit, float score);

    PhraseEntity getDao();

    PhraseEntity findPhrase(int mode, String keyword, String phrase, float score);

    Object checkAnswer(String anwserWord, String question, Continuation<? super Boolean> continuation);

}
