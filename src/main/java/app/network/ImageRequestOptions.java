/*
 * Subclass of Glide's RequestOptions whose mutators all return ImageRequestOptions, so chained
 * option calls keep this type. Each override delegates to the superclass and casts. The cast holds
 * because the superclass returns either this object or, once auto-clone is enabled, a clone of it,
 * and a clone keeps the runtime class. ImageRequestManager.setRequestOptions depends on this type
 * to tell its own options apart from foreign ones.
 */
package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public ImageRequestOptions clone() {
        // Object.clone preserves the runtime class, so the result is always an
        // ImageRequestOptions.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean b) {
        // In this and the following mutators, the cast is needed because the superclass declares
        // its own type as the return type.
        return (ImageRequestOptions) super.skipMemoryCache(b);
    }

    // Marks these options as locked.
    @Override
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions sizeMultiplier(float f) {
        return (ImageRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy transformation) {
        return (ImageRequestOptions) super.diskCacheStrategy(transformation);
    }

    @Override
    public ImageRequestOptions placeholder(int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public ImageRequestOptions priority(com.bumptech.glide.Priority options) {
        return (ImageRequestOptions) super.priority(options);
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public ImageRequestOptions error(int i) {
        return (ImageRequestOptions) super.error(i);
    }

    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean b) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(b);
    }

    @Override
    public ImageRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public ImageRequestOptions set(com.bumptech.glide.load.Option option, Object obj) {
        return (ImageRequestOptions) super.set(option, obj);
    }

    @Override
    public ImageRequestOptions decode(Class aClass) {
        return (ImageRequestOptions) super.decode(aClass);
    }

    @Override
    public ImageRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transitionOptions) {
        return (ImageRequestOptions) super.downsample(transitionOptions);
    }

    @Override
    public ImageRequestOptions transform(com.bumptech.glide.load.Transformation signature) {
        return (ImageRequestOptions) super.transform(signature);
    }

    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        // Copies the set fields of the other options onto this object. ImageRequestManager uses
        // this to turn plain RequestOptions into this subclass.
        return (ImageRequestOptions) super.apply(options);
    }

    // Enables auto-locking; fails if the options are already locked.
    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

}
