/*
 * Shows a toolbar whose title comes from the same stored WebRequest payload that WebFragment
 * reads; its navigation button finishes the hosting activity. Setup happens in onActivityCreated
 * after the shared helper exists. Without a payload, the toolbar keeps its layout defaults and
 * gets no click listener.
 */
package com.tz.gg.pipe.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.basic.core.app.arch.store.BaseHelper;
import app.init.lifecycle.BaseBindingFragment;
import com.pipe.sense.ext.databinding.PiLayoutWebToolbarBinding;
import com.pipe.sense.ext.web.WebRequest;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

@Route(path = "/pipe/sense/webToolbar")
public final class WebToolBarFragment extends BaseBindingFragment {
    /**
     * Holds the payload's toolbarTitle rather than a url, and stays empty when no payload is
     * found.
     */
    public String url = "";

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        PiLayoutWebToolbarBinding binding = PiLayoutWebToolbarBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the shared helper is created on first use
        if (BaseHelper.instance == null) {
            BaseHelper.instance = new BaseHelper(null);
        }
        // Uses the same key as WebFragment, so the title and the page both come from one request.
        WebRequest.Payload req = (WebRequest.Payload) ViewVisibilityUtils.readObject(BaseHelper.instance, "web.req2");
        if (req == null) {
            return;
        }

        this.url = req.toolbarTitle;
        Toolbar toolbar = ((PiLayoutWebToolbarBinding) this.getBinding()).titleBar;
        toolbar.setTitle(this.url);
        ((PiLayoutWebToolbarBinding) this.getBinding()).titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Activity activity = WebToolBarFragment.this.getActivity();
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
