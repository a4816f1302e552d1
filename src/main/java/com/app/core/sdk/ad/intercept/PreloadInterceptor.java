package com.app.core.sdk.ad.intercept;

import com.app.core.func.Mapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.data.AdData;

/** The checks a preload passes before it is queued: one answering true stops the preload of that ad. */
public final class PreloadInterceptor {
    private static final PreloadInterceptor instance = new PreloadInterceptor();

    public final List<Mapper<AdData, Boolean>> interceptors = new CopyOnWriteArrayList<>();

    public static PreloadInterceptor getInstance() {
        return instance;
    }
}
