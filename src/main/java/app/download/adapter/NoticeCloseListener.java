/*
 * Close handler for the download list's notice header. It saves "downloadImgNotice3" as true in
 * shared preferences, removes the presenter's notice item from the adapter's headers, and
 * refreshes the whole list so the header disappears.
 */
package app.download.adapter;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.user.download.DownloadListPresenter;

import app.view.notice.NoticeItem;

public class NoticeCloseListener implements NoticeItem.CloseListener {
  public final DownloadListPresenter presenter;

  public NoticeCloseListener(DownloadListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClose() {
    JUtils.getSharedPreference().edit().putBoolean("downloadImgNotice3", true).apply();
    RecyclerArrayAdapter adapter = presenter.getAdapter();
    adapter.headers.remove(presenter.noticeItem);
    presenter.getAdapter().notifyDataSetChanged();
  }
}
