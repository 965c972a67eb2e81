/*
 * Handles an item's popup menu by matching the clicked title. Editing opens the editor with this
 * item's signature and the fromMyDateSignaturePage flag, started for a result with request code
 * 200, so the result comes back to the activity under that code. Deleting asks the shared
 * repository to remove the signature, and ItemDeleteCallback reports the outcome and recreates the
 * activity.
 */
package app.date.signature.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.date.DateSignatureAdapter;
import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

public class SignatureItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DateSignatureAdapter adapter;
    public final View anchorView;
    public final Activity activity;
    /**
     * 当前 item 的下标
     */
    public final int position;

    public SignatureItemMenuListener(DateSignatureAdapter adapter, View anchorView, int position, Activity activity) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String title = menuItem.getTitle().toString();
        switch (title) {
            case "编辑日签": {
                Intent intent = new Intent(anchorView.getContext(), MakeDateSignatureActivity.class);
                intent.putExtra("dateSignature", adapter.signatures.get(position));
                intent.putExtra("fromMyDateSignaturePage", true);
                activity.startActivityForResult(intent, 200);
                break;
            }
            case "删除日签": {
                // A null or empty list skips the delete.
                if (adapter.signatures == null || adapter.signatures.isEmpty()) return true;
                SignatureRepository repository = SignatureRepository.getInstance();
                repository.deleteSignature(adapter.signatures.get(position), new ItemDeleteCallback(this));
                break;
            }
        }
        // Any title, matched or not, counts as handled.
        return true;
    }
}
