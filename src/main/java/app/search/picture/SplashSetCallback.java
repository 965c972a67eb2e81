package app.search.picture;

import android.widget.Toast;

import app.config.prefs.AppConfig;

/**
 * Reports the outcome of saving the custom splash image back to the user.
 */
public class SplashSetCallback implements SplashCallback {
    public final SplashSubscriber parent;

    public SplashSetCallback(SplashSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String filePath) {
        parent.dialog.dismiss();
        // This flag marks that a custom splash image is set. The toast says it takes effect after
        // the app restarts.
        AppConfig.getPrefs().edit().putBoolean("DEFINE_SPLASH_IMG", true).apply();
        Toast.makeText(parent.activity, "设置启动页成功,重启APP生效~", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onFailure() {
        Toast.makeText(parent.activity, "设置启动页失败,请重试", Toast.LENGTH_SHORT)
                .show();
    }
}
