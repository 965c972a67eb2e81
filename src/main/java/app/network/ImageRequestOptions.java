package app.network;

import android.graphics.drawable.Drawable;

import u2c6.u2bf.u2bb.u2be.u2bc.u1d35;

public final class ImageRequestOptions extends u2c6.u2bf.u2bb.u2c9.u2c9_2 implements Cloneable {

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(boolean b) {
        return (ImageRequestOptions) super.ʼ(b);
    }

    // Marks these options as locked.
    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʿ() {
        ᵔ = true;
        ˊ();
        return this;
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˆ() {
        return (ImageRequestOptions) super.ˆ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˈ() {
        return (ImageRequestOptions) super.ˈ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ˉ() {
        return (ImageRequestOptions) super.ˉ();
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(float f) {
        return (ImageRequestOptions) super.ʻ(f);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(Drawable drawable) {
        return (ImageRequestOptions) super.ʼ(drawable);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u1d35 transformation) {
        return (ImageRequestOptions) super.ʻ(transformation);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(int i) {
        return (ImageRequestOptions) super.ʼ(i);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2c9_2 options) {
        return (ImageRequestOptions) super.ʻ(options);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʼ(int width, int height) {
        return (ImageRequestOptions) super.ʼ(width, height);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(Drawable drawable) {
        return (ImageRequestOptions) super.ʻ(drawable);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(int i) {
        return (ImageRequestOptions) super.ʻ(i);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(boolean b) {
        return (ImageRequestOptions) super.ʻ(b);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2c6_2 key) {
        return (ImageRequestOptions) super.ʻ(key);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2c9_2 option, Object obj) {
        return (ImageRequestOptions) super.ʻ(option, obj);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(Class aClass) {
        return (ImageRequestOptions) super.ʻ(aClass);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2be.u2bb.u2cb_2 transitionOptions) {
        return (ImageRequestOptions) super.ʻ(transitionOptions);
    }

    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ(u2c6.u2bf.u2bb.u2be.u2cf_2 signature) {
        return (ImageRequestOptions) super.ʻ(signature);
    }

    @Override
    public ImageRequestOptions ʻ(u2c6.u2bf.u2bb.u2c9.u2bb_2<?> options) {
        return (ImageRequestOptions) super.ʻ(options);
    }

    // Enables auto-locking; fails if the options are already locked.
    @Override
    public u2c6.u2bf.u2bb.u2c9.u2bb_2 ʻ() {
        if (ᵔ && !ⁱ) {
            throw new IllegalStateException("You cannot auto lock an already locked options object"
                    + ", try clone() first");
        }
        ⁱ = true;
        return (ImageRequestOptions) ʿ();
    }

}
