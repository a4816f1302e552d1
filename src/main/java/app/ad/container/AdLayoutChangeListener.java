/*
 * A one-shot layout listener that tells a LoadedAd its view has been laid out and then asks it to
 * render.
 */
package app.ad.container;

import android.view.View;

import app.view.LoadedAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdLayoutChangeListener implements View.OnLayoutChangeListener {

   public final Ref.BooleanRef container;
    public final LoadedAd callback;


    public AdLayoutChangeListener(Ref.BooleanRef container, LoadedAd callback) {
        this.container = container;
        this.callback = callback;

    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first means it handles one layout pass per registration, even when the
        // flag turns out false.
        view.removeOnLayoutChangeListener(this);

        final Ref.BooleanRef con = this.container;

        // only react to the first layout pass
        if (!con.element) {
            return;
        } else {

            // The flag lives in a shared BooleanRef, so clearing it also stops any other holder of
            // the same ref from rendering again.
            con.element = false;

            LoadedAd request = this.callback;
            request.onViewLaidOut();
            request.render();
        }
    }
}
