/*
 * Shows a caption for a rolling article pager: setDatas supplies the article list, and each
 * setCurrent call writes the page counter followed by that article's text.
 */
package app.plugin.holder;

import android.content.Context;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.List;

import app.base.widget.BaseIndicatorView;

/**
 * 滚动的图片信息
 */
public class ArticleIndicatorView extends BaseIndicatorView {
	public List<ImageArticle> articles;
	
	public ArticleIndicatorView(Context context) {
		super(context);
	}
	
	public List<ImageArticle> getDatas() {
		return articles;
	}
	
	@Override
	public void setCurrent(int current) {
		if (articles != null && !articles.isEmpty()) {
			// With 3 articles and current 0, the text is " 1/3  " followed by the first article's
			// content; current must be a valid index into articles.
			String text = new StringBuilder().append(" ").append(current + 1).append("/").append(articles.size()).append("  ").append(articles.get(current).getContent()).toString();
			setText(text);
		}
	}
	
	public void setDatas(List<ImageArticle> datas) {
		this.articles = datas;
	}
}
