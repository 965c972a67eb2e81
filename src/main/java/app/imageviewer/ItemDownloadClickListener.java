/*
 * Forwards a click to the checkbox view_item_download_select_checkbox inside the stored item view,
 * looking it up on each click and calling performClick on it.
 */
package app.imageviewer;

import android.view.View;

import com.example.administrator.searchpicturetool.R;

/**
 * 项目下载点击监听器
 */
public class ItemDownloadClickListener implements View.OnClickListener {
    public final View itemView;

    public ItemDownloadClickListener(ImageViewHolder host, View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        final View view = this.itemView.findViewById(R.id.view_item_download_select_checkbox);
        view.performClick();
    }
}
