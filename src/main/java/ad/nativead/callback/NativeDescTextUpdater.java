/*
 * Reflects download progress in a plaque view's text view. Start, progress and finish each set a
 * fixed label, and an error falls back to the ad's own button text.
 */
package ad.nativead.callback;

import android.text.TextUtils;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;

public class NativeDescTextUpdater implements NativeData.DownloadListener {
    public final NativePlaqueView2 plaqueView;
    public final TextView textView;

    public NativeDescTextUpdater(NativePlaqueView2 nativePlaqueView2, TextView textView) {
        this.plaqueView = nativePlaqueView2;
        this.textView = textView;
    }

    @Override
    public void onStart() {
        this.textView.setText("点击安装");
    }

    @Override
    public void onProgress(int i) {
        // The label is rebuilt on every progress call, so a value of 42 produces the prefix
        // followed by "42%".
        this.textView.setText("下载" + i + "%");
    }

    @Override
    public void onFinish() {
        this.textView.setText("点击打开");
    }

    @Override
    public void onError(int downloadStatusConfirm, String str) {
        // An empty or missing button text leaves the last progress or start label in place rather
        // than blanking the view.
        if (!TextUtils.isEmpty(this.plaqueView.nativeData.getButtonText())) {
            this.textView.setText(this.plaqueView.nativeData.getButtonText());
        }
    }
}
