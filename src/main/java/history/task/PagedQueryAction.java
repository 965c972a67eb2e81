package history.task;

import org.litepal.crud.DataSupport;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Emits one page of rows of the given class, newest first by the millions timestamp, then
 * completes.
 */
public final class PagedQueryAction implements u2c6_2.u2bb_2 {
   public final int pageIndex;
   public final int pageSize;
   public final Class clazz;

   public PagedQueryAction(int pageIndex, int pageSize, Class clazz) {
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
      this.clazz = clazz;
   }

   @Override
   public void ʻ(Object subscriberObj) {
      u2d1_2 subscriber = (u2d1_2)subscriberObj;
      // Offset is pageIndex times pageSize, so page 2 with size 20 skips 40 rows; pageIndex starts
      // at zero.
      subscriber.onNext(DataSupport.order("-millions").offset(this.pageIndex * this.pageSize).limit(this.pageSize).find(this.clazz));
      subscriber.ʽ();
   }
}
