/*
 * Builds a fresh list of five Bubble entries from the views of a WeatherAwardView's binding each
 * time it is invoked. The first three pair a container with a text view and pass 0 as the second
 * constructor value. The fourth and fifth pass no text view and use 1 and 2. List order follows
 * array order, from the first item view to the fifth.
 */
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
      Bubble[] items = new Bubble[5];
      ConstraintLayout itemRed1 = awardView.binding.itemOne;
      Intrinsics.checkNotNullExpressionValue(itemRed1, "binding.itemRed1");
      // Only the containers are null-checked; the text views are passed as read.
      TextView itemRed1Text = awardView.binding.titleText;
      items[0] = new Bubble(true, 0, itemRed1, itemRed1Text);
      ConstraintLayout itemRed2 = awardView.binding.itemTwo;
      Intrinsics.checkNotNullExpressionValue(itemRed2, "binding.itemRed2");
      TextView itemRed2Text = awardView.binding.subtitleText;
      items[1] = new Bubble(true, 0, itemRed2, itemRed2Text);
      ConstraintLayout itemRed3 = awardView.binding.itemThree;
      Intrinsics.checkNotNullExpressionValue(itemRed3, "binding.itemRed3");
      TextView itemRed3Text = awardView.binding.footerText;
      items[2] = new Bubble(true, 0, itemRed3, itemRed3Text);
      ConstraintLayout lotteryView = awardView.binding.itemFour;
      Intrinsics.checkNotNullExpressionValue(lotteryView, "binding.lotteryView");
      // This entry and the next pass null in place of a text view.
      items[3] = new Bubble(true, 1, lotteryView, (TextView) null);
      ConstraintLayout phoneView = awardView.binding.itemFive;
      Intrinsics.checkNotNullExpressionValue(phoneView, "binding.phoneView");
      items[4] = new Bubble(true, 2, phoneView, (TextView) null);
      // listOf over the array gives a read-only list in index order 0 to 4.
      return CollectionsKt.listOf(items);
   }
}
