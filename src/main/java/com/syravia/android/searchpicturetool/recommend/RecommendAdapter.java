/*
 * Turns each row object of the recommend page into a view holder by an integer type. Notice rows
 * get the fixed type -1. Every other row must be an ItemData, and its getItemType picks the
 * holder. A static span table tells a 12-column grid how wide each type is. The list passed in is
 * also kept in a public field, so the presenter can insert rows into it and then notify the
 * adapter.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.app.imageviewer.tip.NoticeTipHeader;
import com.syravia.bundleframework.basic.BundlePlatform;

import java.util.ArrayList;
import java.util.List;

import app.imageviewer.notice.NoticeTipItem;
import app.plugin.holder.DrariBexHolder;
import app.plugin.holder.RecommendCardHolder;
import app.plugin.holder.RecommendEmptyHolder;
import app.plugin.holder.RecommendHeaderHolder;
import app.plugin.holder.RecommendImageHolder;
import app.plugin.holder.RecommendPluginHolder;
import app.plugin.holder.RecommendTipHolder;
import app.plugin.holder.RecommendWrapperHolder;
import app.plugin.holder.RollBannerHolder;
import app.plugin.holder.item.ItemData;
import fullscreen.netimage.item.FullScreenImageHolder;
import fullscreen.netimage.list.RecommendFullScreenHolder;

/**
 * Rows of the recommend page: each ItemData by its getItemType (cards, section headers, banners,
 * plugins, light sites, images), and notices at the top.
 */
public class RecommendAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * Kept apart from the ItemData types 0 through 18 that OnCreateViewHolder switches on.
     */
    public static final int TYPE_NOTICE = -1;

    /**
     * The rows; the same list the adapter shows.
     */
    public final List<Object> items;

    /**
     * Starts from a new empty list, which the adapter and the items field then share.
     */
    public RecommendAdapter(Context context) {
        this(context, new ArrayList<Object>());
    }

    /**
     * items holds the same reference that was passed in, so the caller and this adapter edit the
     * same rows.
     */
    public RecommendAdapter(Context context, List<Object> items) {
        super(context, items);
        this.items = items;
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getViewType(int position) {
        Object item = getItem(position);
        // The notice check comes first because only the rows that pass it escape the ItemData cast
        // below.
        if (item instanceof NoticeTipHeader) {
            return TYPE_NOTICE;
        }
        // Any row that is neither a NoticeTipHeader nor an ItemData throws ClassCastException
        // here.
        return ((ItemData) item).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Several types share a holder, so 1 and 2 both build card rows. Unlisted types such as 5,
        // 7 or 15 fall to the empty holder instead of failing.
        switch (viewType) {
            case TYPE_NOTICE:
                return new NoticeHolder(parent);
            case 0:
                return new RecommendTipHolder(parent);
            case 1:
            case 2:
                return new RecommendCardHolder(parent);
            case 3:
                return new RecommendHeaderHolder(parent);
            case 4:
                return new RecommendWrapperHolder(parent);
            case 6:
                return new RecommendImageHolder(parent);
            case 13:
                return new RecommendPluginHolder(parent);
            case 14:
                return new DrariBexHolder(parent);
            case 16:
                return new RollBannerHolder(parent);
            case 17:
                return new RecommendFullScreenHolder(parent);
            case 18:
                return new FullScreenImageHolder(parent);
            default:
                return new RecommendEmptyHolder(parent);
        }
    }

    /**
     * Grid columns (of 12) a row of the type takes: four plugins or light sites, three images.
     */
    public static int getSpanSize(int viewType) {
        // Example: type 13 returns 3, so four plugin rows fill the 12 columns, and type 6 returns
        // 4, so three images fill them. The notice type -1 and every unlisted type take all 12
        // columns.
        switch (viewType) {
            case 13:
            case 14:
                return 3;
            case 4:
            case 6:
                return 4;
            default:
                return 12;
        }
    }

    /**
     * A notice: its text opens its route, a long press closes it.
     */
    public static class NoticeHolder extends BaseViewHolder<Object> implements View.OnClickListener, View.OnLongClickListener {
        public NoticeTipItem item;

        /**
         * Builds its TextView in code instead of inflating a layout. The padding is 12dp converted
         * to pixels, e.g. 36 px at density 3.0, and the row spans the parent's width.
         */
        public NoticeHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            int padding = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void setData(Object data) {
            // Notice rows must be NoticeTipItem here, and response must be set before binding
            // because its tip is read at once.
            item = (NoticeTipItem) data;
            ((TextView) itemView).setText(item.response.tip);
        }

        @Override
        public void onClick(View v) {
            // With no route, a click at most dismisses the notice, and only when autoDismiss is
            // set.
            if (!TextUtils.isEmpty(item.response.routeUrl)) {
                BundlePlatform.router(v.getContext(), item.response.routeUrl, null);
            }
            // Dismissal after a click is chosen per notice, while a long click always dismisses.
            if (item.response.autoDismiss) {
                item.action.onDismiss();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click is also delivered for it.
            item.action.onDismiss();
            return true;
        }
    }
}
