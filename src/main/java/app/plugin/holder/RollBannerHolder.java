/*
 * Hosts an auto-rolling pager of articles with a caption indicator. Each holder builds the pager
 * adapter and the indicator once, and refills them only when a different ArticleListItem is bound.
 * Items of other ItemData types are ignored.
 */
package app.plugin.holder;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.rollviewpager.RollPagerView;
import com.syravia.android.searchpicturetool.recommend.RecommendRollViewPagerAdapter;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.plugin.holder.item.ArticleListItem;
import app.plugin.holder.item.ItemData;

public class RollBannerHolder extends BaseViewHolder {
	
	public ArticleListItem current;
	public ArticleListItem previous;
	public RollPagerView rollView;
	public ArticleIndicatorView hintView;
	public RecommendRollViewPagerAdapter adapter;
	
	public RollBannerHolder(ViewGroup parent) {
		super(parent, R.layout.view_recommend_roll_view_pager_holder);
		rollView = (RollPagerView)$(R.id.roll_view_pager);
		hintView = new ArticleIndicatorView(getContext());
		adapter = new RecommendRollViewPagerAdapter();
	}
	
	@Override
	public void setData(Object val) {
		ItemData data = (ItemData)val;
		if (data instanceof ArticleListItem) {
			current = (ArticleListItem)data;
			// Items are compared by reference, so binding the same item object again skips the
			// reset. Changes made inside that same article list therefore do not refresh the
			// pager.
			if (previous == null || previous != current) {
				adapter.setArticles(current.articles);
				hintView.setDatas(current.articles);
				rollView.setHintView(hintView);
				rollView.setHintAlpha(162);
				hintView.setSingleLine(true);
				hintView.setEllipsize(TextUtils.TruncateAt.END);
				// The adapter is set only after the hint view is configured. notifyDataSetChanged
				// then rebuilds the pages for the new article list.
				rollView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				previous = current;
			}
		}
	}
}
