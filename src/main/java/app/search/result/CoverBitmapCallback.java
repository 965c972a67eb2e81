/*
 * Receives the bitmap picked as the cover and saves it as defineCover.png, handing the outcome to
 * DefineCoverCallback.
 */
package app.search.result;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

import app.image.loader.ImageLoader;
import support.image.util.BindingAdapters;
import com.jude.utils.JUtils;

public class CoverBitmapCallback implements ImageLoader.ImageLoadCallback {
    public final TipResultActivityPresenter presenter;

    public CoverBitmapCallback(TipResultActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // The loading dialog stays open here; DefineCoverCallback closes it on either outcome.
            BindingAdapters.saveBitmap(presenter.getView(), bitmap, "defineCover.png", new DefineCoverCallback(this));
        } else {
            // A null bitmap ends the flow with a failure toast and closes the dialog.
            JUtils.Toast("设置失败，请重试");
            presenter.getView().dismissLoadingDialog();
        }
    }
}
