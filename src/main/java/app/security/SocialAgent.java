/*
 * Its constructor wraps ClientProvider in a lazy delegate without reading its value.
 */
package app.security;

import kotlin.LazyKt;

public final class SocialAgent {
    public SocialAgent() {
        LazyKt.lazy(ClientProvider.INSTANCE);
    }
}
