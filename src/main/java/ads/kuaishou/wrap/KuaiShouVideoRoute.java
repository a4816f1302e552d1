/*
 * An ARouter-registered entry that builds a Kuaishou content-page Pager from a VideoRequest.
 * createPager initialises the SDK, turns the request's code into a position id, and builds a
 * KsScene. It then wraps the scene in a KsContentPageWrapper, loads the page right away, and
 * returns a KsWrapFragment that holds the wrapper in its callback field. init does no work, so SDK
 * setup happens only when a pager is created.
 */
package ads.kuaishou.wrap;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kwad.sdk.api.KsScene;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;

import app.content.video.api.VideoRequest;
import app.content.video.api.page.Pager;
import app.boot.AppLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 快手短视频实体
 */

@Route(path = "/kuaishouv/video")
public final class KuaiShouVideoRoute implements KuaiShouVideo {

    @Override
    public void init(Context context) {
    }

    @Override
    public Pager createPager(Context context, VideoRequest req) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(req, "req");
        String appid = req.appId;
        String code = req.code;
        String promoteCode = req.promoteCode;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appid, "appId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(promoteCode, "promoteCode");

        // 预初始化SDK
        ClickMonitor.init(context, appid, false);

        // Example: code "123" gives position id 123. A code of "abc" or "" fails to parse, is
        // logged, and falls back to position id 0.
        long codeL; // 快手广告位
        try {
            codeL = Long.parseLong(code);
        } catch (NumberFormatException nef) {
            AppLogger.warn(nef, "pre load content page error. code is invalid. [" + code + "]");
            codeL = 0;
        }
        AppLogger.ScopedLogger log = AppLogger.scoped("kuaishou");
        Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"kuaishou\")");
        log.info(appid + ", " + code + ", " + promoteCode);

        Intrinsics.checkNotNullParameter(promoteCode, "promoteCode");
        KsScene.Builder builder = new KsScene.Builder(codeL);
        // An empty promoteCode leaves the builder unchanged. Any non-empty value such as "p1" is
        // passed to promoteId.
        boolean isNE = !(promoteCode.length() <= 0);

        KsScene build = (isNE ?
                builder.promoteId(promoteCode) :
                builder).build();
        Intrinsics.checkNotNullExpressionValue(build, "adScene");
        KsContentPageWrapper wrapper = new KsContentPageWrapper(build);
        // Loading here lets the first getFragment call find a page. If this load fails,
        // getFragment throws later.
        wrapper.loadContentPage();
        Intrinsics.checkNotNullParameter(wrapper, "pageWrap");
        KsWrapFragment ksWrapFragment = new KsWrapFragment();
        Intrinsics.checkNotNullParameter(wrapper, "page");
        // The fragment gets an empty arguments Bundle. The wrapper is passed only through
        // callback.
        Bundle args = new Bundle();
        ksWrapFragment.setArguments(args);
        // This is the field that KsFragmentCoroutine reads to reach the wrapper's getFragment.
        ksWrapFragment.callback = wrapper;
        return ksWrapFragment;
    }
}
