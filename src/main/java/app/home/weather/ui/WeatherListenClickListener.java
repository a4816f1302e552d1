/*
 * Click listener that first reports the listen-click event and then passes the captured
 * HomeItemRealView to its static listen handler, so the event is logged before the handler runs.
 */
package app.home.weather.ui;

import android.view.View;

import com.mc.cpyr.mrhtq.ui.home.view.HomeItemRealView;

import app.boot.EventDispatcher;

public final class WeatherListenClickListener implements View.OnClickListener {
   public final HomeItemRealView homeItemView;

   public WeatherListenClickListener(HomeItemRealView view) {
      this.homeItemView = view;
   }

   @Override
   public final void onClick(View view) {
      EventDispatcher.instance.onEvent("Z_weather_listen_click");
      HomeItemRealView.onListenClick(homeItemView);
   }
}
