/*
 * Handles the dismissal of a notice tip header. When the header reports it was dismissed, the
 * tip's key is stored as false in shared preferences. The header is then removed from the owning
 * presenter's adapter items.
 */
package app.plugin.holder;

import com.syravia.android.searchpicturetool.app.imageviewer.tip.NoticeTipHeader;
import com.syravia.android.searchpicturetool.model.bean.NoticeTipResponse;

import com.jude.utils.JUtils;

public class NoticeTipDismissAction implements NoticeTipHeader.OnDismissListener {
    public final NoticeTipSubscriber owner;
    public final NoticeTipResponse tipResponse;
    public final NoticeTipHeader tipItem;

    public NoticeTipDismissAction(NoticeTipSubscriber owner, NoticeTipResponse tipResponse, NoticeTipHeader tipItem) {
        this.owner = owner;
        this.tipResponse = tipResponse;
        this.tipItem = tipItem;
    }

    @Override
    public void onDismiss() {
        JUtils.getSharedPreference()
                .edit()
                .putBoolean(tipResponse.key, false)
                .apply();

        owner.presenter.getAdapter().items.remove(tipItem);
        // The adapter is notified after the removal so the dismissed header leaves the list on
        // screen.
        owner.presenter.getAdapter().notifyDataSetChanged();
    }
}
