package app.base.util;

import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the Random a weighted pick draws from. */
public final class WeightedPickerRandom extends Lambda implements Function0 {
    public static final WeightedPickerRandom instance = new WeightedPickerRandom();

    public WeightedPickerRandom() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Random();
    }
}
