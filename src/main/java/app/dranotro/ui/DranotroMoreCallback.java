package app.dranotro.ui;

import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragmentPresenter;

import java.util.List;

public class DranotroMoreCallback implements u5d9.u2bd.u2bc_2 {
  public final DranotroFragmentPresenter presenter;

  public DranotroMoreCallback(DranotroFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void ʻ(Object resultData) {
    List result = (List) resultData;
    // Moves the presenter forward by 10 from its current page, so page 20 becomes 30; the
    // delivered list is unused.
    DranotroFragmentPresenter.loadPage(this.presenter, this.presenter.page + 10);
  }
}
