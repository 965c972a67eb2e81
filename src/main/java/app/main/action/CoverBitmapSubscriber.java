/*
 * Handles the outcome of loading a cover bitmap, reaching the activity and presenter through the
 * holder's presenter. On success it closes the progress dialog, stores the current time and sets
 * DETAIL_RANDOM_THEME_SP_NAME to true in shared preferences, shows the bitmap in the cover view,
 * updates the cover path and re-themes from the bitmap. On error it only closes the dialog.
 */
package app.main.action;

import android.graphics.Bitmap;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import rx.Subscriber;

public  class CoverBitmapSubscriber extends Subscriber {

    public final TabLoadRunnable holder;

    public CoverBitmapSubscriber(TabLoadRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted() {
       
    }

    @Override
    public void onError(Throwable e) {
        holder.presenter.getActivity().getProgressDialog().dismiss();
    }

    @Override
    public void onNext(Object bitmap) {
        Bitmap image = (Bitmap) bitmap;
        holder.presenter.getActivity().getProgressDialog().dismiss();
        JUtils.getSharedPreference().edit().putLong("COVER_CACHE_MAX_TIME", System.currentTimeMillis()).apply();
        JUtils.getSharedPreference().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME",true).apply();
        holder.presenter.getActivity().getCoverView().setImageBitmap(image);
        // The path passed on is the NAV_CACHE_IMAGEURL preference, or an empty string when it is
        // unset.
        MainActivityPresenter.setCoverPath(holder.presenter, JUtils.getSharedPreference().getString("NAV_CACHE_IMAGEURL", ""));
        holder.presenter.applyThemeFromBitmap(image);
    }
}
