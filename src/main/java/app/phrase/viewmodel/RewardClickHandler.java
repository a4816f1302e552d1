/*
 * One-argument callback that passes each AdLoadStatus to the fragment's ad-event reporting.
 */
package app.phrase.viewmodel;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;

public final class RewardClickHandler extends Lambda implements Function1 {
    public final PhraseFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AdLoadStatus status = (AdLoadStatus) obj;
        // A null status throws before anything is reported.
        Intrinsics.checkNotNullParameter(status, "it");
        PhraseFragment.handleAdEvent(this.fragment, status);
        return Unit.INSTANCE;
    }

    public RewardClickHandler(PhraseFragment phraseFragment) {
        // Arity 1 matches the single AdLoadStatus argument.
        super(1);
        this.fragment = phraseFragment;
    }
}
