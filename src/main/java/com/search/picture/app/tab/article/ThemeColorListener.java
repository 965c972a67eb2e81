/*
 * Receives a decoded article image from Glide, extracts a palette from it in the background, and
 * writes the vibrant color onto the presenter, which then tells its listeners. Glide calls
 * onResourceReady first; Palette later calls onGenerated on the main thread.
 */
package com.search.picture.app.tab.article;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.tab.imageArticle.ImageArticleListFragmentPresenter;

import android.support.v7.graphics.Palette;

/**
 * Takes the vibrant color of the loaded article image as the presenter's theme color and lets the
 * presenter broadcast it.
 */
public class ThemeColorListener extends SimpleTarget<Bitmap> implements Palette.PaletteAsyncListener {
    public final ImageArticleListFragmentPresenter presenter;

    public ThemeColorListener(ImageArticleListFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Asynchronous, so the result arrives in onGenerated and not here.
        Palette.from(resource).generate(this);
    }

    @Override
    public void onGenerated(Palette palette) {
        // By the time the palette is ready the fragment may be gone or detached; nothing is
        // changed then.
        if (presenter.getFragment() == null || presenter.getFragment().getContext() == null) {
            return;
        }
        // Falls back to colorPrimary when the image has no vibrant swatch.
        presenter.themeColor = palette.getVibrantColor(
                ContextCompat.getColor(presenter.getFragment().getContext(), R.color.colorPrimary));
        // The color must be stored before notifying, because the notification is what makes it
        // visible.
        presenter.notifyThemeColor();
    }
}
