/*
 * A one-argument function object that, given a list, registers the native ad against a fixed
 * container using full-width, content-height frame layout parameters, and returns Unit.
 */
package app.ad.container;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdRenderer extends Lambda implements Function1 {
    public final NativeData nativeData;
    public final ViewGroup container;

    public NativeAdRenderer(NativeData nativeData, ViewGroup container) {
        super(1);
        this.nativeData = nativeData;
        this.container = container;
    }

    @Override
    public Object invoke(Object arg) {
        // The cast is unchecked, so a non-list argument throws ClassCastException, and a null list
        // fails the check that follows.
        List list = (List)arg;
        Intrinsics.checkNotNullParameter(list, "list");

        this.nativeData.registerView(this.container, list,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return Unit.INSTANCE;

    }
}
