/*
 * Each call builds a new pipeline that does nothing until subscribed. The query action's output is
 * flattened, each element is mapped to a NetImage, and toList gathers them back into one list.
 */
package app.record.helper;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import history.task.BrowserHistoryToWrapperMapper;
import history.task.ListToObservableMapper;
import history.task.PagedQueryAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the stored image records (browse, splash and wallpaper history).
 */
public class SearchRecordHelper {

    /**
     * One page of the history rows of the given class, newest first, each shown as a NetImage;
     * read on the io scheduler and delivered on the main thread. page starts at zero.
     */
    public static Observable<List<NetImage>> loadPage(Class<?> clazz, int page, int pageSize) {
        // toList emits once, after the source completes, so subscribers get the whole page as one
        // list, which is empty when the page is empty.
        return Observable.create(new PagedQueryAction(page, pageSize, clazz))
                .flatMap(new ListToObservableMapper())
                .map(new BrowserHistoryToWrapperMapper())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
