package com.tz.gg.thrid.kuaishou;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.content.video.api.VideoRequest;
import app.content.video.api.page.Pager;

/** The Kuaishou short-video tab's provider (ARouter /kuaishouv/video): builds the tab's page for a request. */
public interface KuaiShouVideo extends IProvider {
    Pager createPager(Context context, VideoRequest req);
}
