/*
 * Saves a loaded bitmap as the default cover under the fixed name defineCover.png, passing a
 * DefaultCoverCallback that ends the loading dialog once the save finishes.
 */
package app.search.result;

import android.content.Context;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import app.image.loader.ImageLoader;
import support.image.util.BindingAdapters;
import com.jude.utils.JUtils;

public class DefaultCoverLoader implements ImageLoader.ImageLoadCallback {
    public final SearchResultActivityPresenter presenter;

    public DefaultCoverLoader(SearchResultActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if(bitmap != null) {
            // The cast requires the presenter's view to be a Context.
            BindingAdapters.saveBitmap((Context)this.presenter.getView(),
                    bitmap, "defineCover.png", new DefaultCoverCallback(this));
        }else {
            // On a null bitmap no callback will run, so the loading dialog is dismissed here.
            JUtils.Toast("设置失败，请重试");
            this.presenter.getView().dismissLoadingDialog();
        }
    }
}
