package com.open.splash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;

import app.ad.splash.AdSlotMapper;
import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.stats.scenario.ScenarioMapping;
import app.ui.databinding2.SplashAdBinding;

/**
 * The splash ad page: shows the splash slot's ad in its container; once the ad closes or fails,
 * the page goes and dialogHolder gives the last status's ordinal.
 */
public final class StartupFragment extends Fragment {

    public final BtnInterfaceObserver dialogHolder = new BtnInterfaceObserver(this);

    private SplashAdBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SplashAdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdManager.Companion.getInstance().show(AdSlotMapper.resolveSlot("splash"), new AdContainer(binding.adContainer),
                getViewLifecycleOwner(), new ScenarioMapping(), result -> {
                    if (result.status == AdLoadStatus.CLOSE || result.status == AdLoadStatus.ERROR) {
                        dialogHolder.dispatch(result.status.ordinal());
                    }
                });
    }
}
