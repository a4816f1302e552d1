/*
 * Wraps Glide's RequestOptions so every builder call returns ImageOptions instead of the base
 * type, letting callers chain placeholder, caching, cropping and sizing options without casting.
 * Each method passes its arguments unchanged to the inherited method and narrows what comes back.
 * No state of its own is kept, so all option values live in the superclass.
 */
package app.image.request.builder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override calls the RequestOptions method and casts the result back, so chained calls keep
 * the ImageOptions type. Each cast throws ClassCastException unless the superclass
 * returns an ImageOptions.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    @Override
    public ImageOptions transform(Transformation option) {
        return (ImageOptions) super.transform(option);
    }

    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions clone() {
        // Narrowing the copy works only when the superclass copy keeps the runtime class
        // ImageOptions, as a copy built on Object.clone does.
        return (ImageOptions) super.clone();
    }

    @Override
    public ImageOptions error(Drawable drawable) {
        // This overload takes a Drawable; the int overload further down takes a resource id
        // instead.
        return (ImageOptions) super.error(drawable);
    }

    @Override
    public ImageOptions skipMemoryCache(boolean flag) {
        return (ImageOptions) super.skipMemoryCache(flag);
    }

    @Override
    public ImageOptions decode(Class<?> cls) {
        return (ImageOptions) super.decode(cls);
    }

    @Override
    public ImageOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public ImageOptions placeholder(int value) {
        return (ImageOptions) super.placeholder(value);
    }

    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy option) {
        return (ImageOptions) super.diskCacheStrategy(option);
    }

    @Override
    public ImageOptions autoClone() {
        // In Glide, lock makes later changes fail unless autoClone was set, in which case they act
        // on a copy, so call this before lock when the options are shared.
        return (ImageOptions) super.autoClone();
    }

    @Override
    public ImageOptions set(Option key, Object value) {
        // Key and value are raw types here, so the compiler does not check the value's type
        // against the option.
        return (ImageOptions) super.set(key, value);
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy option) {
        return (ImageOptions) super.downsample(option);
    }

    @Override
    public ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    public ImageOptions signature(Key option) {
        return (ImageOptions) super.signature(option);
    }

    @Override
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    @Override
    public ImageOptions priority(Priority option) {
        return (ImageOptions) super.priority(option);
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public ImageOptions override(int width, int height) {
        // Width and height are forwarded as given; any range check happens in the superclass.
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions error(int value) {
        return (ImageOptions) super.error(value);
    }

    @Override
    public ImageOptions placeholder(Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public ImageOptions apply(BaseRequestOptions<?> other) {
        // Any BaseRequestOptions subtype can be merged in, not only ImageOptions, and the returned
        // object is still narrowed to ImageOptions.
        return (ImageOptions) super.apply(other);
    }

}
