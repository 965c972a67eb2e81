/*
 * Displays a one-column list of ImageArticle items, with loading, clicks and theme color handled
 * by ImageArticleListFragmentPresenter, bound through @RequiresPresenter. Items are drawn by
 * ImageArticleViewHolder.
 */
package com.syravia.android.searchpicturetool.tab.imageArticle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import app.search.filter.FilterConfig;
import com.search.picture.app.tab.article.ImageArticleViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(ImageArticleListFragmentPresenter.class)
public class ImageArticleListFragment
extends BaseListFragment<ImageArticleListFragmentPresenter,ImageArticle>
implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    super.onClick(v);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }



  @Override
  public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    return new ImageArticleViewHolder(parent);
  }

  @Override
  public ListConfig getConfig() {
    // Starts from the shared search configuration, then turns pull-to-refresh off and load-more
    // on, so new pages come only from scrolling to the end.
    ListConfig config= FilterConfig.createSearchConfig();
    config.setRefreshAble(false);
    config.setLoadmoreAble(true);
    return config;
  }


  /**
   * Despite its name this reloads nothing; it asks the presenter to re-send the current theme
   * color, or to mark it pending when none is known yet.
   */
  public void refreshList()
  {
    getPresenter().notifyThemeColor();
  }

  @Override
  public int getLayout()
  {
    return R.layout.fragment_image_article;
  }
}
