package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import app.search.filter.FilterConfig;
import app.reactive.function.Mapper;

/**
 * Returns true for a non-null record whose title and content both pass the sensitive-word check;
 * false drops it.
 */
public final class ValidUserActionFilter implements Mapper {

    @Override
    public Object map(Object o) {
        UserActionImage action = (UserActionImage) o;
        return
                action != null
                && !FilterConfig.containsSensitiveWord(action.title)
                && !FilterConfig.containsSensitiveWord(action.content) ? true : false;
    }
}
