/*
 * Builds the view for a native ad and wires its close handling. getNativeView resolves a context,
 * fetches NativeData for the render's AdItem, and picks the SDK media view for video or an
 * ImageView with one random image. It maps the render type to a numeric code, packs texts, icon
 * and logo into NativeViewData, and hands that with a new FrameLayout to a NativeRenderer. The
 * view's onClose routes to onAdViewClose, which empties the container's parent view and tells the
 * listener. Both methods cast the render to NativeAdRender.
 */
package com.app.apiimpl.ad.manager.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.brilavan.ad.nat.NativeData;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import o00oo0o0.o0oOooO.oOO0OO00.ooooOoO;
import androidx.fragment.app.FragmentActivity;

import app.ad.container.AdContainerWrap;
import app.ad.container.AdLayoutChangeListener;
import com.app.apiimpl.ad.base.NativeAdRender;
import app.ad.container.NativeAdRenderer;
import com.app.apiimpl.ad.manager.listener.AdShowListener;
import com.app.core.sdk.ad.data.NativeViewData;
import com.app.core.sdk.ad.render.NativeRenderer;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import com.vellafen.api.biz.log.LogManager;

import ad.data.AppContext;
import ad.data.AdItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

public abstract class AbstractRender {
    public SoftReference<View> viewRef;

    // clears the ad container when the native view is closed
    public static final void onAdViewClose(AdContainerWrap adContainerWrap, FrameLayout parent, AbstractRender render,
            AdShowListener listener, View view) {
        // The ad name only feeds the error log; the listener's onAdClose runs whether or not the
        // parent view was found.
        String adName = ((NativeAdRender) render).adConfig.adName;
        ViewGroup group = adContainerWrap.getParentView();
        if (group == null) {
            String s = "removeView error: parent is null[" + adName + "]";
            LogManager.getInstance().log(6, "AdContainerWrap", s, null);
        } else {
            group.removeAllViews();
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public final View getNativeView(String adName, AdContainerWrap adContainerWrap, NativeRenderer renderer,
            AdShowListener listener) {
        try {
            // Prefers the container's activity, falls back to the context of the container's
            // parent view, and fails if neither exists.
            Context context = adContainerWrap.adContainer.getActivity();
            if (context == null) {
                ViewGroup containerParent = adContainerWrap.adContainer.getParent();
                if (containerParent == null) {
                    context = null;
                } else {
                    context = containerParent.getContext();
                }
            }
            if (context == null) {
                throw new Exception("getNativeView error: context is null");
            }
            // Without a supplied renderer, a new ooooOoO instance is used.
            NativeRenderer nativeRenderer = renderer == null ? new ooooOoO() : renderer;
            FrameLayout layout = new FrameLayout(context);
            Activity hostActivity = adContainerWrap.getActivity();
            if (hostActivity instanceof FragmentActivity) {
                LifecycleOwner owner = (LifecycleOwner) hostActivity;
            }
            NativeAdRender render = (NativeAdRender) this;
            AdItem param = render.param;
            if (param == null) {
                throw new NullPointerException("param is null");
            }
            // throw null raises a NullPointerException when AppContext has no instance; like the
            // other failures, it leaves through the catch below.
            if (AppContext.getInstance() == null) {
                throw null;
            }
            NativeData data = AppContext.getInstance().getNativeData(param);
            if (data == null) {
                throw new Exception("getNativeData error: data is null");
            }
            // The ad name is stored under positionName in the item's params before rendering.
            param.params.put("positionName", adName);
            String rawTitle = data.getTitle();
            // A missing title, description or icon URL becomes an empty string and a missing
            // button text becomes a fixed label, so NativeViewData receives no null for these
            // four.
            String title = rawTitle == null ? "" : rawTitle;
            String rawDesc = data.getDesc();
            String desc = rawDesc == null ? "" : rawDesc;
            String rawButtonText = data.getButtonText();
            String buttonText = rawButtonText == null ? "立即查看" : rawButtonText;
            String mIconUrl = data.mIconUrl;
            String iconUrl = mIconUrl == null ? "" : mIconUrl;
            Bitmap mLogoBitmap = data.mLogoBitmap;
            View view;
            // Only a renderType equal to video uses the SDK's media view; any other value,
            // including null, gets a fit-centered ImageView.
            if (Intrinsics.areEqual(data.renderType, "video")) {
                view = data.getMediaView();
            } else {
                // image ads show one random image of the list
                Collection mImageList = data.mImageList;
                String imageUrl;
                if (mImageList != null) {
                    Random random = Random.Default;
                    // For a list of three URLs, nextInt(3) gives index 0, 1 or 2; an empty list or
                    // a null element leaves the URL empty.
                    imageUrl = (String) (mImageList.isEmpty() ? null
                            : CollectionsKt.elementAt(mImageList, random.nextInt(mImageList.size())));
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                } else {
                    imageUrl = "";
                }
                ImageView imageView = new ImageView(context);
                view = imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewVisibilityUtils.loadImage(imageView, imageUrl, null, null);
            }
            // An Android view can have only one parent, so the view is detached from any previous
            // one so that it can be attached again.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // maps the SDK render type to a view type code
            String renderType = data.renderType;
            int type;
            if (renderType != null) {
                // The hash check narrows the candidates before equals confirms the string:
                // SignleImg maps to 1, GroupImgs to 2, video to 3, and null or any other value to
                // 4.
                int hashCode = renderType.hashCode();
                if (hashCode != -1207745587) {
                    if (hashCode != 112202875) {
                        if (hashCode == 520655887 && renderType.equals("GroupImgs")) {
                            type = 2;
                        } else {
                            type = 4;
                        }
                    } else if (renderType.equals("video")) {
                        type = 3;
                    } else {
                        type = 4;
                    }
                } else if (renderType.equals("SignleImg")) {
                    type = 1;
                } else {
                    type = 4;
                }
            } else {
                type = 4;
            }
            List<String> mImageList = data.mImageList;
            NativeViewData viewData = new NativeViewData(title, desc, view, type, mImageList, buttonText, iconUrl,
                    mLogoBitmap);
            // notify the param once, as soon as the layout has been laid out
            Ref.BooleanRef firstLayout = new Ref.BooleanRef();
            firstLayout.element = true;
            // If the layout is already laid out with no pending request, onViewLaidOut and render
            // run right away and the flag is cleared; otherwise the work is handed to an
            // AdLayoutChangeListener that shares the same flag.
            if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested()) {
                if (firstLayout.element) {
                    firstLayout.element = false;
                    render.onViewLaidOut();
                    render.render();
                }
            } else {
                layout.addOnLayoutChangeListener(new AdLayoutChangeListener(firstLayout, render));
            }
            viewData.register = new NativeAdRenderer(data, layout);
            String msg = Intrinsics.stringPlus("getNativeView: data:", viewData);
            LogManager.getInstance().log(4, "AbstractRender", msg, null);
            // The same layout is passed to the renderer and returned to the caller.
            nativeRenderer.render(context, layout, viewData);
            // The close callback captures the container, layout and listener, so closing the ad
            // clears the container through onAdViewClose.
            viewData.onClose = closedView -> onAdViewClose(adContainerWrap, layout, this, listener, closedView);
            return layout;
        } catch (Throwable t) {
            // Every failure, checked or not, reaches the caller as the original throwable rather
            // than a wrapper.
            throw rethrow(t);
        }
    }

    public AbstractRender() {
        System.currentTimeMillis();
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t), since the method
        // never returns normally.
        throw (T) thrown;
    }
}
