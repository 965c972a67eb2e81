/*
 * Keeps the state behind the random-wallpaper screen: the current image, the category index shown
 * in the tag dialog, and the random tag that picks where images come from. On creation it reads
 * the saved tag from shared preferences and turns it into a category index. The first time the
 * view is created it starts one load, whose result goes to a RandomImageSubscriber wrapping this
 * presenter. When the view is destroyed, the shared static state in WallpaperRemote is reset.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.os.Bundle;

import com.jude.beam.expansion.BeamBasePresenter;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import app.search.filter.FilterConfig;
import app.search.picture.WallpaperRemote;
import ui.random.fragment.RandomImageSubscriber;
import com.jude.utils.JUtils;

import rx.Observable;

public class RandomWrapperFragmentPresenter extends BeamBasePresenter<RandomWrapperFragment> {

    /**
     * Never assigned in this class; getCurrentImage and cacheThumb read it, and cacheThumb handles
     * null.
     */
    public NetImage currentImage;
    public List<String> categories;
    /**
     * An index into categories, set by selectTag through indexOf, so it is -1 when the name is not
     * in that list.
     */
    public int categoryIndex = 0;
    public int lastIndex = 0;
    public boolean initialized;
    public String randomTag;

    /**
     * Returns the index it stored so that the call can be used inside an expression.
     */
    public static int setLastIndex(RandomWrapperFragmentPresenter presenter, int index) {
        presenter.lastIndex = index;
        return index;
    }

    @Override
    public void onCreate(RandomWrapperFragment view, Bundle savedState) {
        categories = FilterConfig.getThemeNames();
        // A missing preference gives null, which selectTag ignores and which makes
        // fetchRandomImage use the untagged source.
        randomTag = JUtils.getSharedPreference().getString("BMOB_RANDOM_TAG", null);
        selectTag(randomTag);
    }

    @Override
    public void onCreateView(RandomWrapperFragment randomWrapperFragment) {
        super.onCreateView(randomWrapperFragment);
        // The presenter outlives its view, so this flag limits the automatic load to the first
        // view; views created later keep the image already shown.
        if (!initialized) {
            loadRandomImage();
            initialized = true;
        }
    }

    // Clears the cached random wallpaper state.
    @Override
    public void onDestroyView() {
        WallpaperRemote.wallpapers = null;
        // The keyword is reset to the four-letter string "null", not to a null reference.
        WallpaperRemote.cachedKeyword = "null";
    }

    @Override
    public void onDestroy() {

    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public NetImage getCurrentImage() {
        return currentImage;
    }

    /**
     * A null tag uses loadNetImages; any other tag goes to loadImageFile with 1000 and the tag.
     */
    public Observable<NetImage> fetchRandomImage() {
        if (randomTag == null) {
            return WallpaperRemote.loadNetImages();
        } else {
            APP app = APP.instance;
            return WallpaperRemote.loadImageFile(1000, randomTag);
        }
    }

    public void loadRandomImage() {
        // Each call starts a new subscription, and this method does not cancel any earlier one.
        fetchRandomImage().subscribe(new RandomImageSubscriber(this));
    }

    public void cacheThumb() {
        if (currentImage == null) {
            return;
        }
        // Passes the current image's thumbnail URL to WallpaperRemote.updateWallpaperRanking.
        WallpaperRemote.updateWallpaperRanking(currentImage.getThumbImg());
    }

    /**
     * Maps a short tag to its display name, shows it in a toast and stores that name's position in
     * categories. For example, "gf" gives "古风", and categoryIndex becomes that name's index. A
     * null or unknown tag changes nothing, and randomTag is never set here.
     */
    public void selectTag(String tag) {
        if (tag == null) {
            return;
        }
        String categoryTag = null;
        switch (tag) {
            case "all":
                categoryTag = "唯美";
                break;
            case "d":
                categoryTag = "二次元";
                break;
            case "m":
                categoryTag = "美女";
                break;
            case "q":
                categoryTag = "氢壁纸";
                break;
            case "a":
                categoryTag = "A屏福利";
                break;
            case "z":
                categoryTag = "质感设计";
                break;
            case "h":
                categoryTag = "滑天下之大稽";
                break;
            case "gf":
                categoryTag = "古风";
                break;
            case "xqx":
                categoryTag = "小清新";
                break;
            case "w":
                categoryTag = "文字";
                break;
            case "la":
                categoryTag = "恋爱";
                break;
            case "ql":
                categoryTag = "情侣";
                break;
            case "s":
                categoryTag = "帅哥";
                break;
            case "mc":
                categoryTag = "萌宠";
                break;
        }
        if (categoryTag != null) {
            JUtils.Toast("当前淘图类别为 " + categoryTag);
            categoryIndex = categories.indexOf(categoryTag);
        }
    }

    /**
     * Only stores the tag; it takes effect the next time fetchRandomImage runs.
     */
    public void setRandomTag(String tag) {
        this.randomTag = tag;
    }

}
