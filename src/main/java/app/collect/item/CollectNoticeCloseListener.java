/*
 * When the collect notice is closed, records that in preferences under "collectImgNotice3". It
 * then drops the presenter's notice item from the adapter's list and refreshes the list.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.CollectListPresenter;

import base.support.prefs.AppConfig;
import base.app.ui.picture.load.notice.CollectNoticeView;

public class CollectNoticeCloseListener implements CollectNoticeView.OnCloseListener {
    public final CollectListPresenter presenter;

    public CollectNoticeCloseListener(CollectListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClose() {
        // apply writes asynchronously, so the flag may not yet be on disk when this returns.
        AppConfig.getPrefs().edit().putBoolean("collectImgNotice3", true).apply();
        presenter.getAdapter().items.remove(presenter.noticeItem);
        // The adapter list was changed directly, so the whole adapter must be told to redraw.
        presenter.getAdapter().notifyDataSetChanged();
    }
}
