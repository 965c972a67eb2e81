/*
 * Predicate that keeps an image only when it is non-null and neither its title nor its content
 * contains a word flagged by FilterConfig. The result is returned as a boxed Boolean.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import app.search.filter.FilterConfig;

public final class ValidImageFilter implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        BaseSupportImage image = (BaseSupportImage) o;
        // The null check comes first, so the field reads after it never run on a null item.
        boolean valid = image != null
                && !FilterConfig.containsSensitiveWord(image.title)
                && !FilterConfig.containsSensitiveWord(image.content);
        return valid;
    }
}
