/*
 * Holds the two phrase sources, each built once on first access through its factory, and reads
 * single words out of a phrase.
 */
package app.game.phrase.gold;

import phrase.api.PhraseConfig;
import phrase.api.PhraseRepository;
import app.game.phrase.db.entity.PhraseEntity;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhraseStore {
    public final Lazy easyPhrases = LazyKt.lazy(PhraseRepoFactory.instance);
    public final Lazy hardPhrases = LazyKt.lazy(PhraseCacheFactory.instance);

    public final PhraseRepository getEasyPhrases() {
        return (PhraseRepository) easyPhrases.getValue();
    }

    public final PhraseConfig getHardPhrases() {
        return (PhraseConfig) hardPhrases.getValue();
    }

    // Returns the word at the given position (0 to 3) of the phrase.
    public final String getWord(PhraseEntity phrase, int index) {
        if (index == 1) {
            return phrase.word2;
        }
        if (index != 2) {
            // Any index other than 1, 2 or 3, such as 0, -1 or 5, falls through to word1.
            return index != 3 ? phrase.word1 : phrase.word4;
        }
        return phrase.word3;
    }
}
