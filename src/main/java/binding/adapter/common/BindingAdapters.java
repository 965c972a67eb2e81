/*
 * Wraps an article query action in an RxJava Observable, so the query runs only when someone
 * subscribes, once per subscription.
 */
package binding.adapter.common;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.List;

import app.search.picture.ArticleQueryAction;
import rx.Observable;

public class BindingAdapters {

    /**
     * One page (1-based) of the Bmob article cards of the given type ("热门" selects the hot ones).
     */
    public static Observable<List<ImageArticle>> queryByTag(int limit, int page, String type) {
        // The raw cast lets the action's output pass as a list of articles; note the action takes
        // limit, type, page while this method takes limit, page, type.
        return (Observable) Observable.create(new ArticleQueryAction(limit, type, page));
    }
}
