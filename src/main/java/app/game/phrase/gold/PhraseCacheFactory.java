/*
 * Function0 passed to LazyKt.lazy in PhraseStore; each invoke builds a new PhraseConfigImpl, and
 * the lazy makes the store keep one.
 */
package app.game.phrase.gold;

import phrase.impl.PhraseConfigImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseCacheFactory extends Lambda implements Function0 {
    public static final PhraseCacheFactory instance = new PhraseCacheFactory();

    public PhraseCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PhraseConfigImpl();
    }
}
