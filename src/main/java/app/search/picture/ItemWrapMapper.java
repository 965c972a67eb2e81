/*
 * Maps a list of ImageArticle to a new one-element ItemData list whose single ArticleListItem
 * holds all the articles, so the whole list appears as one item.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.item.ArticleListItem;
import app.plugin.holder.item.ItemData;

import rx.functions.Func1;

public final class ItemWrapMapper implements Func1 {
    @Override public Object call(Object obj) {
        List<ImageArticle> items = (List<ImageArticle>) obj;
        List<ItemData> wrapItems = new ArrayList<>();
        wrapItems.add(new ArticleListItem(items));
        return wrapItems;
    }
}
