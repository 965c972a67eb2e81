/*
 * Item delegate that declares LiveWallpaper as its model class and builds a
 * LiveWallpaperViewHolder over a newly inflated list item layout for each holder requested.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.LayoutRes;

import com.syravia.common.wallpaper.live.LiveWallpaper;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

public class LiveWallpaperAdapter extends BaseItemDelegate {

    @Override
    public Object getModelClass() {
        return LiveWallpaper.class;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler attaches the item itself; the parent is still
        // passed so the layout's params resolve against it.
        View itemView = inflater.inflate(LayoutRes.wp_holder_live_list, parent, false);
        return new LiveWallpaperViewHolder(itemView);
    }

}
