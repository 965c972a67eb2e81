/*
 * Rx action that replaces the presenter's images with a new ArrayList copied from the emitted
 * list. Later appends to images therefore leave the emitted list itself unchanged.
 */
package zenvaro.list;

import com.syravia.android.searchpicturetool.zenvaro.ZenvaRoFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ListAssignAction implements Action1 {
   public final ZenvaRoFragmentPresenter presenter;

   public ListAssignAction(ZenvaRoFragmentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      List list = (List)o;
      this.presenter.images = new ArrayList(list);
   }
}
