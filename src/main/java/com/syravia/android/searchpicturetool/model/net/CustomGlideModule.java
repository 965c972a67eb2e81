/*
 * Configures Glide for the app: it turns off manifest module parsing and puts
 * PixivUrlLoaderFactory ahead of Glide's built-in String loaders, so String models go through it
 * first.
 */
package com.syravia.android.searchpicturetool.model.net;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import app.network.PixivUrlLoaderFactory;

@GlideModule
public class CustomGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide does not also scan the manifest for older-style modules, so only this
        // annotated module sets it up.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
        // Loads String models into InputStreams through the custom loader factory
        registry.prepend(String.class, InputStream.class, new PixivUrlLoaderFactory());
    }
}
