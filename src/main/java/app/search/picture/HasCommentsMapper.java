/*
 * Predicate that is true only for a comment carrying at least one picture; a null or zero-length
 * picture array gives false.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ZenvaRoResult;

import rx.functions.Func1;

public final class HasCommentsMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        final ZenvaRoResult.Comments comments = (ZenvaRoResult.Comments) arg;
        return comments.getPics() != null && comments.getPics().length != 0;
    }
}
