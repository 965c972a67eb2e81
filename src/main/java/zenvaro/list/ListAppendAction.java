/*
 * Rx action that appends every element of each emitted list to the presenter's images list in
 * place. The presenter must already hold a non-null list.
 */
package zenvaro.list;

import com.syravia.android.searchpicturetool.zenvaro.ZenvaRoFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class ListAppendAction implements Action1 {
   public final ZenvaRoFragmentPresenter presenter;

   public ListAppendAction(ZenvaRoFragmentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      List list = (List)o;
      this.presenter.images.addAll(list);
   }
}
