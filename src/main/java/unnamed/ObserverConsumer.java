/*
 * Observer that passes each observed value to the view of a RedPackMainPresenter: kind 0 shows
 * WeatherData, kind 1 logs and then updates RedPackMainData, and kind 2 turns a Float into the
 * money text.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.core.common.base.log.impl.AppLogger;
import app.common.util.text.StringUtils;
import app.weather.model.RedPackMainData;
import app.weather.data2.WeatherData;
import app.weather.module.redpack.ui.main.presenter.RedPackMainPresenter;
import app.weather.module.redpack.ui.main.presenter.RedPackUi;

// Forwards observed values to the main card through its presenter.
public final class ObserverConsumer<T> implements Observer<T> {
   public final Object target;
   public final int kind;

   @Override
   public void onChanged(T value) {
      switch(this.kind) {
      case 0:
         WeatherData weatherData = (WeatherData)value;
         // The card is read from the presenter for every value, not kept here.
         RedPackUi weatherModel = ((RedPackMainPresenter)this.target).view;
         weatherModel.showWeather(weatherData);
         return;
      case 1:
         RedPackMainData mainData = (RedPackMainData)value;
         // The value goes into the log through string concatenation, so a null value is written as
         // "null" instead of throwing.
         AppLogger.log("red---initObserver---" + mainData);
         RedPackUi mainModel = ((RedPackMainPresenter)this.target).view;
         mainModel.updateRedPackData(mainData);
         return;
      case 2:
         Float number = (Float)value;
         RedPackUi numberModel = ((RedPackMainPresenter)this.target).view;
         // The Float is formatted first, so the view receives text rather than the number.
         numberModel.setMoneyText(StringUtils.formatNumber(number, 2));
         return;
      default:
         throw null;
      }
   }

   public ObserverConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
