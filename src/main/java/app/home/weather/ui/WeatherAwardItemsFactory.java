package app.home.weather.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.mrhtq.ui.home.view.WeatherAwardView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherAwardItemsFactory extends Lambda implements Function0 {
   public final WeatherAwardView awardView;

   public WeatherAwardItemsFactory(WeatherAwardView view) {
      super(0);
      this.awardView = view;
   }

   @Override
   public Object invoke() {
      AwardItem[] items = new AwardItem[5];
      ConstraintLayout itemRed1 = awardView.binding.itemRed1;
      Intrinsics.checkNotNullExpressionValue(itemRed1, "binding.itemRed1");
      TextView itemRed1Text = awardView.binding.itemRed1Text;
      items[0] = new AwardItem(true, 0, itemRed1, itemRed1Text);
      ConstraintLayout itemRed2 = awardView.binding.itemRed2;
      Intrinsics.checkNotNullExpressionValue(itemRed2, "binding.itemRed2");
      TextView itemRed2Text = awardView.binding.itemRed2Text;
      items[1] = new AwardItem(true, 0, itemRed2, itemRed2Text);
      ConstraintLayout itemRed3 = awardView.binding.itemRed3;
      Intrinsics.checkNotNullExpressionValue(itemRed3, "binding.itemRed3");
      TextView itemRed3Text = awardView.binding.itemRed3Text;
      items[2] = new AwardItem(true, 0, itemRed3, itemRed3Text);
      ConstraintLayout lotteryView = awardView.binding.lotteryView;
      Intrinsics.checkNotNullExpressionValue(lotteryView, "binding.lotteryView");
      items[3] = new AwardItem(true, 1, lotteryView, (TextView) null);
      ConstraintLayout phoneView = awardView.binding.phoneView;
      Intrinsics.checkNotNullExpressionValue(phoneView, "binding.phoneView");
      items[4] = new AwardItem(true, 2, phoneView, (TextView) null);
      return CollectionsKt.listOf(items);
   }
}
