package app.core.SocialAgent.media.ClickMonitor;

import android.widget.ImageView;

/** Builds an image request and submits it for a view. */
public interface RequestBuilder {
    Request2 into(ImageView image);
}
