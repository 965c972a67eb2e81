/*
 * Handles a tap in a single-choice dialog list whose items read as either a work id or an artist
 * id. It strips the label, starts the matching search through ImageActions, copies the full item
 * text to the clipboard and shows a toast.
 */
package app.search.picture;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public final class CopyIdLongClickListener implements MaterialDialog.ListCallbackSingleChoice {

    public final Context context;

    public CopyIdLongClickListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
                               CharSequence text) {
        // Example: "作品id：12345" becomes 12345 for searchWork. A malformed number makes parseLong
        // throw before the copy, so the catch shows a generic error toast and nothing is copied.
        // Items with neither prefix do nothing.
        try {
            if (text.toString().startsWith("作品id：")) {
                String id = text.toString().replace("作品id：", "");
                ImageActions.searchWork(context, Long.parseLong(id));
                JUtils.copyToClipboard(text.toString());
                Toast.makeText(context, "已复制作品id到剪贴板~", Toast.LENGTH_SHORT).show();
            } else if (text.toString().startsWith("画师id：")) {
                String id = text.toString().replace("画师id：", "");
                ImageActions.searchArtist(context, Long.parseLong(id));
                JUtils.copyToClipboard(text.toString());
                Toast.makeText(context, "已复制画师id到剪贴板~", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(context, "未知错误", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
        return true;
    }

}
