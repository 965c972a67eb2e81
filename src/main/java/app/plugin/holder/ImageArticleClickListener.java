/*
 * Each click opens the fixed address "action/imageArticle" through ImageActions with a null second
 * argument; the constructor does not keep the adapter it receives.
 */
package app.plugin.holder;

import android.view.View;

import com.syravia.android.searchpicturetool.recommend.RecommendRollViewPagerAdapter;

import app.search.picture.ImageActions;

public class ImageArticleClickListener implements View.OnClickListener {
	public ImageArticleClickListener(RecommendRollViewPagerAdapter adapter) {
	}
	
	@Override
	public void onClick(View view) {
		ImageActions.openUrl(view.getContext(), (String) null, "action/imageArticle");
	}
}
