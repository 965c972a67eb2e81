package app.search.result;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import app.image.loader.ImageLoader;
import app.util.AppUtils;
import media.bitmap.store.BindingAdapters;

/**
 * Puts the loaded cover bitmap into the presenter's cover view, using fileName for the suffix and
 * target.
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
        // A null bitmap means the load failed.
        if(bitmap != null) {
            BindingAdapters.loadCover(bitmap,presenter.getActivity(),AppUtils.getImageSuffix(fileName), fileName)
            .into(presenter.coverView);
        }else {
            presenter.getActivity().showToast("下载封面图片失败");
        }
    }
}
