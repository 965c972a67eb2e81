/*
 * Rx subscriber that stores the loaded downloaded-image list on the presenter. An empty list shows
 * the list view's empty state. Otherwise it hides loading, pushes the list into the presenter's
 * subject and makes the presenter the adapter's item click handler. Completion and errors are
 * ignored.
 */
package app.download.adapter;

import com.syravia.android.searchpicturetool.model.bean.DownloadImg;
import com.syravia.android.searchpicturetool.user.download.DownloadListPresenter;

import java.util.ArrayList;

import app.util.AppUtils2;
import rx.Subscriber;

public class ImageListSubscriber extends Subscriber<ArrayList<DownloadImg>> {
  public final DownloadListPresenter presenter;

  public ImageListSubscriber(DownloadListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onNext(ArrayList<DownloadImg> obj) {
    presenter.items = obj;
    if (AppUtils2.isEmpty(obj)) {
      presenter.getView().getListView().showEmpty();
    } else {
      presenter.hideLoading();
      presenter.getSubject().onNext(obj);
      presenter.getAdapter().setOnItemClickListener(presenter);
    }
  }
}
