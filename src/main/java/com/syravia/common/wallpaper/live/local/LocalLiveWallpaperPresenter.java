package com.syravia.common.wallpaper.live.local;

import com.jude.beam.bijection.Presenter;

public class LocalLiveWallpaperPresenter extends Presenter<LocalLiveWallpaperFragment> {

}
