/*
 * Runs the receive-reward step for a PhraseViewModel as a coroutine body with no suspension
 * points. It stores the reward's progress as the day config of the view model's hard phrases
 * state, then publishes the same PhraseConfigData through optionsData. create copies the two
 * captured values into a fresh instance for each new completion. invoke and invokeSuspend perform
 * the same two steps, so the outcome is the same whichever entry point runs.
 */
package app.phrase.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.game.phrase.model.PhraseConfigData;

import lib.common.core.util.CommonUtils;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.ui.PhraseViewModel$receiveReward$1", f = "PhraseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReceiveRewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured reward data: its progress field and the object itself are the two values the body
    // writes out.
    public final PhraseConfigData phraseItem;
    public final PhraseViewModel viewModel;

    public ReceiveRewardCoroutine(PhraseViewModel phraseViewModel, PhraseConfigData phraseReward, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phraseViewModel;
        this.phraseItem = phraseReward;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is ignored, so copies differ only in their completion.
        return (Continuation<Unit>) (Continuation) new ReceiveRewardCoroutine(this.viewModel, this.phraseItem, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        PhraseViewModel viewModel = this.viewModel;
        PhraseConfigData phraseItem = this.phraseItem;
        completion.getContext();
        CommonUtils.checkResult(Unit.INSTANCE);
        // The day config is saved before optionsData receives the counters; both use the same
        // config.
        viewModel.getState().getHardPhrases().setDayConfig(phraseItem.progress);
        viewModel.optionsData.setValue(phraseItem);
        // Finishes in one pass with Unit; nothing here suspends, so no later resumption happens.
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CommonUtils.checkResult(obj);
        this.viewModel.getState().getHardPhrases().setDayConfig(this.phraseItem.progress);
        this.viewModel.optionsData.setValue(this.phraseItem);
        return Unit.INSTANCE;
    }
}
