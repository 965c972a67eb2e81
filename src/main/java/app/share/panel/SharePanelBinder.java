/*
 * Fills the bottom share dialog once its view exists: bindView finds the panel's RecyclerView by
 * its id and has the share service populate it with items for the given ShareData, passing the
 * service's own defaultCallback along with the context.
 */
package app.share.panel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syravia.common.share.ShareServiceImpl;

import app.share.panel.model.ShareData;
import me.shaohui.bottomdialog.BottomDialog;

public class SharePanelBinder implements BottomDialog.ViewListener {

    public final ShareServiceImpl shareService;
    public final Context context;
    public final ShareData shareData;

    public SharePanelBinder(ShareServiceImpl shareService, Context context, ShareData shareData) {
        this.shareService = shareService;
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public void bindView(View v) {
        RecyclerView recyclerView = (RecyclerView) v.findViewById(ViewIds.share_panel_recycler_view);
        //populate items
        shareService.populateShareItems(context, recyclerView, shareData, shareService.defaultCallback);
    }
}
