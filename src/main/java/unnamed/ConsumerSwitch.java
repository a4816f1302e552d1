/*
 * Observes values and, by the kind set at construction, casts each one to CityInfo (kind 0) or to
 * WeatherDisplay (kinds 1 and 2).
 */
package unnamed;

import app.weather.model.CityInfo;
import app.weather.data.WeatherDisplay;
import androidx.lifecycle.Observer;

// Casts the received value to the type expected for the selected kind.
public final class ConsumerSwitch<T> implements Observer<T> {
   public final int kind;

   @Override
   public void onChanged(T value) {
      switch(this.kind) {
      case 0:
         // A value of another type throws ClassCastException here, while null passes the cast.
         CityInfo cityInfo = (CityInfo)value;
         break;
      case 1:
         WeatherDisplay display = (WeatherDisplay)value;
         break;
      case 2:
         WeatherDisplay otherDisplay = (WeatherDisplay)value;
         break;
      default:
         throw null;
      }

   }

   public ConsumerSwitch(int kind) {
      this.kind = kind;
   }
}
