package unnamed;

import app.common.core.base.log.tool.AppLogger;
import app.util.view.binding.ViewClickBinder;
import app.weather.model.RedPackMainData;
import app.weather.data2.WeatherData;
import app.weather.main.ui.page.redpack.view.RedPackPage;
import app.weather.main.ui.page.redpack.view.RedPackViewModel;
import holder.CacheHolder;

// Forwards observed values to the page's view model.
public final class ObserverConsumer<T> implements CacheHolder.Consumer<T> {
   public final Object target;
   public final int kind;

   @Override
   public void accept(T value) {
      // Kind 0 expects WeatherData, kind 1 RedPackMainData and kind 2 Float. A mismatched value
      // throws ClassCastException, and an unknown kind throws NullPointerException.
      switch(this.kind) {
      case 0:
         WeatherData weatherData = (WeatherData)value;
         // The view model is looked up from the page for every value, not kept here.
         RedPackViewModel weatherModel = RedPackPage.viewModelOf((RedPackPage)this.target);
         weatherModel.setWeatherData(weatherData);
         return;
      case 1:
         RedPackMainData mainData = (RedPackMainData)value;
         // String concatenation logs the data's toString form, or "null".
         AppLogger.log("red---initObserver---" + mainData);
         RedPackViewModel mainModel = RedPackPage.viewModelOf((RedPackPage)this.target);
         mainModel.setMainData(mainData);
         return;
      case 2:
         Float number = (Float)value;
         RedPackViewModel numberModel = RedPackPage.viewModelOf((RedPackPage)this.target);
         numberModel.setFormattedValue(ViewClickBinder.formatDecimal(number, 2));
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
