package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOOo00O_2;
import o00oo0o0.O000000O.oOooOO_2;
import o00oo0o0.O000000O.oo0OOOoo;

import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;
import app.lib.network.check.NetworkCheckViewModel;
import app.lib.network.check.NetworkCheckViewModelFactory;
import app.lib.scenes.R;
import app.ui.databinding.ListBindingBase;
import oO0O00O.oOO0OO00.o0oOoO0o.oO0O00O_2;

import oooO0ooO.O00O000;

@Route(path = "/scenes/fragment/wifi_device_detail")
public final class NetworkCheckDetailFragment extends BaseBindingFragment {
    /**
     * Holder built from ViewModelInitializer.INSTANCE; getAdapter unwraps it with getValue and
     * casts it to the adapter type.
     */
    public final O00O000 adapter = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(ViewModelInitializer.INSTANCE);

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void initData() {
        // The activity is null while the fragment is detached, so the title is set only when
        // attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("连接设备");
        }
        RecyclerView recyclerView = ((ListBindingBase) getBinding()).detailRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initView() {
        ArrayList list;
        Bundle bundle = getArguments();
        // Missing arguments or a missing "list" entry leave the RecyclerView without an adapter
        // and with no rows.
        if (bundle != null) {
            list = bundle.getParcelableArrayList("list");
        } else {
            list = null;
        }
        if (list != null) {
            RecyclerView recyclerView = ((ListBindingBase) getBinding()).detailRecycler;
            // The adapter is attached only once, so later calls reuse it instead of resetting the
            // RecyclerView.
            if (recyclerView.getAdapter() == null) {
                RecyclerView recyclerView2 = ((ListBindingBase) getBinding()).detailRecycler;
                recyclerView2.setAdapter(getAdapter());
            }
            // The whole list is passed in, so a full notifyDataSetChanged follows rather than
            // per-item updates.
            getAdapter().o00oo0OO(list);
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Looks the view model up in the activity's store and creates it through the factory when absent.
     */
    @Override
    public BaseViewModel createViewModel() {
        // The model is kept in the activity's store, so it lives past this fragment's view.
        oo0OOOoo activity = requireActivity();
        NetworkCheckViewModelFactory factory = new NetworkCheckViewModelFactory();
        oOOo00O_2 viewModelStore = activity.getViewModelStore();
        String canonicalName = NetworkCheckViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, and the store key cannot be built
        // without one.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<NetworkCheckViewModel> modelClass = NetworkCheckViewModel.class;
        // The key takes the same form as ViewModelProvider's default key, so lookups for this
        // class in the same activity store find this instance.
        String key = oO0O00O.o0OoO0OO.O00O000.o0oOoO0o.o0oOoO0o.oO0O00oo("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        oOooOO_2 viewModel = viewModelStore.o0oOoO0o.get(key);
        // Only an entry of the right class is reused; any other value under the key is replaced by
        // a new model.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof oO00OO0O_2.ooO00
                    ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, NetworkCheckViewModel.class)
                    : factory.o0oOoO0o(NetworkCheckViewModel.class);
            oOooOO_2 oldViewModel = viewModelStore.o0oOoO0o.put(key, viewModel);
            // A displaced entry has O00O000 called on it once the new model is in the store.
            if (oldViewModel != null) {
                oldViewModel.O00O000();
            }
        }
        return (NetworkCheckViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_network_check_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final oO0O00O_2 getAdapter() {
        return (oO0O00O_2) this.adapter.getValue();
    }
}
