/*
 * Keeps a public list of Banner values that starts empty and has no accessors, so any code holding
 * the instance reads and edits the list directly.
 */
package com.syravia.android.searchpicturetool.recommend;

import com.syravia.android.searchpicturetool.model.bean.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of a rolling banner; ImageLoopClickListener opens the search tip of the one at its
 * position. Nothing in the tree shows or fills this banner.
 */
public class ImageLoopAdapter {
    public List<Banner> banners = new ArrayList<>();
}
