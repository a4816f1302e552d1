package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RedpacketAwardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.mc.cpyr.mrhtq.ui.redpack.main.view.AwardBtnView awardButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieCoin;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBurst;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieGlow;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSparkle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moneyText;
    @NonNull
    public final android.widget.RelativeLayout timerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final android.widget.ImageView backgroundImage;

    /**
     * Parameters are assigned to fields by name, so a subclass must pass each view in this exact
     * order. Swapping two views of the same type, such as two AppCompatTextView arguments, would
     * still compile but would point the fields at the wrong views.
     */
    public RedpacketAwardBinding(Object component, View root, int count
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.mc.cpyr.mrhtq.ui.redpack.main.view.AwardBtnView awardButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout bottomLayout
        , android.view.View divider
        , com.airbnb.lottie.LottieAnimationView lottieCoin
        , com.airbnb.lottie.LottieAnimationView lottieBurst
        , com.airbnb.lottie.LottieAnimationView lottieGlow
        , com.airbnb.lottie.LottieAnimationView lottieSparkle
        , androidx.appcompat.widget.AppCompatTextView moneyText
        , android.widget.RelativeLayout timerLayout
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView buttonText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , android.widget.ImageView backgroundImage
        ) {
        super(component, root, count);

        this.titleText = titleText;
        this.awardButton = awardButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        // The four Lottie fields all share one type, so only the argument order tells them apart.
        this.lottieCoin = lottieCoin;
        this.lottieBurst = lottieBurst;
        this.lottieGlow = lottieGlow;
        this.lottieSparkle = lottieSparkle;
        this.moneyText = moneyText;
        this.timerLayout = timerLayout;
        this.statusText = statusText;
        this.amountText = amountText;
        this.closeImage = closeImage;
        this.buttonText = buttonText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.hintText = hintText;
        this.backgroundImage = backgroundImage;
    }
}
