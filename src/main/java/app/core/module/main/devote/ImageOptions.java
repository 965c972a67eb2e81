/*
 * A Glide RequestOptions preset that sets a placeholder drawable and a transformation in its
 * constructor, both built from the given context.
 */
package app.core.module.main.devote;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import core.app.feature.vip.ui.ImageTransformation;
import core.app.feature.vip.ui.PlaceholderDrawable;

/**
 * Glide options of a header banner: the same placeholder and transformation as the pay page
 * banners.
 */
public class ImageOptions extends RequestOptions {

    public ImageOptions(Context context) {
        placeholder(new PlaceholderDrawable(context));
        transform(new ImageTransformation(context));
    }
}
