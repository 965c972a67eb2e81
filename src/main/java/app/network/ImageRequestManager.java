/*
 * Glide RequestManager that makes every request it starts an ImageRequestBuilder2 and stores its
 * default options as ImageRequestOptions. All typed entry points (asBitmap, asDrawable, load) go
 * through the overridden as(). Because of that, the casts to ImageRequestBuilder2 hold for every
 * builder this manager hands out.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide imageLoader, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // This is the single factory point. Glide's asBitmap, asDrawable, asFile and similar calls
        // build their request through as(), so they receive this subclass.
        return new ImageRequestBuilder2<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The superclass calls as(Bitmap.class) and then applies bitmap decode options, so its
        // result is already an ImageRequestBuilder2.
        return ((ImageRequestBuilder2) super.asBitmap());
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder2) this.as(Drawable.class);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already the subclass are stored unchanged. Any other options are copied
        // onto a new ImageRequestOptions, so the stored defaults always have the subclass type.
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }


    @Override
    public RequestBuilder load(String string) {
        // Each load overload decodes to Drawable by way of asDrawable, which in turn goes through
        // as(Drawable.class).
        return (ImageRequestBuilder2) this.asDrawable().load(string);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder2) this.asDrawable().load(uri);
    }

    @Override
    public RequestBuilder load(File file) {
        return (ImageRequestBuilder2) this.asDrawable().load(file);
    }

}
