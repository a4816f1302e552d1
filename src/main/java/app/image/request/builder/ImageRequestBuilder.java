/*
 * Wraps Glide's RequestBuilder so that every fluent option call returns ImageRequestBuilder rather
 * than the base type, letting callers chain methods without casting. Each method passes its
 * arguments to the superclass implementation and casts the result back. The cast holds because
 * Glide returns either this builder or a clone of it, and clone keeps the runtime class.
 * ImageRequestManager.as creates these builders, so all loads started through that manager end up
 * here. Three extra methods, withDefaults, withDrawable and withSecondaryDrawable, are alternate
 * names for centerCrop, error(Drawable) and placeholder(Drawable).
 */
package app.image.request.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * All four arguments go unchanged to RequestBuilder. The cls argument fixes the transcode type
     * the finished request produces.
     */
    public ImageRequestBuilder(Glide loader, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(loader, requestManager, cls, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Object.clone copies the runtime class, so the copy is still an ImageRequestBuilder and
        // the cast cannot fail.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation value) {
        // Transformation is taken raw here, so its resource type is not checked at compile time.
        return (ImageRequestBuilder) super.transform(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder) super.error(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (ImageRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, Glide loads only from cache, so a cache miss ends the request in failure
        // rather than a fetch.
        return (ImageRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int value) {
        return (ImageRequestBuilder) super.placeholder(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        return (ImageRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> autoClone() {
        // After autoClone, further option calls in Glide change a copy instead of this builder.
        // That copy comes from the clone override above, so it is still an ImageRequestBuilder.
        return (ImageRequestBuilder) super.autoClone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> set(Option key, Object value) {
        // Option and value are raw, so a value of the wrong type for the key is not caught at
        // compile time.
        return (ImageRequestBuilder) super.set(key, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy value) {
        return (ImageRequestBuilder) super.downsample(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Glide merges the given options into this builder's options, and later values for the
        // same setting replace earlier ones.
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key value) {
        return (ImageRequestBuilder) super.signature(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> lock() {
        // Once locked, Glide rejects further option changes unless autoClone has been enabled.
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority value) {
        return (ImageRequestBuilder) super.priority(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int first, int second) {
        // In Glide the two ints are the target width and height in pixels.
        return (ImageRequestBuilder) super.override(first, second);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    /**
     * Typed alias for centerCrop that spares callers a cast.
     */
    public ImageRequestBuilder<TranscodeType> withDefaults() {
        // This calls super.centerCrop directly and skips this class's centerCrop override. The
        // result is the same, because that override only casts.
        return (ImageRequestBuilder) super.centerCrop();
    }

    /**
     * Typed alias for error(Drawable), with the same effect as that override.
     */
    public ImageRequestBuilder<TranscodeType> withDrawable(Drawable drawable) {
        // This goes to super.error, so an override of error(Drawable) in a further subclass would
        // not change this method.
        return (ImageRequestBuilder) super.error(drawable);
    }

    /**
     * Typed alias for placeholder(Drawable), with the same effect as that override.
     */
    public ImageRequestBuilder<TranscodeType> withSecondaryDrawable(Drawable drawable) {
        // Like withDrawable, this bypasses this class's placeholder(Drawable) override and calls
        // the superclass version directly.
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int value) {
        // The int is an Android drawable resource id used when the load fails.
        return (ImageRequestBuilder) super.error(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener value) {
        return (ImageRequestBuilder) super.listener(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }
}
