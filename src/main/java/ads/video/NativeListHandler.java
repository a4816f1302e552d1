/*
 * Turns the first NativeData of a load result into a plaque view stored on the shared
 * ExpressAdEntry. It inflates the plaque layout, keeps each child view on the entry, then fills
 * the icon, main picture, title, description, logo and media view. Outcomes go to the error
 * callback cast to PlaqueAdController: failures through onLoadFailed, success through its adParam.
 * Success comes only from the main picture's PictureLoader callback, not from onLoaded itself,
 * while text, logo and media view are filled directly during onLoaded.
 */
package ads.video;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import net.pmandroidctt.dlctsalgebra.bkm.R;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import ad.agent.PlaqueAdController;

public class NativeListHandler implements AdEventCallbacks.NativeLoadListener {
    /**
     * Receives the chosen NativeData and every inflated view, so whatever displays the plaque
     * reads them from here.
     */
    public final ExpressAdEntry entry;
    /**
     * Typed as ErrorCallback, but every use casts it to PlaqueAdController, so any other
     * implementation fails with ClassCastException on the first report.
     */
    public final ExpressAdEntry.ErrorCallback callback;

    public NativeListHandler(ExpressAdEntry adEntry, ExpressAdEntry.ErrorCallback errorCallback) {
        this.entry = adEntry;
        this.callback = errorCallback;
    }

    /**
     * The SDK's message is passed on unchanged.
     */
    @Override
    public void onFailed(String errorMsg) {
        ((PlaqueAdController) callback).onLoadFailed(errorMsg);
    }

    @Override
    public void onLoaded(List<NativeData> data) {
        // Only the first element is used. A null list, an empty list or a null first element all
        // report "Interstitial return empty".
        if (null != data && data.size() > 0 && null != data.get(0)) {
            entry.nativeData = data.get(0);
            // Only plaque placements are rendered by this handler
            if (entry.nativeData.adType.equals("plaque")) {
                // Inflated with a null parent, so the view is not attached anywhere; rootLayout
                // has to be attached by whatever shows the plaque.
                entry.rootLayout = (RelativeLayout) LayoutInflater.from(entry.context).inflate(R.layout.evtevel_native_plaque_layout, null);
                entry.overlayLayout = (RelativeLayout) entry.rootLayout.findViewById(R.id.rl_plaque_container);
                entry.buttonLayout = (LinearLayout) entry.rootLayout.findViewById(R.id.plaque_linear_head);
                entry.iconView = (ImageView) entry.rootLayout.findViewById(R.id.img_icon);
                entry.titleView = (TextView) entry.rootLayout.findViewById(R.id.tv_tittle);
                entry.descView = (TextView) entry.rootLayout.findViewById(R.id.tv_desc);
                entry.container = (FrameLayout) entry.rootLayout.findViewById(R.id.media_container);
                entry.mediaImage = (ImageView) entry.rootLayout.findViewById(R.id.img_big);
                entry.logoView = (ImageView) entry.rootLayout.findViewById(R.id.img_logo);
                entry.closeView = (ImageView) entry.rootLayout.findViewById(R.id.img_close);
                // With no value in iconUrl, the icon is hidden instead of left blank.
                if (entry.nativeData.iconUrl != null) {
                    PictureLoader pictureLoader = new PictureLoader(entry.context);
                    // A null bitmap in o0oOooO leaves the icon view as it is; only o0oOoO0o hides
                    // it.
                    pictureLoader.o0oOooO(entry.nativeData.iconUrl, new PictureLoader.ooO00() {
                        @Override
                        public void o0oOooO(Bitmap successUrl) {
                            if (successUrl != null) {
                                entry.iconView.setImageBitmap(successUrl);
                            }
                        }

                        @Override
                        public void o0oOoO0o() {
                            entry.iconView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    entry.iconView.setVisibility(View.GONE);
                }
                // Success is reported only from this callback, after the bitmap is shown and kept
                // in entry.bitmap. A null bitmap, the other callback, or no usable first element
                // in urls all report failure instead.
                if (null != entry.nativeData.urls && entry.nativeData.urls.size() > 0 && null != entry.nativeData.urls.get(0)) {
                    PictureLoader pictureLoader = new PictureLoader(entry.context);
                    pictureLoader.o0oOooO(entry.nativeData.urls.get(0), new PictureLoader.ooO00() {
                        @Override
                        public void o0oOooO(Bitmap successUrl) {
                            if (successUrl != null) {
                                entry.mediaImage.setImageBitmap(successUrl);
                                entry.bitmap = successUrl;
                                // The status is set to LOADDATA before onLoadSuccess runs, so
                                // anything onLoadSuccess triggers already sees the loaded state.
                                Log.i("EvtevelNewAgent", "Plaque load success");
                                ((PlaqueAdController) callback).adParam.setStatus(ad.data.AdItem.AdStatus.LOADDATA);
                                ((PlaqueAdController) callback).adParam.onLoadSuccess();
                            } else {
                                ((PlaqueAdController) callback).onLoadFailed("Get picture failed");
                            }
                        }

                        @Override
                        public void o0oOoO0o() {
                            ((PlaqueAdController) callback).onLoadFailed("Get picture failed");
                        }

                    });
                } else {
                    ((PlaqueAdController) callback).onLoadFailed("Picture url is null");
                }

                // Title, description, logo and media view are filled even when the main picture
                // has already reported failure, because that branch only reports and does not
                // return. An empty or null title or description hides its view rather than showing
                // blank text.
                if (!TextUtils.isEmpty(entry.nativeData.title)) {
                    entry.titleView.setText(entry.nativeData.title);
                } else {
                    entry.titleView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(entry.nativeData.description)) {
                    entry.descView.setText(entry.nativeData.description);
                } else {
                    entry.descView.setVisibility(View.GONE);
                }
                // The logo takes nativeData.bitmap as given; a null bitmap leaves the logo view
                // empty.
                entry.logoView.setImageBitmap(entry.nativeData.bitmap);
                // The media view is added only when present, and addView requires that it has no
                // parent yet.
                if (null != entry.nativeData.mediaView) {
                    entry.container.addView(entry.nativeData.mediaView);
                }
            } else {
                ((PlaqueAdController) callback).onLoadFailed("PlacementId is not plaque type");
            }
        } else {
           ((PlaqueAdController) callback).onLoadFailed("Interstitial return empty");
        }
    }
}
