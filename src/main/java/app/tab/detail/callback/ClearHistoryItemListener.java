/*
 * Handles the choice made in a single-choice dialog of history sections: the chosen index picks
 * one history store to wipe, then a toast is shown. Indices 0, 2, 3 and 4 delete every row of a
 * LitePal model table through DataSupport.deleteAll, while index 1 hands the wipe to the
 * WallPaperService obtained from ServiceLoader.
 */
package app.tab.detail.callback;

import android.view.View;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.history.model.bean.SplashHistory;
import com.syravia.android.searchpicturetool.history.model.bean.TaoTuHistory;
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;

import org.litepal.crud.DataSupport;

import app.service.ServiceLoader;
import wallpaper.service.WallPaperService;
import com.afollestad.materialdialogs.MaterialDialog;

public class ClearHistoryItemListener implements MaterialDialog.ListCallbackSingleChoice {

    public final TabActivity activity;

    public ClearHistoryItemListener(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
                     CharSequence text) {

        // position is the index of the tapped item, so these cases must stay in step with the
        // order of the dialog's items; any other index clears nothing.
        switch (position) {

            case 0:
                DataSupport.deleteAll(BrowserHistory.class);
                break;
            case 1:
                ServiceLoader.getService(WallPaperService.class).clearHistory();
                break;
            case 2:
                DataSupport.deleteAll(TaoTuHistory.class);
                break;
            case 3:
                DataSupport.deleteAll(SplashHistory.class);
                break;
            case 4:
                DataSupport.deleteAll(TipHistory.class);
                break;
            default:
                break;
        }
        // The toast, which asks the user to refresh by hand, shows for every index, even one that
        // cleared nothing; returning true lets the dialog accept the selection.
        Toast.makeText(activity, "已清空该板块，请手动刷新", Toast.LENGTH_SHORT).show();
        return true;
    }

}
