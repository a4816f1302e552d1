/*
 * Holds full-screen video ads keyed by int id, plus one shared ad width and height.
 */
package ad.agent;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoCache {
	public SparseArray<TTFullScreenVideoAd> videoAds = new SparseArray<>();
	public int adWidth;
	public int adHeight;
}
