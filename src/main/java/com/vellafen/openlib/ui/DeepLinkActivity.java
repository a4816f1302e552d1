/*
 * Turns an incoming deep-link URI into a navigation and then closes itself. initContent reads the
 * path from the launching intent. A path with at least three slash-separated segments is matched
 * against the LaunchType values and sent to the splash route with adType and secondPath extras.
 * Shorter paths go to DeepLinkDispatcher, and its answer arrives in RouteCallback. Every branch
 * ends in finish, either directly or inside the callback.
 */
package com.vellafen.openlib.ui;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.kt.ARouterContext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.deeplink.DeepLinkDispatcher;
import app.deeplink.LaunchType;
import com.framework.app.base.helper.log.VLog;
import com.framework.app.base.helper.log.VLog.ScopedLogger;
import app.init.lifecycle.BaseStatefulActivity;

public final class DeepLinkActivity extends BaseStatefulActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public void initContent() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Uri data = intent.getData();
        String path = data == null ? null : data.getPath();
        // A missing URI, a URI without a path and an empty path all count as empty, so the
        // activity finishes without navigating.
        boolean isEmpty = true;
        if (path != null)
            if (path.length() != 0)
                isEmpty = false;
        if (isEmpty) {
            ScopedLogger scoped = VLog.scoped("DeepLinkActivity");
            Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"DeepLinkActivity\")");
            scoped.error("path error, please use right path!");
            finish();
            return;
        }

        ScopedLogger scoped2 = VLog.scoped("DeepLinkActivity");
        Intrinsics.checkNotNullExpressionValue(scoped2, "VLog.scoped(\"DeepLinkActivity\")");
        scoped2.info(Intrinsics.stringPlus("start parse deeplink path ->", path));

        // The split keeps the empty piece before the leading slash and has no limit. For example
        // "/reward/home" gives ["", "reward", "home"]: index 1 is the launch type and index 2 the
        // second path. Any segments after index 2 are ignored.
        List segments = StringsKt.split(path, new String[]{"/"}, false, 0);
        if (segments.size() >= 3) {
            ScopedLogger scoped3 = VLog.scoped("DeepLinkActivity");
            Intrinsics.checkNotNullExpressionValue(scoped3, "VLog.scoped(\"DeepLinkActivity\")");
            scoped3.info(Intrinsics.stringPlus("deeplink adType -> ", segments.get(1)) + ", secondPath -> " + ((Object) segments.get(2)));

            LaunchType[] values = LaunchType.values();
            int length = values.length;
            int i = 0;
            LaunchType launchType = null;
            // Scans the LaunchType values in order, comparing each value field with segment 1. The
            // first equal constant wins, and launchType stays null when none matches.
            while (true) {
                if (i >= length) {
                    break;
                }
                LaunchType launchType2 = values[i];
                i++;
                if (Intrinsics.areEqual(launchType2.value, segments.get(1))) {
                    launchType = launchType2;
                    break;
                }
            }
            if (launchType != null) {
                ARouter.getInstance().build("/open/fragment/splash")
                        .withString("adType", launchType.value)
                        .withString("secondPath", (String) segments.get(2))
                        .navigation();
                finish();
                return;
            }

            // An unknown launch type only logs and finishes. It does not fall through to the
            // dispatcher.
            ScopedLogger scoped4 = VLog.scoped("DeepLinkActivity");
            Intrinsics.checkNotNullExpressionValue(scoped4, "VLog.scoped(\"DeepLinkActivity\")");
            scoped4.info(Intrinsics.stringPlus("error path ->", path));
            finish();
            return;
        }

        // Paths with fewer than three segments, such as "/main" giving ["", "main"], go to the
        // dispatcher. The activity stays open until RouteCallback runs.
        DeepLinkDispatcher.holder.get().dispatch(path, new RouteCallback());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
    }

    /**
     * Receives the route chosen by DeepLinkDispatcher. An empty route only finishes the activity.
     */
    final class RouteCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            // A non-empty route becomes a postcard flagged isUnlock=true. The activity is finished
            // before navigation starts, and navigation uses the wrapper's base context.
            String router = (String) obj;
            Intrinsics.checkNotNullParameter(router, "router");
            if (router.length() > 0) {
                ARouterContext context = new ARouterContext(DeepLinkActivity.this);
                Postcard build = context.router.build(router);
                Intrinsics.checkNotNullExpressionValue(build, "postCard");
                build.withBoolean("isUnlock", true);
                DeepLinkActivity.this.finish();
                build.navigation(context.getBaseContext());
            } else {
                DeepLinkActivity.this.finish();
            }
            return Unit.INSTANCE;
        }

        public RouteCallback() {
            super(1);
        }
    }
}
