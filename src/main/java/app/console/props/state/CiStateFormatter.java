/*
 * Formats an ad source config as name:label[cl:tag], adding @(...) with the path entries joined by
 * slashes when pathList is non-empty; one shared instance serves as a Kotlin one-argument
 * function.
 */
package app.console.props.state;

import java.util.Collection;

import ad.config.remote.AdConfig.AdSourceConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CiStateFormatter extends Lambda<String> implements Function1<AdSourceConfig, String> {

    public static final CiStateFormatter instance = new CiStateFormatter();

    @NotNull
    public final String invoke(@NotNull AdSourceConfig s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Collection<String> path = s.pathList;
        // A null pathList and an empty one both give the short form. Example: name a, label b, tag
        // 3 and path [x, y] give a:b[cl:3]@(x/y).
        return path == null || path.isEmpty() ?
                new StringBuilder().append(s.sourceName).append(':').append(s.sourceLabel).append("[cl:").append(s.sourceTag).append(']').toString() :
                new StringBuilder().append(s.sourceName).append(':').append(s.sourceLabel).append("[cl:").append(s.sourceTag).append("]@(")
                        .append(CollectionsKt.joinToString(s.pathList, "/",
                                "", "", -1, "...", IdentityStringLambda.instance))
                        .append(')').toString();
    }

    public CiStateFormatter() {
        super(1);
    }
}
