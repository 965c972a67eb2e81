package zenvaro.list;

import com.syravia.android.searchpicturetool.zenvaro.ZenvaRoFragmentPresenter;

import java.util.List;

import u5d9.u2bd.u2bc_2;

/**
 * Adds the emitted page to the presenter's image list; the list must already exist.
 */
public class ListAppendAction implements u2bc_2 {
   public final ZenvaRoFragmentPresenter presenter;

   public ListAppendAction(ZenvaRoFragmentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void ʻ(Object o) {
      List list = (List)o;
      this.presenter.images.addAll(list);
   }
}
