/*
 * Stateless shared Rx mapper that ignores its input and returns a new Observable emitting -3.
 */
package app.locate.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class NegativeThreeMapper<T, R> implements Function {
    public static final NegativeThreeMapper INSTANCE = new NegativeThreeMapper<>();

    @Override
    public Object apply(Object obj) {
        return Observable.just(-3);
    }
}
