/*
 * Filter predicate for Pixiv list items. It rejects, with false, any item whose tag names contain
 * "R-18". It accepts a null item, tags that AppUtils2.isEmpty reports empty, or tags with no
 * match.
 */
package app.search.picture;

import app.util.AppUtils2;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import java.util.Iterator;

import rx.functions.Func1;

public final class NoR18Filter3
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        obj = (PixivImageListResult.Data)obj;
        if(obj != null && !AppUtils2.isEmpty(((PixivImageListResult.Data) (obj)).tags))
        {
            for(obj = ((PixivImageListResult.Data) (obj)).tags.iterator(); ((Iterator) (obj)).hasNext();)
            {
                PixivImageListResult.Data.Tag tag = (PixivImageListResult.Data.Tag)((Iterator) (obj)).next();
                // contains is a case-sensitive substring test, so "R-18G" rejects the item while
                // "r-18" does not.
                if(tag.name.contains("R-18") || tag.name.contains("R-18G"))
                    return Boolean.valueOf(false);
            }

        }
        return Boolean.valueOf(true);
    }
}
