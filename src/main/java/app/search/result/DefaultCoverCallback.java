package app.search.result;

import com.syravia.android.searchpicturetool.main.MainActivity;

import app.search.picture.SplashCallback;
import u2c6.u2c9.u2be.u2bd_2;

/**
 * Result of saving the default cover; on success it clears the random theme flag and marks the
 * main screen for refresh.
 */
public class DefaultCoverCallback implements SplashCallback {
    public final DefaultCoverLoader owner;
    public DefaultCoverCallback(DefaultCoverLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String path) {
        this.owner.presenter.getActivity().dismissLoadingDialog();
        u2bd_2.ʼ("设置封面成功");
        u2bd_2.ʽ().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
        MainActivity.needRefresh = true;
    }

    @Override
    public void onFailure() {
        u2bd_2.ʼ("设置封面失败");
    }
}
