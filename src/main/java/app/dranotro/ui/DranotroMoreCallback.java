/*
 * An Rx action that runs on each emitted list and calls DranotroFragmentPresenter.loadPage with
 * the presenter's page plus 10, so page 20 leads to 30.
 */
package app.dranotro.ui;

import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragmentPresenter;

import java.util.List;

public class DranotroMoreCallback implements rx.functions.Action1 {
  public final DranotroFragmentPresenter presenter;

  public DranotroMoreCallback(DranotroFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object resultData) {
    List result = (List) resultData;
    DranotroFragmentPresenter.loadPage(this.presenter, this.presenter.page + 10);
  }
}
