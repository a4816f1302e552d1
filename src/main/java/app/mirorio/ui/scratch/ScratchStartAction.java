package app.mirorio.ui.scratch;

import android.content.Context;

import com.airbnb.lottie.network.NetworkCache;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import java.io.File;

import app.boot.EventDispatcher;
import app.main.game.scratchers.databinding.ScratchersBinding;

import oO0O00O.o00oo0OO.o0oOoO0o.O00O000;
import oO0O00O.o00oo0OO.o0oOoO0o.o00oo0OO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Sets up and starts the scratch animation with the value it receives, after clearing the network
 * cache directory.
 */
public final class ScratchStartAction extends Lambda implements Function1<O00O000, Unit> {
    public final StartOwner outer;
    @Override
    public Unit invoke(O00O000 lottieComposition) {
        EventDispatcher.instance.track("scratchcard_click");
        Context context = outer.this$0.requireContext();

        o00oo0OO.o0oOoO0o_4.clear();

        oO0O00O.o00oo0OO.o0oOoO0o.o00oo0o0.o0OoO0OO.o0oOooO.o0oOoO0o.ooO00(-1);
        // Files are deleted before the directory because File.delete removes only empty
        // directories. A null listing is skipped.
        File cacheDir = new NetworkCache(context).o0oOooO();
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : cacheDir.listFiles()) {
                    file.delete();
                }
            }
            cacheDir.delete();
        }
        // Throws if there is no award controller, before the animation view is touched.
        if (MirorioFragment.getAwardController(outer.this$0) == null) {
            throw new NullPointerException();
        }
        // 5 leaves the current image folder in place
        switch (RangesKt.random(new IntRange(0, 5), Random.Default)){
            case 0:
                (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images");
                break;
            case 1:
                (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_1");
                break;
            case 2:
                (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_2");
                break;
            case 3:
                (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_3");
                break;
            case 4:
                (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_4");
                break;
        }
        ((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim.setComposition(lottieComposition);
        (((ScratchersBinding) outer.this$0.getBinding()).scratchInc.scratchLottieAnim).OOO0000();
        return Unit.INSTANCE;
    }

    public ScratchStartAction(StartOwner startOwner) {
        super(1);
        outer = startOwner;
    }
}
