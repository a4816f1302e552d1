package app.image.request.builder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide loader, Lifecycle host, RequestManagerTreeNode registry, Context context) {
        super(loader, host, registry, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Builds a Bitmap-typed request through as(Bitmap.class), with the Bitmap decode options.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Wrap plain options so the superclass always receives ImageOptions.
        RequestOptions drawableOptions;
        if (requestOptions instanceof ImageOptions) {
            drawableOptions = requestOptions;
        } else {
            // Merges the given options into a fresh ImageOptions through apply.
            drawableOptions = new ImageOptions().apply(requestOptions);
        }
        super.setRequestOptions(drawableOptions);
    }

    @Override
    public RequestBuilder load(Object obj) {
        // Starts from the builder from asDrawable(), then passes obj to it.
        return (ImageRequestBuilder) asDrawable().load(obj);
    }

    @Override
    public RequestBuilder as(Class cls) {
        // Every builder this manager creates is an ImageRequestBuilder, which the casts in this
        // class depend on.
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }
}
