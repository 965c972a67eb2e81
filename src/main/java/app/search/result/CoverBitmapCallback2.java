/*
 * Turns a loaded cover bitmap into a saved file through BindingAdapters.saveBitmap, then lets a
 * CoverDownloadSubscriber report the outcome through the presenter.
 */
package app.search.result;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import app.image.loader.ImageLoader;
import app.util.AppUtils;
import imaging.core.ops.BindingAdapters;

/**
 * Saves the loaded cover bitmap, using fileName for the suffix and target, and hands the result to
 * the presenter's coverDownloadCallback.
 */
public class CoverBitmapCallback2 implements ImageLoader.ImageLoadCallback {

    public final String fileName;
    public final SearchResultActivityPresenter presenter;


    public CoverBitmapCallback2(SearchResultActivityPresenter presenter ,String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means loading failed, so nothing is saved and a failure toast is shown.
        if(bitmap != null) {
            // The new subscriber is also stored in presenter.coverDownloadCallback, so the
            // presenter keeps a handle on the save in progress.
            BindingAdapters.saveBitmap(bitmap,presenter.getView(),AppUtils.getImageSuffix(fileName), fileName)
            .subscribe(presenter.coverDownloadCallback = new CoverDownloadSubscriber(presenter));
        }else {
            presenter.getView().showToast("下载封面图片失败");
        }
    }
}
