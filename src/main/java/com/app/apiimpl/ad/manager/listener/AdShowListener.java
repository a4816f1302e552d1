package com.app.apiimpl.ad.manager.listener;

/** Hears that a rendered native ad was closed. */
public interface AdShowListener {
    void onAdClose();
}
