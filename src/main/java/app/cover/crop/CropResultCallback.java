/*
 * Reports the result of setting a cover image: success shows a confirmation toast, stores false
 * under a shared preference key, sets MainActivity's static refresh flag and closes the activity;
 * failure shows an error toast and closes it.
 */
package app.cover.crop;

import com.syravia.android.searchpicturetool.crop.CropActivityPresenter;
import com.syravia.android.searchpicturetool.main.MainActivity;

import app.search.picture.SplashCallback;
import com.jude.utils.JUtils;

public class CropResultCallback implements SplashCallback {
    public final CropActivityPresenter presenter;

    public CropResultCallback(CropActivityPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(String savePicPath) {
        JUtils.Toast("设置封面成功");
        // apply saves asynchronously, so finishing the activity below does not wait for the disk
        // write.
        JUtils.getSharedPreference().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
        MainActivity.needRefresh = true;
        presenter.getActivity().finish();
    }

    @Override
    public void onFailure() {
        JUtils.Toast("设置封面失败");
        presenter.getActivity().finish();
    }
}
