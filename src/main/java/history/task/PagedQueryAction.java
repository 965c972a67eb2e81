/*
 * Generic form of the paged history queries. On subscription it loads one page of size pageSize
 * for the given LitePal model class, newest millions first, and emits it as one list.
 */
package history.task;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

public final class PagedQueryAction implements Observable.OnSubscribe {
   public final int pageIndex;
   public final int pageSize;
   public final Class clazz;

   public PagedQueryAction(int pageIndex, int pageSize, Class clazz) {
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
      this.clazz = clazz;
   }

   @Override
   public void call(Object subscriberObj) {
      Subscriber subscriber = (Subscriber)subscriberObj;
      // The model class needs a millions column for this ordering to work. For example, pageIndex
      // 0 returns the first pageSize rows.
      subscriber.onNext(DataSupport.order("-millions").offset(this.pageIndex * this.pageSize).limit(this.pageSize).find(this.clazz));
      subscriber.onCompleted();
   }
}
