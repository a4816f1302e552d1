package app.open.lib.ui.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import app.scenes.SceneViewModel;
import app.scenes.ScenesEntity;
import base.support.ad.view.utils.AdViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second step of the scene pop-up: reports whether the scene's ad is ready as the pop-up shows
 * (the if_ad event), then goes on.
 */
public final class CityAdapter extends Lambda implements Function1 {
    public final ScenesFragment fragment;

    public CityAdapter(ScenesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Continuation cont = (Continuation) value;
        SceneViewModel viewModel = ScenesFragment.getViewModel(fragment);
        ScenesEntity entity = viewModel.getScenesEntity();
        if (entity.scenes.adName.length() > 0) {
            viewModel.checkAndReportAd(fragment.requireActivity(), AdViewUtils.toAdPosition(entity.scenes.adName));
        }
        cont.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
