package app.media;

import com.syravia.common.wallpaper.live.LiveWallpaperListFragment;

/**
 * Sort tab listener (SortTabAdapter.listener) bound to a live wallpaper list fragment: a chosen
 * tab reloads the list with that tab's sort type.
 */
public class FragmentListener {

    public final LiveWallpaperListFragment fragment;

    public FragmentListener(LiveWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    public void onSortTypeSelected(int sortType) {
        fragment.getPresenter().setSortType(sortType);
    }

}
