package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import u2c6.u2bf.u2bb.u5d9_2;

public class ImageRequestManager extends u5d9_2 {

    public ImageRequestManager(u2c6.u2bf.u2bb.u2bd_2 imageLoader, u2c6.u2bf.u2bb.u2bf.u2ca_2 lifecycle, u2c6.u2bf.u2bb.u2bf.u5d9_2 treeNode, Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(Class resourceClass) {
        return new ImageRequestBuilder2<>(ʼ, this, resourceClass, ʽ);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʼ() {
        return ((ImageRequestBuilder2) this.ʻ(Bitmap.class).ʻ_2(u5d9_2.ʻ));
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʽ() {
        return (ImageRequestBuilder2) this.ʻ(Drawable.class);
    }

    @Override
    public void ʻ(u2c6.u2bf.u2bb.u2c9.u2c9_2 requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.ʻ(requestOptions);
        } else {
            super.ʻ(new ImageRequestOptions().ʻ(requestOptions));
        }
    }


    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(String string) {
        return (ImageRequestBuilder2) this.ʽ().ʻ(string);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(Uri uri) {
        return (ImageRequestBuilder2) this.ʽ().ʻ(uri);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(File file) {
        return (ImageRequestBuilder2) this.ʽ().ʻ(file);
    }

}
