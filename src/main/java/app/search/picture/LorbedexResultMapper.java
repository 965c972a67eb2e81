/*
 * A stream step that replaces each LorbedexResult with the list from getPosts, so downstream
 * operators see only the posts.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;

import rx.functions.Func1;

/**
 * Unwraps a LorbedexResult into its post list.
 */
public final class LorbedexResultMapper implements Func1 {
    @Override
    public Object call(Object input) {
        LorbedexResult result = (LorbedexResult) input;
        return result.getPosts();
    }
}
