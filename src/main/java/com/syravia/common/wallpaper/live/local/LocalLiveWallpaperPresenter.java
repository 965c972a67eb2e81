package com.syravia.common.wallpaper.live.local;

import android.content.Intent;

import com.jude.beam.bijection.Presenter;

public class LocalLiveWallpaperPresenter extends Presenter<LocalLiveWallpaperFragment> {

    /**
     * Gets every activity result of the fragment first; nothing is handled here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
