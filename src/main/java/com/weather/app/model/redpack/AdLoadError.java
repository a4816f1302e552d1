package com.weather.app.model.redpack;

import androidx.databinding.ObservableField;

/**
 * The texts of the cash-out progress bar (WeatherRedpacketProgressBar): the current amount, the
 * percentage, the amount still missing and the target.
 */
public final class AdLoadError {
    public static final AdLoadError DEFAULT = new AdLoadError();

    public final ObservableField<String> currentNumText = new ObservableField<>("");
    public final ObservableField<String> perNumText = new ObservableField<>("");
    public final ObservableField<String> leftNumText = new ObservableField<>("");
    public final ObservableField<String> maxNumText = new ObservableField<>("");
}
