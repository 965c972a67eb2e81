/*
 * Passes only non-null actions whose title and content both contain no word that FilterConfig
 * reports as sensitive; the null check runs first, before any field is read.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import app.search.filter.FilterConfig;
import rx.functions.Func1;

public final class ValidUserActionFilter implements Func1 {

    @Override
    public Object call(Object o) {
        UserActionImage action = (UserActionImage) o;
        return
                action != null
                && !FilterConfig.containsSensitiveWord(action.title)
                && !FilterConfig.containsSensitiveWord(action.content) ? true : false;
    }
}
