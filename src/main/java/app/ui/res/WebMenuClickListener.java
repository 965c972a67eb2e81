/*
 * Dispatches menu item clicks for the activity by item id. Id 0 copies the image URL to the
 * clipboard and shows a short snackbar. Ids 1, 2 and 3 start the image save, with 2 and 3 first
 * setting the full-screen or page-loading flag that the share subscribers' onNext reads to choose
 * its branch.
 */
package app.ui.res;

import android.support.design.widget.Snackbar;
import android.view.MenuItem;

import com.syravia.common.web.WebContainerActivity;

import app.util.AppUtils2;

public class WebMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final WebContainerActivity activity;

    public WebMenuClickListener(WebContainerActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                AppUtils2.copyToClipboard(WebContainerActivity.getContext(this.activity), WebContainerActivity.getImageUrl(this.activity));
                Snackbar.make(WebContainerActivity.getCoordinatorLayout(this.activity), String.format(this.activity.getString(ResourceIds.copy_to_clipboard), WebContainerActivity.getWebView(this.activity).getUrl()), -1).show();
                break;
            case 1:
                WebContainerActivity.triggerSaveImage(this.activity);
                break;
            case 2:
                // Setting the flag before the save starts means a result handled afterwards
                // already sees it set.
                WebContainerActivity.setFullScreen(this.activity, true);
                WebContainerActivity.triggerSaveImage(this.activity);
                break;
            case 3:
                WebContainerActivity.setPageLoading(this.activity, true);
                WebContainerActivity.triggerSaveImage(this.activity);
                break;
        }
        // Every id returns true, including ids outside 0 to 3, which do nothing.
        return true;
    }
}
