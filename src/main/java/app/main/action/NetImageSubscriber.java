/*
 * Starts the wallpaper chain. Each emitted NetImage is saved, and its large image is loaded
 * through the ImageLoader singleton. WallpaperBitmapCallback then applies the bitmap as the
 * wallpaper, using this subscriber's presenter.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;
import rx.Subscriber;
import core.utils.binding.BindingAdapters;

public class NetImageSubscriber extends Subscriber {
    public final MainActivityPresenter presenter;

    public NetImageSubscriber(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }
 
    @Override
    public void onNext(Object object) {
        // An item that is not a NetImage throws ClassCastException here, and a null item is
        // skipped.
        NetImage image = (NetImage) object;
        if (image != null) {
            BindingAdapters.saveImage(image);
            ImageLoader.getInstance(presenter.getActivity()).load(image.getLargeImg(),
                    new WallpaperBitmapCallback(this));
        }
    }

    @Override
    public void onCompleted() {
      
    }

    @Override
    public void onError(Throwable e) {
       
    }
}
