/*
 * Kotlin one-argument callback that AdGateObserver hands to the reward flow. It passes each
 * AdLoadStatus to the fragment's state handling through the owning observer's fragment.
 */
package app.phrase.viewmodel;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;

public final class AnswerClickHandler extends Lambda implements Function1 {
    public final AdGateObserver owner;

    @Override
    public Object invoke(Object obj) {
        AdLoadStatus status = (AdLoadStatus) obj;
        // A null status throws here, before the fragment sees it.
        Intrinsics.checkNotNullParameter(status, "it");
        PhraseFragment.handleStateEvent(this.owner.fragment, status);
        return Unit.INSTANCE;
    }

    public AnswerClickHandler(AdGateObserver adGateObserver) {
        // The 1 declares the lambda's arity for Kotlin's Function1.
        super(1);
        this.owner = adGateObserver;
    }
}
