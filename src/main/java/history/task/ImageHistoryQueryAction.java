/*
 * Fetches one page of image history from the WallPaperService obtained through ServiceLoader and
 * turns each non-null HistoryImage into a wrapped PhoneWrapperHistory. The converted list is
 * emitted once, followed by completion. When AppUtils2.isEmpty reports the page empty, null is
 * emitted instead of a list, so downstream steps must handle a null item.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.history.model.bean.PhoneWrapperHistory;
import com.syravia.common.wallpaper.api.bean.HistoryImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.BindingAdapters;

import app.service.ServiceLoader;
import app.util.AppUtils2;
import wallpaper.service.WallPaperService;

import rx.Observable;
import rx.Subscriber;

public final class ImageHistoryQueryAction implements Observable.OnSubscribe {
   public final int pageIndex;
   public final int pageSize;

   public ImageHistoryQueryAction(int pageIndex, int pageSize) {
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
   }

   @Override
   public void call(Object subscriberObj) {
      Subscriber subscriber = (Subscriber)subscriberObj;
      WallPaperService wallPaperService = ServiceLoader.getService(WallPaperService.class);
      List<HistoryImage> historyImages = wallPaperService.loadHistory(this.pageIndex, this.pageSize);
      List browserHistories = new ArrayList();
      if (AppUtils2.isEmpty(historyImages)) {
         subscriber.onNext(null);
      } else {
         Iterator iterator = historyImages.iterator();

         // The inner do-while skips null entries. When the iterator runs out, it emits the
         // collected list and breaks with historyImage still null, so the check below ends the
         // outer loop.
         while(true) {
            HistoryImage historyImage = null;
            do {
               if (!iterator.hasNext()) {
                  subscriber.onNext(browserHistories);
                  break;
               }

               historyImage = (HistoryImage)iterator.next();
            } while(historyImage == null);

            if (historyImage == null) {
               break;
            }

            // Width and height are copied, and the image's single URL is used for both the large
            // and the small URL.
            BrowserHistory history = new PhoneWrapperHistory();
            history.imageHeight = historyImage.getHeight();
            history.imageWidth = historyImage.getWidth();
            history.setLargeUrl(historyImage.getUrl());
            history.setSmallUrl(historyImage.getUrl());
            browserHistories.add(BindingAdapters.wrap(history));
         }
      }

      // Runs after either branch, so each subscription sees one onNext followed by onCompleted.
      subscriber.onCompleted();
   }
}
