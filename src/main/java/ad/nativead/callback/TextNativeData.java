/*
 * Native data whose button text, description, title and media view come straight from the fields
 * held by NativeData.
 */
package ad.nativead.callback;

import android.content.Context;
import android.view.View;

import com.brilavan.ad.nat.NativeData;

import ad.data.AdItem;

public class TextNativeData extends NativeData {
    public TextNativeData(Context context, AdItem adItem) {
        super(context, adItem);
    }

    @Override
    public String getButtonText() {
        return this.mButtonText;
    }

    @Override
    public String getDesc() {
        return this.mDesc;
    }

    @Override
    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }
}
