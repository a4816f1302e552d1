package com.weather.app.ui.widget.news;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import o00oo0o0.o0oOooO.oOO0OO00.ooooOoO;

/**
 * Stand-in for the native feed-ad client of one ad position (the video page's "news_msg"): the
 * native feed ad network is not rebuilt, so it keeps the request and shows nothing.
 */
public final class NewsMessageClient {
    public final Context context;
    public final String position;
    public final ooooOoO renderer;
    public final LifecycleOwner owner;

    public NewsMessageClient(Context context, String position, ooooOoO renderer, LifecycleOwner owner) {
        this.context = context;
        this.position = position;
        this.renderer = renderer;
        this.owner = owner;
    }
}
