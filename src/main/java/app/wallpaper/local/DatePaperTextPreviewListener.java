/*
 * Opens the full-screen image preview when a history wallpaper cell is tapped. It turns every URL
 * the history presenter holds into a preview item. It fills the preview builder with that list,
 * the tapped image's URL and its header-adjusted position, then starts the preview activity with
 * the built result.
 */
package app.wallpaper.local;

import android.view.View;

import com.syravia.base.diooto.preview.ImagePreviewActivity;
import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.presenter.WallPaperHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewIds;
import com.syravia.base.diooto.preview.PreviewBuilder;
import com.syravia.base.diooto.preview.PreviewItem;

public class DatePaperTextPreviewListener implements View.OnClickListener {

    public final HistoryImageViewHolder holder;

    public DatePaperTextPreviewListener(HistoryImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HistoryImage historyImage = HistoryImageViewHolder.getImage(holder);
        // A holder that has never been bound has no image, so the tap is ignored.
        if (historyImage == null) {
            return;
        }
        List<String> urls = WallPaperHistoryPresenter.getImageUrls();
        List<PreviewItem> list = new ArrayList<PreviewItem>();
        for (String url : urls) {
            list.add(new PreviewItem(url, url));
        }

        PreviewBuilder builder = PreviewBuilder.create();
        builder.recyclerView = HistoryImageViewHolder.getRecyclerView(holder);
        builder.imgViewResId = ViewIds.view_holder_local_cover_img;
        PreviewBuilder current = PreviewBuilder.instance;
        current.previewItems = list;
        current.currentUrl = historyImage.getUrl();
        // Uses the data position rather than the raw adapter position, so header rows in a
        // wrapping adapter do not shift the index.
        current.position = HistoryImageViewHolder.getDataPosition(holder);
        current.mode = 0;
        ImagePreviewActivity.start(PreviewBuilder.instance.build(v.getContext()));
    }
}
