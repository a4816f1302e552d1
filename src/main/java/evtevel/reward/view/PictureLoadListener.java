/*
 * Puts a picture into the cover image: o0oOooO shows the bitmap it is given, while o0oOoO0o falls
 * back to the bitmap already held on nativeData.
 */
package evtevel.reward.view;

import android.graphics.Bitmap;

import com.fenvirix.appunion.sdk.PictureLoader;

/**
 * 图片加载监听
 */
public class PictureLoadListener implements PictureLoader.ooO00 {
    public final RewardVideoView view;

    public PictureLoadListener(RewardVideoView view) {
        this.view = view;
    }

    @Override
    public void o0oOoO0o() {
        view.coverImage.setImageBitmap(view.nativeData.bitmap);
    }

    @Override
    public void o0oOooO(Bitmap bitmap) {
        view.coverImage.setImageBitmap(bitmap);
    }
}
