/*
 * Opens the city picker when the footer item of the city list is tapped. If the fragment still has
 * a context, the listener makes sure one shared launcher exists and gives it fresh options. It
 * also sets a callback wrapping a dismiss action bound to this listener. It then starts
 * CityPickerActivity from the application context and subscribes to the handler's ad place request
 * for that context.
 */
package app.ui.city.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.city.adapter.CityFooterBean;
import app.weather.handler.IgnoreResultFunction;
import com.app.weather.shared.city.data.CityHandler;
import com.app.weather.shared.city.data.WifiApToggler;
import com.picker.city.launch.core.impl.CityPickerLauncher;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityPickerLaunchListener implements BaseRecyclerAdapter.OnItemClickListener<CityFooterBean> {

    public final CityManagementHolder holder;

    public CityPickerLaunchListener(CityManagementHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onItemClick(View view, int index, CityFooterBean t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        Context context = holder.fragment.getContext();
        // getContext() is null once the fragment is detached, and the tap is then ignored.
        if (context != null) {
            CityHandler cityHandler = CityHandler.instance;
            Intrinsics.checkNotNullExpressionValue(context, "it1");
            CityPickerDismissAction block = new CityPickerDismissAction(this);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(block, "block");
            // lazily creates the shared launcher
            if (CityPickerLauncher.instance == null) {
                // Double-checked locking: the second null test inside the lock stops two threads
                // from both creating a launcher.
                synchronized (CityPickerLauncher.class) {
                    if (CityPickerLauncher.instance == null) {
                        CityPickerLauncher.instance = new CityPickerLauncher();
                    }
                }

            }
            CityPickerLauncher cityPickerLauncher = CityPickerLauncher.instance;
            // Options are rebuilt on every tap, so settings from an earlier launch do not carry
            // over; they hold the application context rather than the fragment's.
            cityPickerLauncher.options = new Options(context.getApplicationContext());
            cityPickerLauncher.options.showGpsLocation = true;
            // Preset city ids are passed to the picker as strings.
            cityPickerLauncher.options.preCityIds = new String[]{"98", "256", "224", "306"};
            cityPickerLauncher.options.historyLimit = 3;
            // The callback is replaced on each launch, so the shared launcher keeps only the
            // latest tap's dismiss action.
            cityPickerLauncher.callback = new WifiApToggler(block);
            Intent intent = new Intent(cityPickerLauncher.options.context, CityPickerActivity.class);
            // The options reach CityPickerActivity as the OPTIONS extra.
            intent.putExtra("OPTIONS", cityPickerLauncher.options);
            // A new task, needed because the start uses the application context, not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cityPickerLauncher.options.context.startActivity(intent);
            // The ad place result is discarded; the subscribe call only makes the request run.
            cityHandler.getAdPlace(context).subscribe(IgnoreResultFunction.INSTANCE::invoke);
        }

    }
}
