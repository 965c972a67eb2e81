/*
 * Reacts to the finished cover-image load. A non-null bitmap is saved through BindingAdapters,
 * with a file suffix derived from the query. A null bitmap only shows a failure toast on the
 * presenter's view.
 */
package app.search.result;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

import app.image.loader.ImageLoader;
import app.util.AppUtils;
import imaging.core.ops.BindingAdapters;

public class TipCoverCallback implements ImageLoader.ImageLoadCallback {
    public final TipResultActivityPresenter presenter;
    public final String query;

    public TipCoverCallback(TipResultActivityPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // The new TipCoverDownloadSubscriber is stored in presenter.viewCallback inside the
            // same expression that subscribes it, so the presenter keeps a reference to the
            // handler of this save.
            BindingAdapters.saveBitmap(bitmap, presenter.getView(), AppUtils.getImageSuffix(query), query)
                    .subscribe(presenter.viewCallback = new TipCoverDownloadSubscriber(presenter));
        } else {
            presenter.getView().showToast("下载封面图片失败");
        }
    }
}
