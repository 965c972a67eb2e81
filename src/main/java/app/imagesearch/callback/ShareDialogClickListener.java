/*
 * Handles a click in the item options dialog built by ResultItemMenuHandler. Index 0 opens the
 * result item's URL with an ACTION_VIEW intent, and index 1 copies the URL and shows a toast
 * naming it. It reaches the activity through the owner handler; any other index does nothing.
 */
package app.imagesearch.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;

import app.api.SearchResult.ResultItem;
import app.account.share.ResultNavigator;

public class ShareDialogClickListener implements DialogInterface.OnClickListener {

    public final ResultItemMenuHandler owner;
    public final ResultItem item;

    public ShareDialogClickListener(ResultItemMenuHandler resultItemMenuHandler, ResultItem resultItem) {
        super();
        this.owner = resultItemMenuHandler;
        this.item = resultItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                // The intent is started through ResultNavigator.startActivitySafely instead of
                // calling startActivity directly.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                ResultNavigator.startActivitySafely(owner.activity, intent);
            }
            break;

            case 1: {
                ResultNavigator.copyToClipboard(owner.activity, item.url);
                // The copy_to_clipboard string is used as a format pattern with the URL as its one
                // argument.
                Toast.makeText(owner.activity, String.format(owner.activity.getString(R.string.copy_to_clipboard), item.url),
                        Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

}
