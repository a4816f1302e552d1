package app.locate.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

import java.util.Map;

import app.weather.provider.WeatherService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

/**
 * Auto-location for the located-city header of a page: autoLocate asks for the location with the location prompt
 * (answered at once where the permission is granted), whose answer comes back as the page's "autoLocation"
 * fragment result; allowed, the system's permission prompt follows. Either way WeatherService then updates the
 * location (without the permission it falls back to the IP location), and the located city becomes current and
 * located (CacheRegistry.cityStoreTwo). state is true while the answer is awaited.
 */
public final class LocateController implements LifecycleOwner {
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public final Fragment page;
    public final State state = new State();
    /** Observes the page's "autoLocation" result; made on the first auto-location. */
    public ReactiveFragmentResultObserver deleteClickListener;
    private final ActivityResultLauncher<String[]> permissionRequest;

    /** Made with the page, before the page is created, as it registers the page's permission request. */
    public LocateController(Fragment page) {
        this.page = page;
        permissionRequest = page.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> granted) -> updateLocation());
    }

    /** Whether an auto-location awaits its answer. */
    public static final class State extends MutableLiveData<Boolean> {
        State() {
            super(Boolean.FALSE);
        }

        public void update(Boolean locating) {
            setValue(locating);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return page.getLifecycle();
    }

    @SuppressWarnings("unchecked")
    public Disposable autoLocate() {
        FragmentManager manager = page.getChildFragmentManager();
        state.update(Boolean.TRUE);
        Observable<Bundle> answers = Observable.just(Unit.INSTANCE).flatMap(new AutoLocationFunction<>(this, manager));
        Disposable answer = answers.take(1).doFinally(new DismissRunnable(this)).subscribe(result -> {
            if (result.getBoolean("allow")) {
                permissionRequest.launch(PERMISSIONS);
            } else {
                updateLocation();
            }
        });
        if (ContextCompat.checkSelfPermission(page.requireContext(), PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            manager.setFragmentResult("autoLocation", answer(true));
        } else {
            new LocationPermissionDialog(allow -> {
                manager.setFragmentResult("autoLocation", answer(allow));
                return Unit.INSTANCE;
            }).show(manager, "autoLocation");
        }
        return answer;
    }

    private static Bundle answer(boolean allow) {
        Bundle result = new Bundle();
        result.putBoolean("allow", allow);
        return result;
    }

    private void updateLocation() {
        Context context = page.getContext();
        if (context != null) {
            context.startService(new Intent(context, WeatherService.class).setAction("com.mc.mrhtq.tq.UPDATE_LOCATION"));
        }
    }
}
