/*
 * Receives the outcome of saving a splash image for a SplashSubscriber: both outcomes close that
 * subscriber's dialog and show a toast on its activity. Only success sets "DEFINE_SPLASH_IMG" to
 * true, and its toast says the new image shows after the app restarts.
 */
package app.search.picture;

import android.widget.Toast;

import com.jude.utils.JUtils;

public class SplashSetCallback implements SplashCallback {
    public final SplashSubscriber parent;

    public SplashSetCallback(SplashSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String filePath) {
        parent.dialog.dismiss();
        JUtils.getSharedPreference().edit().putBoolean("DEFINE_SPLASH_IMG", true).apply();
        Toast.makeText(parent.activity, "设置启动页成功,重启APP生效~", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onFailure() {
        parent.dialog.dismiss();
        Toast.makeText(parent.activity, "设置启动页失败,请重试", Toast.LENGTH_SHORT)
                .show();
    }
}
