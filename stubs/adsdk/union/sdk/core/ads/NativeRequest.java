/*
 * Stand-in for the in-house union ad SDK's native ad request (the SDK and its server are not served).
 * Its placements are the union ("Qpay") positions of the native core stand-in's table (the file the
 * evtevel.positions setting names: name, type, adapter, code id): a load of a known code id fills
 * with the placeholder ad (adstub.PlaceholderAd) in the placement's type, a video type with its
 * video downloaded and prepared; any other code id answers no-fill. Answers come on the main thread.
 */
package adsdk.union.sdk.core.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import adstub.PlaceholderAd;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

public class NativeRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String placementId;

    public NativeRequest(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void load(int count, final AdEventCallbacks.NativeLoadListener listener) {
        final String type = placementType(placementId);
        if (type == null) {
            MAIN.post(() -> listener.onLoadFailed("no ad for placement " + placementId));
            return;
        }
        final List<NativeData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(count, 1); i++) {
            ads.add(fill(type, i));
        }
        MAIN.post(() -> listener.onLoaded(ads));
    }

    private NativeData fill(String type, int index) {
        NativeData data = new NativeData(context);
        String image = PlaceholderAd.imageUrl(placementId);
        data.adId = data.adKey = placementId + "-" + index;
        data.adType = type;
        data.title = PlaceholderAd.title(placementId);
        data.description = type + " " + placementId;
        data.buttonText = "立即下载";
        data.iconUrl = image;
        data.imageUrl = image;
        data.bitmap = PlaceholderAd.bitmap(placementId, 48, 24);
        data.urls = new ArrayList<>();
        if (image != null) {
            data.urls.add(image);
        }
        data.displayType = 1;
        if (type.equals("video") || type.equals("plaqueVideo") || type.equals("miniVideo")) {
            data.videoUrl = image == null ? null : image + "&w=640&h=360";
            data.loadVideo();
        }
        return data;
    }

    /** The type of a union placement in the native core stand-in's table, or null. */
    static String placementType(String code) {
        String table = System.getProperty("evtevel.positions");
        if (table == null || code == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f.length == 4 && !f[0].startsWith("#") && f[2].equals("Qpay") && f[3].equals(code)) {
                    return f[1];
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
