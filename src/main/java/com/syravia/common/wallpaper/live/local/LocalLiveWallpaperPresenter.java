package com.syravia.common.wallpaper.live.local;

import app.core.common.ui.mvp.BasePresenter;

public class LocalLiveWallpaperPresenter extends BasePresenter<LocalLiveWallpaperFragment> {

}
