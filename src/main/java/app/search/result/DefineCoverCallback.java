package app.search.result;

import com.syravia.android.searchpicturetool.main.MainActivity;

import app.search.picture.SplashCallback;
import u2c6.u2c9.u2be.u2bd_2;

public class DefineCoverCallback implements SplashCallback {
    public final CoverBitmapCallback outer;

    public DefineCoverCallback(CoverBitmapCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String result) {
        outer.presenter.getActivity().dismissLoadingDialog();
        u2bd_2.ʼ("设置封面成功");
        // Saving the cover turns off the random theme flag and marks the cover as changed for
        // MainActivity.
        u2bd_2.ʽ().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
        MainActivity.coverChanged = true;
    }

    @Override
    public void onFailure() {
        // On failure, only a toast is shown here.
        u2bd_2.ʼ("设置封面失败");
    }
}
