/*
 * Predicate mapper that keeps result items whose duration is empty or at least 60.
 */
package app.imagesearch.callback;

import android.text.TextUtils;

import app.model.SearchResponse.ResultItem;
import reactive.functions.Mapper;
import searchbyimage.ui.ResultActivity;

public class ResultFilter implements Mapper
{
    public ResultFilter(ResultActivity activity)
    {
    }

    @Override
    public Object apply(Object object)
    {
        String durationStr = ((ResultItem)object).duration;
        if (!TextUtils.isEmpty(durationStr))
        {
            // The last character is dropped before parsing, so "75s" gives 75 and is kept, while
            // "45s" gives 45 and is dropped. A remainder that is not an integer throws
            // NumberFormatException.
            int duration = Integer.parseInt(durationStr.substring(0, durationStr.length() - 1));
            if (duration < 60)
            {
                return false;
            }
        }
        return true;
    }
}
