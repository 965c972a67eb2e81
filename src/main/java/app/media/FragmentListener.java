package app.media;

import com.app.base.ui.titlebar.TitleBar;

import com.syravia.common.wallpaper.live.LiveWallpaperListFragment;

/**
 * Title bar listener bound to a live wallpaper list fragment.
 */
public class FragmentListener implements TitleBar.TitleBarListener {

    public final LiveWallpaperListFragment fragment;

    public FragmentListener(LiveWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

}
