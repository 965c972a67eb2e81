/*
 * Menu handler for the web view screen. It maps item ids 0 to 3 to copying the image URL, saving
 * the image, and two members-only save variants that set a flag on the activity before saving.
 * Every click returns true, including ids that match no case.
 */
package app.imagesearch.callback;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;

import app.base.config.AppConfig;
import app.util.PictureLauncher;
import app.util.AppUtils2;
import searchbyimage.ui.WebViewActivity;

public class WebViewMenuClickListener implements MenuItem.OnMenuItemClickListener
{
    public final WebViewActivity activity;

    public WebViewMenuClickListener(WebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 0:
                AppUtils2.copyToClipboard(WebViewActivity.getActivityContext(this.activity), WebViewActivity.getCurrentImageUrl(this.activity));
                // The snackbar fills the copy_to_clipboard format with the web view's page URL.
                Snackbar.make(WebViewActivity.getCoordinatorLayout(this.activity), String.format(this.activity.getString(R.string.copy_to_clipboard), WebViewActivity.getWebView(this.activity).getUrl()), Snackbar.LENGTH_SHORT).show();
                break;

            case 1:
                // Runtime permission checks apply from API 23. Without write access, this click
                // only requests the permission and breaks before triggerSaveImage, so nothing is
                // saved on this click.
                if (Build.VERSION.SDK_INT >= 23)
                {
                    if (ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        WebViewActivity.requestPermissionFor(this.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    }
                }
                WebViewActivity.triggerSaveImage(this.activity);
                break;

            case 2:
                if (AppConfig.isVip())
                {
                    // The flag is set before triggerSaveImage, so it is already in place when the
                    // save runs. This handler never clears it.
                    WebViewActivity.setUrlOverridden(this.activity, true);
                    WebViewActivity.triggerSaveImage(this.activity);
                }
                else
                {
                    // Non-members get a toast and the member service screen, and nothing is saved.
                    Toast.makeText(WebViewActivity.getActivityContext(this.activity), "该功能为会员功能，请注册/登录激活会员后再使用",
                            Toast.LENGTH_SHORT).show();
                    PictureLauncher.openMemberService(this.activity);
                }
                break;

            case 3:
                if (AppConfig.isVip())
                {

                    WebViewActivity.setFullScreen(this.activity, true);
                    WebViewActivity.triggerSaveImage(this.activity);
                }
                else
                {
                    Toast.makeText(WebViewActivity.getActivityContext(this.activity), "该功能为会员功能，请注册/登录激活会员后再使用",
                            Toast.LENGTH_SHORT).show();
                    PictureLauncher.openMemberService(this.activity);
                }
                break;
        }
        return true;
    }
}
