/*
 * Wraps a list of ImageArticle objects as a single list entry of type 16. The articles field is
 * its only payload, and every image, size, title and description getter returns null or 0. The
 * constructor stores the list reference it is given, so later changes to that list show through
 * this item.
 */
package app.plugin.holder.item;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.io.Serializable;
import java.util.List;

public class ArticleListItem implements ItemData, Serializable {

    public List<ImageArticle> articles;

    public ArticleListItem(List<ImageArticle> articles) {
        this.articles = articles;
    }

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public String getItemSmallImageUrl() {
        return null;
    }

    @Override
    public String getItemLargeImageUrl() {
        return null;
    }

    @Override
    public int getItemImageWidth() {
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return 0;
    }

    @Override
    public String getItemTitle() {
        return null;
    }

    @Override
    public String getItemDescription() {
        return null;
    }
}
