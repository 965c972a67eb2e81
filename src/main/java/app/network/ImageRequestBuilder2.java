/*
 * Subclasses Glide's RequestBuilder so that every chained option call hands back this subclass
 * instead of the base type. Each override calls the superclass and casts the result. The cast
 * holds because the superclass returns this builder or a clone of it, and a clone keeps the
 * runtime class. ImageRequestManager.as() is where these builders are created. The download-only
 * path and clone() also produce this type, so a whole chain stays inside it.
 */
package app.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The class extends the raw RequestBuilder type and ignores TranscodeType. The generic parameter
 * only shapes the return types of clone() and applyBaseOptions.
 */
public class ImageRequestBuilder2<TranscodeType> extends RequestBuilder implements Cloneable {

    /**
     * Used by ImageRequestManager.as() to start a fresh request for the given resource class.
     */
    public ImageRequestBuilder2(Glide imageLoader, RequestManager requestManager, Class transcodeClass, Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder transition(TransitionOptions requestOptions) {
        // Every override below follows the same pattern. Glide mutates and returns this (or an
        // auto-clone), and the cast narrows the returned reference back to this subclass.
        return (ImageRequestBuilder2) super.transition(requestOptions);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean b) {
        return (ImageRequestBuilder2) super.skipMemoryCache(b);
    }

    @Override
    public BaseRequestOptions fitCenter() {
        return (ImageRequestBuilder2) super.fitCenter();
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder2) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder2) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder2) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder getDownloadOnlyRequest() {
        // Builds a second request of this subclass that yields File results, seeded from this
        // builder. It then applies Glide's download-only options through applyBaseOptions so that
        // the result keeps the subclass type.
        return new ImageRequestBuilder2<>(File.class, this).applyBaseOptions(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Copy constructor: it takes state from another builder but targets a different transcode
     * class, as getDownloadOnlyRequest does with File.class.
     */
    public ImageRequestBuilder2(Class transcodeClass, RequestBuilder other) {
        super(transcodeClass, other);
    }

    @Override
    public BaseRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestBuilder2) super.placeholder(drawable);
    }

    @Override
    public BaseRequestOptions placeholder(int i) {
        return (ImageRequestBuilder2) super.placeholder(i);
    }

    @Override
    public ImageRequestBuilder2<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so this cast cannot fail for an instance of this
        // class.
        return (ImageRequestBuilder2) super.clone();
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float f) {
        return (ImageRequestBuilder2) super.sizeMultiplier(f);
    }

    @Override
    public RequestBuilder listener(RequestListener requestListener) {
        return (ImageRequestBuilder2) super.listener(requestListener);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy transformation) {
        return (ImageRequestBuilder2) super.diskCacheStrategy(transformation);
    }

    @Override
    public RequestBuilder addListener(RequestListener requestListener) {
        return (ImageRequestBuilder2) super.addListener(requestListener);
    }

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean b) {
        return (ImageRequestBuilder2) super.onlyRetrieveFromCache(b);
    }

    @Override
    public BaseRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (ImageRequestBuilder2) super.signature(key);
    }

    @Override
    public BaseRequestOptions set(com.bumptech.glide.load.Option option, Object obj) {
        return (ImageRequestBuilder2) super.set(option, obj);
    }

    @Override
    public BaseRequestOptions decode(Class aClass) {
        return (ImageRequestBuilder2) super.decode(aClass);
    }

    @Override
    public BaseRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy repository) {
        return (ImageRequestBuilder2) super.downsample(repository);
    }

    @Override
    public BaseRequestOptions transform(com.bumptech.glide.load.Transformation signature) {
        return (ImageRequestBuilder2) super.transform(signature);
    }

    @Override
    public BaseRequestOptions error(Drawable drawable) {
        return (ImageRequestBuilder2) super.error(drawable);
    }

    @Override
    public BaseRequestOptions error(int i) {
        return (ImageRequestBuilder2) super.error(i);
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder2) super.override(width, height);
    }

    @Override
    public BaseRequestOptions centerCrop() {
        return (ImageRequestBuilder2) super.centerCrop();
    }

    @Override
    public RequestBuilder thumbnail(RequestBuilder requestBuilder) {
        // The thumbnail request is stored as given. Only the returned builder is narrowed.
        return (ImageRequestBuilder2) super.thumbnail(requestBuilder);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder2) super.load(uri);
    }

    @Override
    public RequestBuilder load(File file) {
        return (ImageRequestBuilder2) super.load(file);
    }

    @Override
    public RequestBuilder load(Object obj) {
        // The load overloads only record the model. The cast keeps the following chained calls on
        // this subclass.
        return (ImageRequestBuilder2) super.load(obj);
    }

    @Override
    public RequestBuilder load(String str) {
        return (ImageRequestBuilder2) super.load(str);
    }

    @Override
    public BaseRequestOptions priority(com.bumptech.glide.Priority options) {
        return (ImageRequestBuilder2) super.priority(options);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (ImageRequestBuilder2) super.apply(options);
    }


    /**
     * Behaves the same as apply() but is declared with the generic return type. It accepts
     * BaseRequestOptions<?>, which getDownloadOnlyRequest needs.
     */
    public ImageRequestBuilder2<TranscodeType> applyBaseOptions(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder2) super.apply(options);
    }

}
