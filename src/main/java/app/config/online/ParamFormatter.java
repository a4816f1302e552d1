/*
 * Formats one pair as key=value for joinParams, with both parts cast to String. For example, (a,
 * 1) becomes a=1, and a null value prints as null.
 */
package app.config.online;

import kotlin.Pair;

public final class ParamFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParamFormatter INSTANCE = new ParamFormatter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        return (String) pair.getFirst() + '=' + ((String) pair.getSecond());
    }

    public ParamFormatter() {
        super(1);
    }
}
