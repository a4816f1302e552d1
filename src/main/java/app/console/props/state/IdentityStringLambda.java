/*
 * Returns each string unchanged; CiStateFormatter passes it to joinToString as the transform, so
 * path elements are joined as they are.
 */
package app.console.props.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityStringLambda extends Lambda<String> implements Function1<String, String> {

    public static final IdentityStringLambda instance = new IdentityStringLambda();

    public IdentityStringLambda() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        // A null element throws here instead of being joined as text.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
