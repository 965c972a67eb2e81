/*
 * Dialog button callback that opens a site's route. It passes the site's route type and route URL,
 * both fixed when the callback is built, to ImageActions.openUrl. It does this whichever button
 * fired.
 */
package draribex.ui.listener;

import android.content.Context;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.search.picture.ImageActions;

public final class RouteOpenAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final NewDrariBex site;

    public RouteOpenAction(Context context, NewDrariBex site) {
        this.context = context;
        this.site = site;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ImageActions.openUrl(context, site.getRouteType(), site.getRouteUrl());
    }
}
