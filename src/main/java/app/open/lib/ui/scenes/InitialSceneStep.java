package app.open.lib.ui.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** First step of the scene pop-up: records the scene (preloads its before-ad), then goes on. */
public final class InitialSceneStep extends Lambda implements Function1 {
    public final ScenesFragment fragment;

    public InitialSceneStep(ScenesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Continuation cont = (Continuation) value;
        ScenesFragment.getViewModel(fragment).recordScene();
        cont.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
