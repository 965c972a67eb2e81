package com.syravia.android.searchpicturetool.model.net;

import android.content.Context;

import java.io.InputStream;

import u2c6.u2bf.u2bb.u2bd_2;
import u2c6.u2bf.u2bb.u2cb_2;
import u2c6.u2bf.u2bb.u2c6.u2bb_2;

import app.network.PixivUrlLoaderFactory;

/**
 * Registers a custom loader so String models are fetched as InputStreams through
 * PixivUrlLoaderFactory.
 */
public class CustomGlideModule extends u2bb_2 {

    @Override
    public boolean ʻ() {
        return false;
    }

    @Override
    public void ʻ(Context context, u2bd_2 imageLoader, u2cb_2 registry) {
        // Loads String models into InputStreams through the custom loader factory
        registry.ʻ.ʼ(String.class, InputStream.class, new PixivUrlLoaderFactory());
    }
}
