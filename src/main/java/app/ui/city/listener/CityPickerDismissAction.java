/*
 * Kotlin one-argument function object that receives a CityInfo, saves it through CityHandler and
 * finishes the activity of the fragment held by the launching listener. It always returns Unit.
 */
package app.ui.city.listener;

import app.weather.model.CityInfo;
import com.app.weather.shared.city.data.CityHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final
class CityPickerDismissAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a CityInfo is passed.
        CityInfo it = (CityInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CityHandler cityHandler = CityHandler.instance;
        cityHandler.saveCity(it);
        listener.holder.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public CityPickerDismissAction(CityPickerLaunchListener listener){
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.listener = listener;
    }
    public final CityPickerLaunchListener listener;
}
