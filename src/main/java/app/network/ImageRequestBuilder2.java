package app.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import u2bb.u2bc.u2bb.u1d54;

import u2c6.u2bf.u2bb.u2be.u2bc.u1d35;
import u2c6.u2bf.u2bb.u2be.u2be.u2bb.u1427;
import u2c6.u2bf.u2bb.u5d9_2;
import u2c6.u2bf.u2bb.u640_2;

public class ImageRequestBuilder2<TranscodeType> extends u2c6.u2bf.u2bb.u2cf_2 implements Cloneable {

    public ImageRequestBuilder2(u2c6.u2bf.u2bb.u2bd_2 imageLoader, u5d9_2 requestManager, Class transcodeClass, Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(u640_2 requestOptions) {
        u1d54.ʻ(requestOptions, "Argument must not be null");
        ʾʾ = requestOptions;
        ˊˊ = false;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(boolean b) {
        return (ImageRequestBuilder2) super.ʼ(b);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʽ() {
        return (ImageRequestBuilder2) ʻ(u2c6.u2bf.u2bb.u2be.u2be.u2bb.u2cb_2.ʻ, new u1427(), true);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˆ() {
        return (ImageRequestBuilder2) super.ˆ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˈ() {
        return (ImageRequestBuilder2) super.ˈ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˉ() {
        return (ImageRequestBuilder2) super.ˉ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ˎ() {
        return new ImageRequestBuilder2<>(File.class, this).applyBaseOptions(u2c6.u2bf.u2bb.u2cf_2.ᐧᐧ);
    }

    public ImageRequestBuilder2(Class transcodeClass, u2c6.u2bf.u2bb.u2cf_2 other) {
        super(other.ʼʼ, other.ʻʻ, transcodeClass, other.ᴵᴵ);
        ــ = other.ــ;
        ˏˏ = other.ˏˏ;
        ʻ_2(other);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(Drawable drawable) {
        return (ImageRequestBuilder2) super.ʼ(drawable);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(int i) {
        return (ImageRequestBuilder2) super.ʼ(i);
    }

    @Override
    public ImageRequestBuilder2<TranscodeType> clone() {
        return (ImageRequestBuilder2) super.clone();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(float f) {
        return (ImageRequestBuilder2) super.ʻ(f);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʼ(u2c6.u2bf.u2bb.u2c9.u2c8_2 requestListener) {
        ˆˆ = null;
        return (ImageRequestBuilder2) ʻ(requestListener);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u1d35 transformation) {
        return (ImageRequestBuilder2) super.ʻ(transformation);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(u2c6.u2bf.u2bb.u2c9.u2c8_2 requestListener) {
        if (requestListener != null) {
            if (ˆˆ == null) {
                ˆˆ = new ArrayList<>();
            }
            ˆˆ.add(requestListener);
        }
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(boolean b) {
        return (ImageRequestBuilder2) super.ʻ(b);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2c6_2 key) {
        return (ImageRequestBuilder2) super.ʻ(key);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2c9_2 option, Object obj) {
        return (ImageRequestBuilder2) super.ʻ(option, obj);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(Class aClass) {
        return (ImageRequestBuilder2) super.ʻ(aClass);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2be.u2bb.u2cb_2 repository) {
        return (ImageRequestBuilder2) super.ʻ(repository);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2cf_2 signature) {
        return (ImageRequestBuilder2) super.ʻ(signature);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(Drawable drawable) {
        return (ImageRequestBuilder2) super.ʻ(drawable);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(int i) {
        return (ImageRequestBuilder2) super.ʻ(i);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(int width, int height) {
        return (ImageRequestBuilder2) super.ʼ(width, height);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ() {
        return (ImageRequestBuilder2) ʽ(u2c6.u2bf.u2bb.u2be.u2be.u2bb.u2cb_2.ʼ, new u2c6.u2bf.u2bb.u2be.u2be.u2bb.u2c8_2());
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(u2c6.u2bf.u2bb.u2cf_2 requestBuilder) {
        ˉˉ = requestBuilder;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(Uri uri) {
        ــ = uri;
        ˏˏ = true;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(File file) {
        ــ = file;
        ˏˏ = true;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(Object obj) {
        ــ = obj;
        ˏˏ = true;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ(String str) {
        ــ = str;
        ˏˏ = true;
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2c9_2 options) {
        return (ImageRequestBuilder2) super.ʻ(options);
    }

    @Override
    public u2c6.u2bf.u2bb.u2cf_2 ʻ_2(u2c6.u2bf.u2bb.u2c9.u2bb_2 options) {
        return (ImageRequestBuilder2) super.ʻ_2(options);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2c9.u2bb_2 options) {
        return (ImageRequestBuilder2) super.ʻ_2(options);
    }


    public ImageRequestBuilder2<TranscodeType> applyBaseOptions(u2c6.u2bf.u2bb.u2c9.u2bb_2<?> options) {
        return (ImageRequestBuilder2) super.ʻ_2(options);
    }

}
