/*
 * Handles the signature page's popup menu by matching the item title. The delete entry takes the
 * activity's signature at currentIndex and asks the shared repository to delete it, with an
 * ActivityDeleteCallback reporting the outcome. A null or empty list makes it do nothing.
 */
package app.date.signature.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;

public class CurrentSignatureMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MyDateSignatureImageActivity activity;

    public CurrentSignatureMenuListener(MyDateSignatureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String title = item.getTitle().toString();
        switch (title) {
            case "删除当前日签": {
                if (activity.signatures == null || activity.signatures.isEmpty()) {
                    break;
                }
                // currentIndex is taken as a valid index into the non-empty list.
                DateSignature dateSignature = activity.signatures.get(activity.currentIndex);
                SignatureRepository repository = SignatureRepository.getInstance();
                repository.deleteSignature(dateSignature, new ActivityDeleteCallback(this));
                break;
            }
        }
        // Every item, matched or not, is reported as handled.
        return true;
    }
}
