package app.game.phrase.gold;

import app.game.phrase.model.PhraseConfigData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.data.PhraseRepository$getPhraseConfigData$2", f = "PhraseRepository.kt", l = {}, m = "invokeSuspend")
public final class PhraseConfigContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhraseStore $repository;

    public PhraseConfigContinuation(PhraseStore phraseStore, Continuation continuation) {
        super(2, continuation);
        this.$repository = phraseStore;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance. The value argument is not kept.
        return (Continuation<Unit>) (Continuation) new PhraseConfigContinuation(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhraseConfigContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // All calls go through the same Lazy, so the day check and both reads use one config
        // instance; a day config of an earlier day is reset first. Nothing in this body suspends.
        this.$repository.getHardPhrases().checkConfig();
        return new PhraseConfigData(this.$repository.getHardPhrases().getTotalConfig(), this.$repository.getHardPhrases().getDayConfig());
    }
}
