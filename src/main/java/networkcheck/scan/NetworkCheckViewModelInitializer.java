/*
 * Supplies the adapter builder that NetworkCheckFragment uses lazily: one shared INSTANCE whose
 * invoke returns a MultiTypeAdapter with WifiDevice items bound by CityItemClick.
 */
package networkcheck.scan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.scenes.model.WifiDevice;
import app.scenes.ui.feature.presenter.CityItemClick;
import com.drakeet.multitype.MultiTypeAdapter;

/** Creates the adapter that lists the devices found by the network check. */
public final class NetworkCheckViewModelInitializer extends Lambda implements Function0 {
    public static final NetworkCheckViewModelInitializer INSTANCE =
            new NetworkCheckViewModelInitializer();

    @Override
    public Object invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each invoke returns a new adapter, but the fragment's lazy delegate calls it only once
        // per fragment.
        adapter.register(WifiDevice.class, new CityItemClick());
        return adapter;
    }

    public NetworkCheckViewModelInitializer() {
        // The arity passed to Lambda is zero, matching Function0's no-argument invoke.
        super(0);
    }
}
