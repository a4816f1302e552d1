/*
 * Shows a full-screen reward dialog that announces a gold amount passed in its arguments and
 * offers to multiply it by MoneyManager's current step through a rewarded video. onActivityCreated
 * reads the amount and starts a four-tick timer held in a CompositeDisposable. It also fills the
 * title, subtitle and gold view, wires the close and double buttons, and loads a message ad into
 * the bottom container. Pressing double either opens the video dialog or, when FeatureGate is
 * enabled, feeds statuses straight to handleAdStatus. handleAdStatus then updates the gold view,
 * shows an error toast or dismisses, and onDestroyView clears the timer.
 */
package app.dialog.click;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.ad.core.sdk.reward.tracking.AdTracker;
import app.core.sdk.ad.loader.container.AdContainer;
import app.ad.dialog.AdDialogFragment;
import app.init.lifecycle.DeviceMetrics;
import app.base.common.AppConfig;
import com.widget.anim.ext.ViewAnimExt;
import com.kits.main.base.mode.AuditMode;
import app.boot.EventDispatcher;
import app.dialog.R;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.bank.money.component.MoneyManager;
import app.dialog.databinding.LibcommonFragmentDialSucBinding;
import app.dialog.helper.AdConfigStore;
import app.dialog.helper.AwardType;
import app.lib.core.common.helper.TipToast;
import o00oo0o0.o0oOooO.oOO0OO00.ooooOoO;

public final class GoldDialogArgs extends BaseDialogFragment {
   /**
    * Created in onActivityCreated when null and set back to null in onDestroyView, so each view
    * instance gets its own container and the field is null outside that span.
    */
   public CompositeDisposable disposable;
   /**
    * Read only from the double button's layout listener and cast to AdConfigStore there;
    * AwardStateProvider builds that store on first access.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(AwardStateProvider.INSTANCE);
   /**
    * Replaced by MoneyManager's current step in onActivityCreated; the default of 1 only holds
    * before that runs.
    */
   public int multiplier = 1;
   /**
    * Read from the "award_gold" argument and 0 when there are no arguments.
    */
   public float rewardGold;

   public GoldDialogArgs() {
   }

   /** Reacts to the reward video's status after the double button was pressed. */
   public static final void handleAdStatus(GoldDialogArgs dialog, AdLoadStatus adStatus) {
      // Branches on ordinal positions, so reordering the AdStatus constants changes which branch
      // runs; any ordinal not listed does nothing.
      switch (adStatus.ordinal()) {
         case 3:
            // AwardType.current is read after reset, so the lottery event depends on the scene
            // value reset leaves behind.
            AwardType.reset();
            if (AwardType.current.ordinal() == 1) {
               EventDispatcher.dispatch("lottery_videoad_show");
            }
            break;
         case 5:
            // The doubled amount replaces the base amount shown at start, e.g. rewardGold 0.5 with
            // multiplier 3 shows 1.5.
            float gold = dialog.rewardGold * dialog.multiplier;
            ((LibcommonFragmentDialSucBinding) dialog.getBinding()).goldView.setGoldNum(gold);
            break;
         case 6:
            // Uses the same result code, -2, as the close button, so callers cannot tell the two
            // apart.
            dialog.notifyResult(-2);
            dialog.dismissAllowingStateLoss();
            break;
         case 7:
            String message = dialog.getString(R.string.get_award_err);
            // The toast is anchored to the double button, which stays disabled after its first
            // press, so no retry is offered here.
            TipToast.show(TipToast.INSTANCE, message,
                  ((LibcommonFragmentDialSucBinding) dialog.getBinding()).dialSucDoubleBtn, false, 4);
            break;
         default:
            break;
      }
   }

   /**
    * Use this rather than the bare constructor, since without the "award_gold" argument rewardGold
    * reads as 0.
    */
   public static final GoldDialogArgs newInstance(float gold) {
      Bundle bundle = new Bundle();
      bundle.putFloat("award_gold", gold);
      GoldDialogArgs dialog = new GoldDialogArgs();
      dialog.setArguments(bundle);
      return dialog;
   }

   @Override
   public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      LibcommonFragmentDialSucBinding binding = LibcommonFragmentDialSucBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ((LibcommonFragmentDialSucBinding) this.getBinding()).goldView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
      Bundle arguments = this.getArguments();
      this.rewardGold = arguments != null ? arguments.getFloat("award_gold", 0.0F) : 0.0F;
      if (this.disposable == null) {
         this.disposable = new CompositeDisposable();
      }

      CompositeDisposable compositeDisposable = this.disposable;
      if (compositeDisposable != null) {
         // Emits 0, 1, 2 and 3 one second apart starting immediately, delivered on the main thread
         // to AdTick; keeping it in disposable lets onDestroyView stop it.
         compositeDisposable.add(
               Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new AdTick(this, 4L)::invoke));
      }

      // 1: lottery scene, 2: idiom scene
      int scene = AwardType.current.ordinal();
      if (scene != 1) {
         if (scene == 2) {
            EventDispatcher.dispatch("idiom_popright_show");
         }
      } else {
         EventDispatcher.dispatch("lottery_smallcoin_show");
      }

      View closeView = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucClose;
      // Hidden at start; its click handler closes with result -2 just like the dismiss branch of
      // handleAdStatus.
      closeView.setVisibility(View.GONE);
      ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            GoldDialogArgs.this.notifyResult(-2);
            GoldDialogArgs.this.dismissAllowingStateLoss();
         }
      });
      // For example, step 2 shows "x2" and doubles every amount derived below.
      this.multiplier = MoneyManager.getInstance().getCurrentStep();
      TextView multiplierView = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucDoubleAnim;
      multiplierView.setText("x" + this.multiplier);
      // The formatted multiplied amount is both part of the subtitle and the text searched for
      // when styling it.
      String money = MoneyManager.getInstance().formatMoney(this.rewardGold * this.multiplier);
      TextView subTitleView = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucSubTitle;
      String content = "\u7ffb\u500d\u53ef\u5f97" + money + "\u5143";
      int color = Color.parseColor("#FA6400");
      SpannableString spannable = new SpannableString(content);
      if (color != 0) {
         // Enlarge and colour the doubled amount inside the subtitle
         int start = StringsKt.indexOf(content, money, 0, false);
         if (start >= 0) {
            int end = money.length() + start;
            // 48 is in dip because the second argument is true; flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
            spannable.setSpan(new AbsoluteSizeSpan(48, true), start, end, 33);
            spannable.setSpan(new ForegroundColorSpan(color), start, money.length() + start, 33);
            money.length();
         }
      }

      subTitleView.setText(spannable);
      TextView titleView = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucTitle;
      // Concatenates the raw float instead of using formatMoney, so 0.3f prints as "0.3" while the
      // subtitle uses the formatter.
      titleView.setText("\u606d\u559c\u83b7\u5f97" + this.rewardGold + "\u5143");
      float gold = this.rewardGold;
      // The amount is credited once, when the dialog is first set up; a restored dialog shows the
      // balance.
      if (savedInstanceState == null) {
         ((LibcommonFragmentDialSucBinding) this.getBinding()).goldView.setGoldNum(gold);
      } else {
         ((LibcommonFragmentDialSucBinding) this.getBinding()).goldView.myselfGold.setText(MoneyManager.getInstance().getFormattedMoney());
      }
      // The gold view starts with the base amount; handleAdStatus later replaces it with the
      // multiplied one.
      View doubleBtnView = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucDoubleBtn;
      doubleBtnView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
         @Override
         public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing itself makes the loading overlay run only once, on the first layout, when
            // the button width is finally known.
            view.removeOnLayoutChangeListener(this);
            Button doubleBtn = ((LibcommonFragmentDialSucBinding) GoldDialogArgs.this.getBinding()).dialSucDoubleBtn;
            // The horizontal offset is half the button width minus 40 dp in pixels; the vertical
            // offset is 10 dp in pixels.
            int halfWidth = doubleBtn.getWidth() / 2;
            FragmentActivity activity = GoldDialogArgs.this.requireActivity();
            int offsetX = halfWidth - (int) (40 * activity.getResources().getDisplayMetrics().density);
            FragmentActivity currentActivity = GoldDialogArgs.this.requireActivity();
            int offsetY = (int) (10 * currentActivity.getResources().getDisplayMetrics().density);
            AdConfigStore store = (AdConfigStore) GoldDialogArgs.this.viewModel$delegate.getValue();
            ConstraintLayout root = ((LibcommonFragmentDialSucBinding) GoldDialogArgs.this.getBinding()).dialSucRoot;
            AppCompatButton anchor = ((LibcommonFragmentDialSucBinding) GoldDialogArgs.this.getBinding()).dialSucDoubleBtn;
            AdConfigStore.showLoading(store, root, anchor, offsetX, offsetY, 0.0F, 16);
         }
      });
      Button doubleBtn = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucDoubleBtn;
      String awardText = this.getString(R.string.libcommon_dialog_award_tx);
      // With the gate off a prefix is added in front of the award text; with it on only the award
      // text is shown.
      doubleBtn.setText(!AuditMode.isEnabled() ? "\u770b\u89c6\u9891," + awardText : awardText);
      AppCompatButton animatedBtn = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucDoubleBtn;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // The breath animation is tied to the view lifecycle, not the fragment's, so it follows view
      // destruction.
      ViewAnimExt.breathe(animatedBtn, viewLifecycleOwner);
      ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucDoubleBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Button clickedBtn = ((LibcommonFragmentDialSucBinding) GoldDialogArgs.this.getBinding()).dialSucDoubleBtn;
            // Disabled on the first press to block duplicate ad requests; nothing in this class
            // enables it again.
            clickedBtn.setEnabled(false);
            int currentScene = AwardType.current.ordinal();
            if (currentScene != 1) {
               if (currentScene == 2) {
                  EventDispatcher.dispatch("idiom_popright_double");
               }
            } else {
               EventDispatcher.dispatch("lottery_smallcoin_double_click");
            }

            FragmentManager childFragmentManager = GoldDialogArgs.this.getChildFragmentManager();
            // Adapts the Kotlin callback so every AdStatus from the ad flow goes to handleAdStatus
            // with this dialog.
            Function1 block = new Function1() {
               @Override
               public Object invoke(Object value) {
                  this.invoke((AdLoadStatus) value);
                  return Unit.INSTANCE;
               }

               public final void invoke(AdLoadStatus adStatus) {
                  GoldDialogArgs.handleAdStatus(GoldDialogArgs.this, adStatus);
               }
            };
            // In audit mode the reward is granted without showing a video
            boolean auditMode = AuditMode.isEnabled();
            if (auditMode) {
               EventDispatcher.dispatch("ad_audit_switch_open");
            }

            // The reward slot is loaded in both modes, before deciding whether a video is shown.
            AdTracker.getInstance().onPositionRequested("extra_mfzs");
            if (auditMode) {
               // Both statuses are handled synchronously inside the click, in this order, so the
               // reward branch runs before the close branch.
               block.invoke(AdLoadStatus.REWARD);
               block.invoke(AdLoadStatus.CLOSE);
            } else {
               // The tag ends in a random number from 1 to 100, so two ad dialogs share a tag with
               // a one in a hundred chance.
               AdDialogFragment.Companion.createFragment(new AdDialogFragment.Config("extra_mfzs", true, false, true), new AdDialogFragment.AdStatusConsumer(block::invoke))
                     .show(childFragmentManager,
                           AppConfig.getBaseUrl() + RangesKt.random(new IntRange(1, 100), Random.Default));
            }
         }
      });
      FrameLayout adContainer = ((LibcommonFragmentDialSucBinding) this.getBinding()).dialSucAd;
      AwardAdStatusBlock statusBlock = AwardAdStatusBlock.INSTANCE;
      ooooOoO render = new ooooOoO();
      // The message ad uses the "load_msg" slot and reports its statuses to AwardAdStatusBlock,
      // which only sends show events.
      AdManager.Companion.getInstance().show("load_msg", new AdContainer(adContainer), this, null,
            new AdDialogFragment.AdStatusConsumer(statusBlock::invoke));
   }

   @Override
   public void onDestroyView() {
      // clear() stops the timer subscription; setting the field to null makes the next
      // onActivityCreated create a new container.
      super.onDestroyView();
      CompositeDisposable compositeDisposable = this.disposable;
      if (compositeDisposable != null) {
         compositeDisposable.clear();
      }

      this.disposable = null;
   }

   /**
    * Nothing extra happens on dismissal; results are sent through dismissWithResult before
    * dismissing.
    */
   @Override
   public void onDismissed() {
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Sizes the dialog window to the full screen width and height from DeviceMetrics.
            window.setLayout(DeviceMetrics.INSTANCE.getScreenWidth(), DeviceMetrics.INSTANCE.getScreenHeight());
         }
      }

      Dialog currentDialog = this.getDialog();
      if (currentDialog != null) {
         Window window = currentDialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
               // Changes the gravity on the window's own attributes object, pinning the content to
               // the top.
               attributes.gravity = Gravity.TOP;
               window.setAttributes(attributes);
            }
         }
      }
   }
}
