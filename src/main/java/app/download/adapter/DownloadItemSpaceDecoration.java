/*
 * Adds a 1dp bottom gap below every item of a RecyclerView. The fragment passed in plays no part
 * in the offsets, and no other side of an item is changed.
 */
package app.download.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragment;

import com.jude.utils.JUtils;

public class DownloadItemSpaceDecoration extends RecyclerView.ItemDecoration {

    public DownloadItemSpaceDecoration(DownloadRecordListFragment fragment) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = JUtils.dip2px(1.0F);
    }
}
