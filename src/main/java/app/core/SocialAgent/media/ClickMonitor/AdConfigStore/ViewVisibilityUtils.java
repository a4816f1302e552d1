package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import app.boot.DebugConfig;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.base.helper.StepRunner;
import app.extension.common.android.fragment.util.FragmentStepsKt;
import kotlin.jvm.functions.Function1;

import com.basic.core.app.arch.store.BaseHelper;
import com.bumptech.glide.Glide;

/**
 * Small view helpers: detach a view from its parent, show a short message, show or hide a view,
 * load an image from a URL.
 */
public final class ViewVisibilityUtils {

    private ViewVisibilityUtils() {
    }

    /**
     * Removes view from its parent, if it has one, so it can be added again elsewhere.
     */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * A short toast.
     */
    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short toast from the fragment's activity; nothing while the fragment is not attached.
     */
    public static void showMessage(Fragment fragment, CharSequence message) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A short toast from a context that outlives a page (the console's, from the Application).
     */
    public static void showMessage(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the view when visible is true, otherwise removes it from the layout (GONE).
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether debug output is on (a debuggable build); the level is not told apart.
     */
    public static boolean isDebugEnabled(int level) {
        return DebugConfig.Companion.isDebug();
    }

    /** isDebugEnabled, in the form the blur view calls it. */
    public static boolean isDebug(int level) {
        return isDebugEnabled(level);
    }

    /**
     * Loads url into view, showing placeholder while it loads and error when the load fails or url
     * is null.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * The object stored under key in store, or null.
     */
    public static Object readObject(BaseHelper store, String key) {
        return store.read(key);
    }

    /**
     * The activity that context is or wraps, or null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds to runner a step that hands block its continuation and waits until block resumes it. */
    public static void observe(Fragment fragment, StepRunner runner, Function1 block) {
        FragmentStepsKt.addStep(fragment, runner, block);
    }
}
