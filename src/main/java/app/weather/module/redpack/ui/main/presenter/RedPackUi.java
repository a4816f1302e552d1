package app.weather.module.redpack.ui.main.presenter;

import android.view.View;

import app.weather.data2.WeatherData;
import app.weather.model.RedPackMainData;

/**
 * The red-pack page's main card as its presenter sees it: today's weather, the day's red-packet
 * record, the balance text and the red packet's click.
 */
public interface RedPackUi {
    void showWeather(WeatherData data);

    void updateRedPackData(RedPackMainData data);

    void setMoneyText(String data);

    void setButtonClickListener(View.OnClickListener listener);
}
