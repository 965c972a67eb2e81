/*
 * Finishes a default-cover save started by DefaultCoverLoader. Both outcomes dismiss the
 * presenter's loading dialog and show a toast, and success also turns off the random theme
 * preference and flags MainActivity for a refresh.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.main.MainActivity;

import app.search.picture.SplashCallback;
import com.jude.utils.JUtils;

public class DefaultCoverCallback implements SplashCallback {
    public final DefaultCoverLoader owner;
    public DefaultCoverCallback(DefaultCoverLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String path) {
        this.owner.presenter.getView().dismissLoadingDialog();
        JUtils.Toast("设置封面成功");
        JUtils.getSharedPreference().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
        // needRefresh is static, so the change reaches MainActivity without a reference to it.
        MainActivity.needRefresh = true;
    }

    @Override
    public void onFailure() {
        this.owner.presenter.getView().dismissLoadingDialog();
        JUtils.Toast("设置封面失败");
    }
}
