/*
 * Handles actions on one search result in ResultActivity: opening the item's link in a browser, or
 * showing a two-entry options dialog whose clicks go to a ShareDialogClickListener built for that
 * item. The dialog's items and click listener are written straight into the builder's AlertParams,
 * so the order of the items array fixes which index the listener receives.
 */
package app.imagesearch.callback;

import android.support.v7.app.AlertController;
import android.view.View;

import com.example.administrator.searchpicturetool.R;

import searchbyimage.ui.ResultActivity;

import app.api.SearchResult.ResultItem;
import app.callback.adapter.ResultAdapter;
import compat.support.appcompat.dialog.CompatAlertDialog;
import app.account.share.ResultNavigator;

public class ResultItemMenuHandler implements ResultAdapter.ItemActionListener {

    public final ResultActivity activity;

    public ResultItemMenuHandler(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    public void onOpenLinkClick(View view, final int position, final ResultItem item) {
        // Only the item's url is used; the view and position do not affect the result.
        ResultNavigator.openInBrowser(item.url, activity);
    }

    public void showItemOptions(final View view, final int position, final ResultItem item) {

        final CompatAlertDialog.Builder builder = new CompatAlertDialog.Builder(activity);

        // Index 0 is "open with" and index 1 is "copy link"; ShareDialogClickListener switches on
        // these same indices, so reordering this array changes what each entry does.
        final CharSequence[] items = {activity.getString(R.string.open_with), activity.getString(R.string.copy_link)};
        final ShareDialogClickListener listener = new ShareDialogClickListener(this, item);

        // 直接设置列表项和点击回调
        final AlertController.AlertParams params = builder.params;
        // Setting mItems and mOnClickListener together on the params is what binds a click on
        // entry N to a call with which equal to N.
        params.mItems = items;
        params.mOnClickListener = listener;

        builder.create().show();
    }
}
