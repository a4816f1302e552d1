/*
 * Renders a red-packet card that pairs the current weather with a claim button. It picks sunny or
 * rainy Lottie animations, card backgrounds, button states and tip text from two pieces of state
 * held in fields: the last WeatherData and the last RedPackMainData. Callers use the RedPackUi
 * methods. showWeather stores the weather, fills the text and icon views, then refreshes the award
 * button, the animations and the tips in that order. updateRedPackData stores the red-packet data
 * and refreshes only the button and the tips. The plain setters only assign fields, and every view
 * comes from one data-binding object inflated in the constructor.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.weather.model.RedPackMainData;
import app.ui.R;
import app.ui.databinding3.AwardBtnBinding;
import app.ui.databinding3.RedpacketAwardBinding;
import app.weather.module.redpack.ui.main.presenter.RedPackUi;
import app.base.common.ui.redpack.main.view.listener.SunflowerRainAnimatorListener;
import app.base.common.ui.redpack.main.view.listener.SunflowerRainClickListener;
import app.weather.data2.WeatherData;
import app.logging.VLog;
import com.common.lib.core.util.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 红包主页视图，展示天气信息与领红包按钮
 */
public final class RedPackMainView extends RelativeLayout implements RedPackUi {

    /**
     * Last weather passed to showWeather or setWeatherData. It is null until then, and null
     * selects the sunny tip, the claim text on the button and the fallback branch of
     * updateLottieAnimations.
     */
    public WeatherData weatherData;
    /**
     * Last red-packet state. Null is handled like an available packet by the award button, and it
     * leaves the weather tip untouched by updateUsedUpTips.
     */
    public RedPackMainData redPackMainData;
    /**
     * Assigned once in the constructor. Every access re-reads this field and throws Kotlin's
     * uninitialized-property exception if it is null.
     */
    public RedpacketAwardBinding binding;

    /**
     * The last argument is a bit mask that chooses which arguments fall back to defaults. Bit
     * value 2 replaces attrs with null and bit value 4 replaces defStyleAttr with 0. For example,
     * mask 6 (2|4) discards both, and mask 4 keeps attrs but forces a zero style.
     */
    public RedPackMainView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout. The result is cast to RedpacketAwardBinding, which must be the layout's
        // generated binding type or a ClassCastException is thrown.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_redpack_main, this,
                true);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026       true\n            )");
        this.binding = (RedpacketAwardBinding) inflated;
        // Runs while weatherData is still null, so the first state comes from the null branch.
        // That branch hides the sun views and shows the rain image and burst view, then
        // playSunAnimation loads and starts the sun assets and sets the sunny card background.
        updateLottieAnimations();
    }

    public RedPackMainView(Context context) {
        // Mask 6 discards both attrs and the style, giving the code-only constructor.
        this(context, null, 0, 6);
    }

    public RedPackMainView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the XML attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4);
    }

    /**
     * Calls VLog.scoped with the class tag on each invocation; the result is not kept in a field.
     */
    private final VLog.ScopedLogger getLog() {
        VLog.ScopedLogger scoped = VLog.scoped("RedPackMainView");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"RedPackMainView\")");
        return scoped;
    }

    /**
     * 天气逻辑改变
     * @param data WeatherData
     */
    @Override
    public void showWeather(WeatherData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before any view work because the three refresh calls at the end read this field,
        // not the parameter.
        this.weatherData = data;
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Weather name goes to hintText, day to subtitleText, icon to closeImage, city to
        // statusText, range to amountText and current temperature to buttonText.
        TextView weatherTq = redpacketAwardBinding.hintText;
        Intrinsics.checkNotNullExpressionValue(weatherTq, "binding.weatherTq");
        weatherTq.setText(data.getWeatherName());
        RedpacketAwardBinding redpacketAwardBinding2 = this.binding;
        if (redpacketAwardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView weatherTime = redpacketAwardBinding2.subtitleText;
        Intrinsics.checkNotNullExpressionValue(weatherTime, "binding.weatherTime");
        weatherTime.setText(data.getDay());
        RedpacketAwardBinding redpacketAwardBinding3 = this.binding;
        if (redpacketAwardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getWeatherIcon is passed as a drawable resource id.
        redpacketAwardBinding3.closeImage.setImageResource(data.getWeatherIcon());
        RedpacketAwardBinding redpacketAwardBinding4 = this.binding;
        if (redpacketAwardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView weatherCity = redpacketAwardBinding4.statusText;
        Intrinsics.checkNotNullExpressionValue(weatherCity, "binding.weatherCity");
        weatherCity.setText(data.getCity());
        RedpacketAwardBinding redpacketAwardBinding5 = this.binding;
        if (redpacketAwardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView weatherHighLow = redpacketAwardBinding5.amountText;
        Intrinsics.checkNotNullExpressionValue(weatherHighLow, "binding.weatherHighLow");
        // Builds low, tilde, high, then the degree character. For low 12 and high 20 the text is
        // 12~20度. The char overloads of append add '~' and '度' as characters, not as their numeric
        // codes.
        weatherHighLow.setText(new StringBuilder().append(data.getLowTemperature()).append('~').append(data.getHighTemperature()).append('度').toString());
        RedpacketAwardBinding redpacketAwardBinding6 = this.binding;
        if (redpacketAwardBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView weatherTemperature = redpacketAwardBinding6.buttonText;
        Intrinsics.checkNotNullExpressionValue(weatherTemperature, "binding.weatherTemperature");
        // Current temperature with the same degree suffix, so 25 becomes 25度.
        weatherTemperature.setText(new StringBuilder().append(data.getTemperature()).append('度').toString());
        // Refresh order is button, animations, tips. updateWeatherTips runs last so its used-up
        // override is the final write to descText.
        updateAwardButton();
        updateLottieAnimations();
        updateWeatherTips();
    }


    /**
     * 根据红包数据与天气更新领取按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateAwardButton() {
        // str and textView collect the label and the view it goes on. Every branch except
        // rainy-while-available assigns both and falls through to the single setText at the end.
        String str;
        TextView textView;
        AwardBtnBinding layoutAwardView;
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // awardButton is an AwardBtnView whose own binding holds weatherYes, weatherNo and
        // moneyBtn.
        AwardBtnView awardButton = redpacketAwardBinding.awardButton;
        // Both fields are read into locals once, and the branches below test only these locals.
        RedPackMainData redPackMainData = this.redPackMainData;
        WeatherData weatherData = this.weatherData;

        // With no red-packet data, weatherYes shows the claim text. With used-up data, weatherYes
        // shows the come-back-tomorrow text on the disabled background. With available data, the
        // enabled background is set, then weatherNo shows for non-fine weather; fine or null
        // weather shows weatherYes with the claim text.
        if (redPackMainData != null) {
            if (!redPackMainData.isAvailable()) {
                AwardBtnBinding awardBtnBinding = awardButton.binding;
                if (awardBtnBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View findViewById = awardBtnBinding.weatherYes;
                Intrinsics.checkNotNullExpressionValue(findViewById, "binding.weatherYes");
                // On every path weatherYes and weatherNo are set opposite to each other.
                findViewById.setVisibility(View.VISIBLE);
                AwardBtnBinding layoutAwardView1 = awardButton.binding;
                if (layoutAwardView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View weatherNo = layoutAwardView1.weatherNo;
                Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
                weatherNo.setVisibility(View.GONE);
                AwardBtnBinding layoutAwardView2 = awardButton.binding;
                if (layoutAwardView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View moneyBtn = layoutAwardView2.moneyBtn;
                Intrinsics.checkNotNullExpressionValue(moneyBtn, "binding.moneyBtn");
                Intrinsics.checkParameterIsNotNull(moneyBtn, "receiver$0");
                // Disabled background marks the used-up state. The enabled btn_lhb drawable is set
                // only in the available branch, so the null-data branch leaves moneyBtn's
                // background as it was.
                moneyBtn.setBackgroundResource(R.drawable.btn_lhb_disable);
                AwardBtnBinding layoutAwardView3 = awardButton.binding;
                if (layoutAwardView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // weatherYes is the view that receives the tomorrow text after the branches.
                textView = layoutAwardView3.weatherYes;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.weatherYes");
                str = "明天再来吧";
            } else {
                AwardBtnBinding layoutAwardView4 = awardButton.binding;
                if (layoutAwardView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View moneyBtn2 = layoutAwardView4.moneyBtn;
                Intrinsics.checkNotNullExpressionValue(moneyBtn2, "binding.moneyBtn");
                Intrinsics.checkParameterIsNotNull(moneyBtn2, "receiver$0");
                // The enabled background is set before the weather test so it also applies on the
                // early-return rainy path.
                moneyBtn2.setBackgroundResource(R.drawable.btn_lhb);
                // Null weather is treated like fine weather: weatherYes is shown with the claim
                // text.
                if (weatherData != null) {
                    // Rainy while available: weatherNo is shown and weatherYes hidden. The method
                    // then returns early, so weatherYes keeps its previous text while hidden.
                    if (!weatherData.isFineWeather()) {
                        AwardBtnBinding layoutAwardView11 = awardButton.binding;
                        if (layoutAwardView11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View weatherNo4 = layoutAwardView11.weatherNo;
                        Intrinsics.checkNotNullExpressionValue(weatherNo4, "binding.weatherNo");
                        weatherNo4.setVisibility(View.VISIBLE);
                        AwardBtnBinding layoutAwardView12 = awardButton.binding;
                        if (layoutAwardView12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View findViewById4 = layoutAwardView12.weatherYes;
                        Intrinsics.checkNotNullExpressionValue(findViewById4, "binding.weatherYes");
                        findViewById4.setVisibility(View.GONE);
                        // This return skips the final setText below.
                        return;
                    }
                    AwardBtnBinding layoutAwardView8 = awardButton.binding;
                    if (layoutAwardView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View findViewById3 = layoutAwardView8.weatherYes;
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "binding.weatherYes");
                    findViewById3.setVisibility(View.VISIBLE);
                    AwardBtnBinding layoutAwardView9 = awardButton.binding;
                    if (layoutAwardView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View weatherNo3 = layoutAwardView9.weatherNo;
                    Intrinsics.checkNotNullExpressionValue(weatherNo3, "binding.weatherNo");
                    weatherNo3.setVisibility(View.GONE);
                    layoutAwardView = awardButton.binding;
                    if (layoutAwardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AwardBtnBinding layoutAwardView5 = awardButton.binding;
                    if (layoutAwardView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View findViewById2 = layoutAwardView5.weatherYes;
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "binding.weatherYes");
                    findViewById2.setVisibility(View.VISIBLE);
                    AwardBtnBinding layoutAwardView6 = awardButton.binding;
                    if (layoutAwardView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View weatherNo2 = layoutAwardView6.weatherNo;
                    Intrinsics.checkNotNullExpressionValue(weatherNo2, "binding.weatherNo");
                    weatherNo2.setVisibility(View.GONE);
                    layoutAwardView = awardButton.binding;
                    if (layoutAwardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Shared tail for fine or unknown weather while a packet is available.
                textView = layoutAwardView.weatherYes;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.weatherYes");
                str = "马上领红包";
            }
        } else {
            // No red-packet data yet: same visibility and text as the available fine-weather case,
            // but moneyBtn's background is not changed.
            AwardBtnBinding layoutAwardView13 = awardButton.binding;
            if (layoutAwardView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View findViewById5 = layoutAwardView13.weatherYes;
            Intrinsics.checkNotNullExpressionValue(findViewById5, "binding.weatherYes");
            findViewById5.setVisibility(View.VISIBLE);
            AwardBtnBinding layoutAwardView14 = awardButton.binding;
            if (layoutAwardView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View weatherNo5 = layoutAwardView14.weatherNo;
            Intrinsics.checkNotNullExpressionValue(weatherNo5, "binding.weatherNo");
            weatherNo5.setVisibility(View.GONE);
            layoutAwardView = awardButton.binding;
            if (layoutAwardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = layoutAwardView.weatherYes;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.weatherYes");
            str = "马上领红包";
        }
        // Single write of the chosen label into weatherYes for every branch that reaches here.
        textView.setText(str);
    }

    /**
     * 更新太阳雨逻辑
     */
    public final void updateLottieAnimations() {
        // Null weather hides the sun views and shows the rain views. playSunAnimation still runs,
        // loading sun assets into the hidden coin and glow views and setting the sunny card
        // background.
        if (this.weatherData == null) {
            setSunAnimationsVisible(false);
            playSunAnimation();
            return;
        }
        WeatherData weatherData = this.weatherData;
        Intrinsics.checkNotNull(weatherData);
        // If either weatherName or day is empty, the method does nothing, so animations,
        // visibility, background and the timerLayout click listener stay as they were. Both
        // getters must return non-null strings here, or the length() call throws.
        if (!(weatherData.getWeatherName().length() == 0)) {
            WeatherData weatherData2 = this.weatherData;
            Intrinsics.checkNotNull(weatherData2);
            if (!(weatherData2.getDay().length() == 0)) {
                RedpacketAwardBinding redpacketAwardBinding = this.binding;
                if (redpacketAwardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // clearAnimation stops view-level Animation objects on the three sun views. The
                // burst view gets Lottie's cancelAnimation, which stops its Lottie playback.
                redpacketAwardBinding.lottieCoin.clearAnimation();
                RedpacketAwardBinding redpacketAwardBinding2 = this.binding;
                if (redpacketAwardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                redpacketAwardBinding2.lottieGlow.clearAnimation();
                RedpacketAwardBinding redpacketAwardBinding3 = this.binding;
                if (redpacketAwardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                redpacketAwardBinding3.lottieSparkle.clearAnimation();
                RedpacketAwardBinding redpacketAwardBinding4 = this.binding;
                if (redpacketAwardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                redpacketAwardBinding4.lottieBurst.cancelAnimation();
                // Logs the weatherData through its toString.
                DebugLog.d("updateLottieView 执行" + this.weatherData);
                WeatherData weatherData3 = this.weatherData;
                Intrinsics.checkNotNull(weatherData3);
                // Visibility is switched first, so the branch below only loads and plays into
                // views that are already visible or already hidden as needed.
                setSunAnimationsVisible(weatherData3.isFineWeather());
                WeatherData weatherData10 = this.weatherData;
                Intrinsics.checkNotNull(weatherData10);
                // Fine weather hands everything to playSunAnimation and returns, skipping the rain
                // setup.
                if (weatherData10.isFineWeather()) {
                    playSunAnimation();
                    return;
                }
                DebugLog.d("updateLottieView 非好天气");
                RedpacketAwardBinding redpacketAwardBinding5 = this.binding;
                if (redpacketAwardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup clRedpack = redpacketAwardBinding5.contentLayout;
                Intrinsics.checkNotNullExpressionValue(clRedpack, "binding.clRedpackCardBg");
                // Rainy card background loaded with a null theme. It replaces the sunny background
                // that playSunAnimation may have set earlier.
                clRedpack.setBackground(getResources().getDrawable(R.drawable.mrhtq_red_no_good_bg, null));


                RedpacketAwardBinding redpacketAwardBinding6 = this.binding;
                if (redpacketAwardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = redpacketAwardBinding6.lottieBurst;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.ltRedpackMainSunflowerRainClick");
                // The image folder is set before setAnimation so the animation JSON's image assets
                // are resolved from this assets path.
                lottieAnimationView.setImageAssetsFolder("redpack/sunflower/click_rain/images/");
                RedpacketAwardBinding redpacketAwardBinding7 = this.binding;
                if (redpacketAwardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                redpacketAwardBinding7.lottieBurst.setAnimation("redpack/sunflower/click_rain/data.json");
                RedpacketAwardBinding redpacketAwardBinding8 = this.binding;
                if (redpacketAwardBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView2 = redpacketAwardBinding8.lottieBurst;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.ltRedpackMainSunflowerRainClick");
                // A repeat count of 1 gives one extra pass, so each start plays the rain click
                // animation twice.
                lottieAnimationView2.setRepeatCount(1);
                RedpacketAwardBinding redpacketAwardBinding9 = this.binding;
                if (redpacketAwardBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iconImage = redpacketAwardBinding9.iconImage;
                Intrinsics.checkNotNullExpressionValue(iconImage, "binding.ivRedpackMainSunflowerRain");
                // Hides the rain image that setSunAnimationsVisible(false) just showed. This later
                // call wins, so only the burst view stays visible among the rain views.
                iconImage.setVisibility(View.GONE);
                RedpacketAwardBinding redpacketAwardBinding10 = this.binding;
                if (redpacketAwardBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Replaces any earlier click listener on timerLayout, including the sunny one set
                // in playSunAnimation, because a view holds a single OnClickListener.
                redpacketAwardBinding10.timerLayout.setOnClickListener(new SunflowerRainClickListener(this));
                RedpacketAwardBinding redpacketAwardBinding11 = this.binding;
                if (redpacketAwardBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing before adding keeps repeated calls from stacking several
                // SunflowerRainAnimatorListener instances on the same view.
                redpacketAwardBinding11.lottieBurst.removeAllAnimatorListeners();
                RedpacketAwardBinding redpacketAwardBinding12 = this.binding;
                if (redpacketAwardBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView3 = redpacketAwardBinding12.lottieBurst;
                SunflowerRainAnimatorListener rainAnimatorListener = new SunflowerRainAnimatorListener(this);
                // 为雨天点击动画注册动画监听
                lottieAnimationView3.addAnimatorListener(rainAnimatorListener);
            }
        }
    }


    /**
     * 更新天气提示
     */
    public final void updateWeatherTips() {
        TextView weatherTips;
        String str;
        // Null weather skips this block and gets the sunny tip, matching the award button's
        // handling of null weather.
        if (this.weatherData != null) {
            // Reads the field directly; the test just above already showed it is non-null.
            Intrinsics.checkNotNull(weatherData);
            if (!weatherData.isFineWeather()) {
                RedpacketAwardBinding redpacketAwardBinding = this.binding;
                if (redpacketAwardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherTips = redpacketAwardBinding.descText;
                Intrinsics.checkNotNullExpressionValue(weatherTips, "binding.weatherTips");
                str = "可惜,今天没有太阳";
                // The weather tip is written before updateUsedUpTips so the used-up text can
                // overwrite it.
                weatherTips.setText(str);
                updateUsedUpTips();
                return;
            }
        }
        RedpacketAwardBinding redpacketAwardBinding3 = this.binding;
        if (redpacketAwardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        weatherTips = redpacketAwardBinding3.descText;
        Intrinsics.checkNotNullExpressionValue(weatherTips, "binding.weatherTips");
        // Tip for fine or unknown weather.
        str = "出太阳啦,快来领红包";
        weatherTips.setText(str);
        updateUsedUpTips();
    }

    /**
     * 领取次数用完时覆盖天气提示
     */
    private void updateUsedUpTips() {
        // Null red-packet data leaves the weather tip in place. Only data reporting not available
        // overwrites descText.
        RedPackMainData redPackMainData = this.redPackMainData;
        if (redPackMainData != null) {
            Intrinsics.checkNotNull(redPackMainData);
            if (!redPackMainData.isAvailable()) {
                RedpacketAwardBinding redpacketAwardBinding2 = this.binding;
                if (redpacketAwardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView weatherTips2 = redpacketAwardBinding2.descText;
                Intrinsics.checkNotNullExpressionValue(weatherTips2, "binding.weatherTips");
                // Nothing restores this text directly. The next updateWeatherTips call rewrites
                // descText first and only reapplies this override while the count stays used up.
                weatherTips2.setText("次数已用完,明天再来");
            }
        }
    }

    /**
     * Returns the stored field, which is null until data has been set.
     */
    public final RedPackMainData getRedPackMainData() {
        return this.redPackMainData;
    }

    /**
     * Loads and starts the sunny set: coin and glow loop without end, and the sparkle is prepared
     * with one repeat and plays only on a timerLayout click. Visibility is not changed here;
     * callers set it through setSunAnimationsVisible.
     */
    public final void playSunAnimation() {
        DebugLog.d("updateLottieView 好天气");
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSun = redpacketAwardBinding.lottieCoin;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSun, "binding.ltRedpackMainSun");
        // The folder must be set before setAnimation so the sun JSON finds its images.
        ltRedpackMainSun.setImageAssetsFolder("redpack/sun/images/");

        RedpacketAwardBinding redpacketAwardBinding2 = this.binding;
        if (redpacketAwardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        redpacketAwardBinding2.lottieCoin.setAnimation("redpack/sun/data.json");


        RedpacketAwardBinding redpacketAwardBinding3 = this.binding;
        if (redpacketAwardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSun2 = redpacketAwardBinding3.lottieCoin;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSun2, "binding.ltRedpackMainSun");
        // Repeat count -1 is Lottie's infinite repeat, so the sun loops until cancelled or
        // cleared.
        ltRedpackMainSun2.setRepeatCount(-1);
        RedpacketAwardBinding redpacketAwardBinding4 = this.binding;
        if (redpacketAwardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        redpacketAwardBinding4.lottieCoin.playAnimation();
        RedpacketAwardBinding redpacketAwardBinding5 = this.binding;
        if (redpacketAwardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup clRedpack2 = redpacketAwardBinding5.contentLayout;
        Intrinsics.checkNotNullExpressionValue(clRedpack2, "binding.clRedpackCardBg");
        // Sunny card background. The rainy path in updateLottieAnimations overwrites it.
        clRedpack2.setBackground(getResources().getDrawable(R.drawable.mrhtq_red_good_bg, null));
        RedpacketAwardBinding redpacketAwardBinding6 = this.binding;
        if (redpacketAwardBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSunflowerSunny = redpacketAwardBinding6.lottieGlow;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunny, "binding.ltRedpackMainSunflowerSunny");
        ltRedpackMainSunflowerSunny.setImageAssetsFolder("redpack/sunflower/sunny/images/");

        RedpacketAwardBinding redpacketAwardBinding7 = this.binding;
        if (redpacketAwardBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        redpacketAwardBinding7.lottieGlow.setAnimation("redpack/sunflower/sunny/data.json");



        RedpacketAwardBinding redpacketAwardBinding8 = this.binding;
        if (redpacketAwardBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSunflowerSunny2 = redpacketAwardBinding8.lottieGlow;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunny2, "binding.ltRedpackMainSunflowerSunny");
        // Infinite loop, the same as the sun.
        ltRedpackMainSunflowerSunny2.setRepeatCount(-1);
        RedpacketAwardBinding redpacketAwardBinding9 = this.binding;
        if (redpacketAwardBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        redpacketAwardBinding9.lottieGlow.playAnimation();
        RedpacketAwardBinding redpacketAwardBinding10 = this.binding;
        if (redpacketAwardBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSunflowerSunnyClick = redpacketAwardBinding10.lottieSparkle;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunnyClick, "binding.ltRedpackMainSunflowerSunnyClick");
        ltRedpackMainSunflowerSunnyClick.setImageAssetsFolder("redpack/sunflower/click_sunny/images/");

        RedpacketAwardBinding redpacketAwardBinding11 = this.binding;
        if (redpacketAwardBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The sparkle is only loaded here; playback waits for the click listener below.
        redpacketAwardBinding11.lottieSparkle.setAnimation("redpack/sunflower/click_sunny/data.json");

        RedpacketAwardBinding redpacketAwardBinding12 = this.binding;
        if (redpacketAwardBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView ltRedpackMainSunflowerSunnyClick2 = redpacketAwardBinding12.lottieSparkle;
        Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunnyClick2, "binding.ltRedpackMainSunflowerSunnyClick");
        // One repeat, so each click plays the sparkle twice.
        ltRedpackMainSunflowerSunnyClick2.setRepeatCount(1);
        RedpacketAwardBinding redpacketAwardBinding13 = this.binding;
        if (redpacketAwardBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 点击时若动画未在播放则重新播放
        redpacketAwardBinding13.timerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Goes through the static getBinding, so the binding field is read at click time
                // rather than captured when the listener was made.
                LottieAnimationView lottieAnimationView = RedPackMainView.getBinding(RedPackMainView.this).lottieSparkle;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.ltRedpackMainSunflowerSunnyClick");
                // Clicks are ignored while the sparkle is running, so a tap does not restart it
                // midway.
                if (lottieAnimationView.isAnimating()) {
                    return;
                }
                RedPackMainView.getBinding(RedPackMainView.this).lottieSparkle.playAnimation();
            }
        });
        RedpacketAwardBinding redpacketAwardBinding15 = this.binding;
        if (redpacketAwardBinding15 != null) {
            // Removes every animator listener from the sparkle view, so no end or repeat callbacks
            // are attached to it on the sunny path.
            redpacketAwardBinding15.lottieSparkle.removeAllAnimatorListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
    }

    /**
     * 设置金额
     * @param data String
     */
    @Override
    public void setMoneyText(String data) {
        // A null argument throws before the view changes. The string is shown exactly as given,
        // with no formatting.
        Intrinsics.checkNotNullParameter(data, "data");
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView moneyIv = redpacketAwardBinding.moneyText;
        Intrinsics.checkNotNullExpressionValue(moneyIv, "binding.moneyIv");
        moneyIv.setText(data);
    }

    /**
     * 设置按钮点击
     * @param listener View.OnClickListener
     */
    @Override
    public void setButtonClickListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener goes on backgroundImage, not on the award button; setMoneyButtonListener
        // covers that one.
        redpacketAwardBinding.backgroundImage.setOnClickListener(listener);
    }

    /**
     * 设置拆按钮点击
     * @param listener View.OnClickListener
     */
    public void setMoneyButtonListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RedpacketAwardBinding redpacketAwardBinding = this.binding;
        if (redpacketAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaches to the AwardBtnView container itself, replacing any listener it had.
        redpacketAwardBinding.awardButton.setOnClickListener(listener);
    }

    /**
     * 根据天气切换晴天与雨天动画的显示
     * @param sunAnimationsVisible 是否显示晴天动画
     */
    public final void setSunAnimationsVisible(boolean sunAnimationsVisible) {
        // True shows coin, glow and sparkle and hides iconImage and burst; false is the exact
        // mirror. Only visibility changes here; loading and playing are left to
        // updateLottieAnimations and playSunAnimation.
        if (sunAnimationsVisible) {
            RedpacketAwardBinding redpacketAwardBinding = this.binding;
            if (redpacketAwardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The Lottie views are held as ImageView here because only setVisibility is needed.
            ImageView ltRedpackMainSun = redpacketAwardBinding.lottieCoin;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSun, "binding.ltRedpackMainSun");
            ltRedpackMainSun.setVisibility(View.VISIBLE);
            RedpacketAwardBinding redpacketAwardBinding2 = this.binding;
            if (redpacketAwardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerSunny = redpacketAwardBinding2.lottieGlow;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunny, "binding.ltRedpackMainSunflowerSunny");
            ltRedpackMainSunflowerSunny.setVisibility(View.VISIBLE);


            RedpacketAwardBinding redpacketAwardBinding3 = this.binding;
            if (redpacketAwardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerSunnyClick = redpacketAwardBinding3.lottieSparkle;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunnyClick, "binding.ltRedpackMainSunflowerSunnyClick");
            ltRedpackMainSunflowerSunnyClick.setVisibility(View.VISIBLE);
            RedpacketAwardBinding redpacketAwardBinding4 = this.binding;
            if (redpacketAwardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivRedpackMainSunflowerRain = redpacketAwardBinding4.iconImage;
            Intrinsics.checkNotNullExpressionValue(ivRedpackMainSunflowerRain, "binding.ivRedpackMainSunflowerRain");
            ivRedpackMainSunflowerRain.setVisibility(View.GONE);
            RedpacketAwardBinding redpacketAwardBinding5 = this.binding;
            if (redpacketAwardBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerRainClick = redpacketAwardBinding5.lottieBurst;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerRainClick, "binding.ltRedpackMainSunflowerRainClick");
            ltRedpackMainSunflowerRainClick.setVisibility(View.GONE);
        }else{


            RedpacketAwardBinding redpacketAwardBinding6 = this.binding;
            if (redpacketAwardBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSun2 = redpacketAwardBinding6.lottieCoin;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSun2, "binding.ltRedpackMainSun");
            ltRedpackMainSun2.setVisibility(View.GONE);
            RedpacketAwardBinding redpacketAwardBinding7 = this.binding;
            if (redpacketAwardBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerSunny2 = redpacketAwardBinding7.lottieGlow;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunny2, "binding.ltRedpackMainSunflowerSunny");
            ltRedpackMainSunflowerSunny2.setVisibility(View.GONE);


            RedpacketAwardBinding redpacketAwardBinding8 = this.binding;
            if (redpacketAwardBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerSunnyClick2 = redpacketAwardBinding8.lottieSparkle;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerSunnyClick2, "binding.ltRedpackMainSunflowerSunnyClick");
            ltRedpackMainSunflowerSunnyClick2.setVisibility(View.GONE);
            RedpacketAwardBinding redpacketAwardBinding9 = this.binding;
            if (redpacketAwardBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivRedpackMainSunflowerRain2 = redpacketAwardBinding9.iconImage;
            Intrinsics.checkNotNullExpressionValue(ivRedpackMainSunflowerRain2, "binding.ivRedpackMainSunflowerRain");
            ivRedpackMainSunflowerRain2.setVisibility(View.VISIBLE);
            RedpacketAwardBinding redpacketAwardBinding10 = this.binding;
            if (redpacketAwardBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ltRedpackMainSunflowerRainClick2 = redpacketAwardBinding10.lottieBurst;
            Intrinsics.checkNotNullExpressionValue(ltRedpackMainSunflowerRainClick2, "binding.ltRedpackMainSunflowerRainClick");
            ltRedpackMainSunflowerRainClick2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 更新红包数据逻辑
     * @param data RedPackMainData
     */
    @Override
    public void updateRedPackData(RedPackMainData data) {
        // Stores the data, then refreshes only the button and the tips. The animation choice
        // depends on weather alone, so the animations are not refreshed.
        Intrinsics.checkNotNullParameter(data, "data");
        this.redPackMainData=data;
        updateAwardButton();
        // Tips run after the button so updateUsedUpTips can override the weather tip when the
        // count is used up.
        updateWeatherTips();
    }


    /**
     * Only assigns the field. Call updateAwardButton and updateWeatherTips afterwards for the
     * change to show.
     */
    public final void setRedPackMainData(RedPackMainData redPackMainData) {
        this.redPackMainData = redPackMainData;
    }


    public final WeatherData getWeatherData() {
        // Returns the stored weather, or null if none has been set.
        return this.weatherData;
    }


    /**
     * Only assigns the field. showWeather is the path that also fills the views and refreshes the
     * button, animations and tips.
     */
    public final void setWeatherData(WeatherData weatherData) {
        this.weatherData = weatherData;
    }

    /**
     * Static accessor used by the sunny click listener. It returns the view's binding, or throws
     * Kotlin's uninitialized-property exception if that field is null.
     */
    public static final RedpacketAwardBinding getBinding(RedPackMainView view) {
        RedpacketAwardBinding redpacketAwardBinding = view.binding;
        if (redpacketAwardBinding != null) {
            return redpacketAwardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
