/*
 * Function0 that PhraseStore wraps in a lazy; each invoke builds a new PhraseImpl, which the
 * store's lazy keeps as its one repository.
 */
package app.game.phrase.gold;

import phrase.impl.PhraseImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseRepoFactory extends Lambda implements Function0 {
    public static final PhraseRepoFactory instance = new PhraseRepoFactory();

    public PhraseRepoFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PhraseImpl();
    }
}
