/*
 * Abstract binding for the manual GPS fragment layout: it exposes eight views as final fields,
 * four bindable variables whose abstract setters a concrete subclass must implement, and a static
 * inflate that builds the layout through the data binding library. Callers get an instance from
 * inflate and then supply the texts and the loading state through the setters.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public abstract class ManualGpsBinding extends ViewDataBinding {

    public CharSequence subtitleText;
    public CharSequence titleText;
    public CharSequence hintText;
    /**
     * These four variables are plain mutable fields that start as null; nothing in this class
     * assigns them.
     */
    public LiveData<Boolean> loadingState;

    public final LottieAnimationView lottieView;
    public final Button backButton;

    public final ImageButton closeButton;
    public final Button retryButton;
    public final TextView statusText;
    public final Button nextButton;

    public final TextView errorText;

    public final TextView actionText;

    public ManualGpsBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.Button backButton
        , android.widget.ImageButton closeButton
        , android.widget.Button retryButton
        , android.widget.TextView statusText
        , android.widget.Button nextButton
        , android.widget.TextView errorText
        , android.widget.TextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.statusText = statusText;
        this.nextButton = nextButton;
        this.errorText = errorText;
        this.actionText = actionText;
    }
    public abstract void setSubtitleText(java.lang.CharSequence subtitleText);
    public abstract void setTitleText(java.lang.CharSequence titleText);
    public abstract void setHintText(java.lang.CharSequence hintText);
    /**
     * loadingState is a LiveData, so its updates reach the views only if the implementing subclass
     * observes it, and data binding observes LiveData only after setLifecycleOwner has been called
     * on the binding.
     */
    public abstract void setLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> loadingState);

    /**
     * Uses the default DataBindingComponent and inflates R.layout.fragment_manual_gps; the cast
     * expects the binding generated for that layout to extend ManualGpsBinding and throws
     * ClassCastException otherwise.
     */
    public static ManualGpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ManualGpsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_manual_gps, root, attachToRoot, bindingComponent);
    }

}
