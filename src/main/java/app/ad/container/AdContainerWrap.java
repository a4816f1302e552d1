/*
 * Adapts an AdContainer to the AdContainerView interface: it finds a host Activity and places a
 * single ad view into the container's parent ViewGroup. Both getActivity and addAdView read the
 * parent through getParentView, so each call sees whatever the wrapped container reports at that
 * moment rather than a stored value.
 */
package app.ad.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import app.core.sdk.ad.loader.container.AdContainer;
import com.vellafen.api.biz.log.LogManager;
import ad.data.AdContainerView;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerWrap implements AdContainerView {
    public final AdContainer adContainer;
    public final AtomicReference<String> lastMessage;


    @Override
    public Activity getActivity() {

        // The container's own Activity is preferred; the parent view's context is consulted only
        // when this returns null.
        Activity activity = this.adContainer.getActivity();

        if(activity == null) {
            ViewGroup target = this.getParentView();
            Context context = (target == null) ? null : target.getContext();
            if(context != null) {
                if (context instanceof Activity) {
                    activity = (Activity)context;
                } else {
                    // Only one ContextWrapper level is unwrapped, so an Activity nested under two
                    // wrappers is not found and the result stays null.
                    if (context instanceof ContextWrapper) {
                        Context contextWrapper = ((ContextWrapper)context).getBaseContext();
                        if (contextWrapper instanceof Activity) {
                            activity = ((Activity)contextWrapper);
                        }
                    }
                }
            }
        }

        // May be null when neither the container nor its parent view's context yields an Activity.
        return activity;
    }


    @Override
    public void addAdView(View view, String logTag) {

        if(view == null) {
            String alertLogInfo = "addADView error: view is null[" + logTag + "]";
            Intrinsics.checkNotNullParameter("AdContainerWrap", "tag");
            Intrinsics.checkNotNullParameter(alertLogInfo, "msg");
            // A null view is only logged; the parent keeps whatever it already shows.
            LogManager.Companion.getInstance().log(6, "AdContainerWrap", alertLogInfo, null);

            return;

        } else {
            ViewGroup target = this.getParentView();
            ViewGroup container = target;
            if(container == null) {
                String warningMsg = "addADView error: parent is null[" + logTag + "]";
                Intrinsics.checkNotNullParameter("AdContainerWrap", "tag");
                Intrinsics.checkNotNullParameter(warningMsg, "msg");
                LogManager.Companion.getInstance().log(6, "AdContainerWrap", warningMsg, null);


                return;

            } else {
                // Clearing first keeps at most one ad view in the parent, so a repeated call
                // replaces the previous ad instead of stacking it.
                container.removeAllViews();
                container.addView(view);

            }
        }

    }

    /**
     * Nothing is stored here; every call asks the wrapped container again, so a changed or cleared
     * parent is seen at once.
     */
    public final ViewGroup getParentView() {
        return this.adContainer.getParent();
    }
    
    public AdContainerWrap(AdContainer iAdContainer) {
        super();
        // The Kotlin intrinsic throws on a null argument, so adContainer is never null after
        // construction.
        Intrinsics.checkNotNullParameter(iAdContainer, "iAdContainer");
        this.adContainer = iAdContainer;
        AtomicReference<String> atomicReference = new AtomicReference<>("");
        this.lastMessage = atomicReference;
    }

}
