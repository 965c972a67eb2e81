/*
 * Finishes setting a custom cover once the save reports back, and closes the loading dialog in
 * both outcomes.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.main.MainActivity;

import app.search.picture.SplashCallback;
import com.jude.utils.JUtils;

public class DefineCoverCallback implements SplashCallback {
    public final CoverBitmapCallback outer;

    public DefineCoverCallback(CoverBitmapCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String result) {
        outer.presenter.getView().dismissLoadingDialog();
        JUtils.Toast("设置封面成功");
        // Success also stores false under the random-theme preference key and sets the static
        // MainActivity.coverChanged flag.
        JUtils.getSharedPreference().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
        MainActivity.coverChanged = true;
    }

    @Override
    public void onFailure() {
        // On failure, the loading dialog is dismissed and a toast is shown here.
        outer.presenter.getView().dismissLoadingDialog();
        JUtils.Toast("设置封面失败");
    }
}
