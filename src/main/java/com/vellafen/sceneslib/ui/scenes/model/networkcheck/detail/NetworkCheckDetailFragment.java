/*
 * Shows a list of devices passed in through the fragment's arguments and draws the rows with a
 * lazily built multi-type adapter. initData sets the screen title and gives the recycler view a
 * vertical linear layout manager. initView reads the parcelable list stored under "list" and hands
 * it to the adapter. The view model comes from the host activity's store, so fragments of the same
 * activity share one instance.
 */
package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;
import networkcheck.scan.NetworkCheckViewModel;
import networkcheck.scan.NetworkCheckViewModelFactory;
import app.scenes.R;
import app.ui.databinding.ListBindingBase;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/scenes/fragment/wifi_device_detail")
public final class NetworkCheckDetailFragment extends BaseBindingFragment {
    /**
     * Built on the first getAdapter call by ViewModelInitializer.INSTANCE, then reused for the
     * fragment's lifetime.
     */
    public final Lazy adapter = LazyKt.lazy(ViewModelInitializer.INSTANCE);

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void initData() {
        // getActivity returns null when the fragment is not attached, so the title is set only
        // when it is.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("连接设备");
        }
        RecyclerView recyclerView = ((ListBindingBase) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initView() {
        ArrayList list;
        Bundle bundle = getArguments();
        if (bundle != null) {
            list = bundle.getParcelableArrayList("list");
        } else {
            list = null;
        }
        // With no arguments or no "list" entry, nothing is bound and the recycler view stays
        // empty.
        if (list != null) {
            RecyclerView recyclerView = ((ListBindingBase) getBinding()).recyclerView;
            // The adapter is attached only once, so a repeated initView replaces the items without
            // resetting the view's adapter.
            if (recyclerView.getAdapter() == null) {
                RecyclerView recyclerView2 = ((ListBindingBase) getBinding()).recyclerView;
                recyclerView2.setAdapter(getAdapter());
            }
            getAdapter().setItems(list);
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Looks the view model up in the activity's store and creates it through the factory when absent.
     */
    @Override
    public BaseViewModel createViewModel() {
        NetworkCheckViewModel viewModel = new ViewModelProvider(requireActivity(),
                new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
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

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapter.getValue();
    }
}
