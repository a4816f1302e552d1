package app.lottie.anim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieComposition;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottieObservableTest {

    @Test
    public void aMissingAssetEndsTheSubscriptionWithAnError() throws Exception {
        TestObserver<LottieComposition> observer = new LottieObservable(new LottieAnim("missing.json", "")).test();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        observer.assertError(java.io.IOException.class);
    }
}
