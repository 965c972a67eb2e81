/*
 * Loads articles of one articleType six at a time and derives a page theme color that is posted
 * over EventBus as ChangePageThemeColorMsg and set on a BottomBar. reloadArticles sets page to 1
 * and sends results through ArticleTransformer; onLoadMore requests page as it stands through
 * ArticleNextPageTransformer. applyThemeFromImage sets themeColor; notifyThemeColor posts it at
 * once, or, while it is still 0, sets pendingThemeState to 1 so a later applyThemeFromImage call
 * posts it.
 */
package com.syravia.android.searchpicturetool.tab.imageArticle;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import net.article.api.BindingAdapters;

import com.bumptech.glide.Glide;
import android.support.v7.widget.StaggeredGridLayoutManager;
import app.search.picture.ImageActions;
import com.search.picture.app.tab.article.ArticleNextPageTransformer;
import com.search.picture.app.tab.article.ArticleTransformer;
import com.search.picture.app.tab.article.ThemeColorListener;
import app.util.AppUtils;
import com.search.picture.app.widget.bar.BottomBar;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;

public class ImageArticleListFragmentPresenter
    extends BaseListFragmentPresenter<ImageArticleListFragment,ImageArticle> implements RecyclerArrayAdapter.OnItemClickListener {

  public String articleType;

  /**
   * Starts at 0 and becomes 1 in reloadArticles; onLoadMore reads it without advancing it.
   */
  public int page = 0;

  @Override
  public void onDestroy() {

  }

  @Override
  public void onRefresh() {
    reloadArticles();
  }

  @Override
  public void onCreateView(ImageArticleListFragment fragment) {
    this.fragment = fragment;
    initListViews(fragment);


    // Fetches only when the adapter is empty, so recreating the view while items are kept does not
    // refetch.
    if (getAdapter().getCount() == 0) {
      reloadArticles();
    }

    getFragment().registerNestedSwipe();

    // A single column, so the staggered layout works as a plain vertical list.
    fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

  }

  /**
   * 0 means no color is known yet; notifyThemeColor and applyThemeFromImage both test for 0.
   */
  public int themeColor;

  public BottomBar bottomBar;

  public void notifyThemeColor()
  {

    if(themeColor!=0)
    {
      ChangePageThemeColorMsg event=new ChangePageThemeColorMsg(themeColor);
      EventBus.getDefault().post(event);
      // bottomBar is created in onCreate, so this check covers a call made before that.
      if(bottomBar!=null)
      {
        bottomBar.setThemeColor(themeColor);
      }
    }
    else
    {
      // Only moves -1 to 1; repeated calls while still pending leave it at 1.
      if(pendingThemeState==-1)
      {
        pendingThemeState=1;
      }
    }

  }

  /**
   * -1 means nothing is waiting; 1 means notifyThemeColor ran before a color was known, and the
   * next applyThemeFromImage with the feature check passing posts it and resets this to -1.
   */
  public int pendingThemeState=-1;

  public void reloadArticles()
  {
    page=1;
    BindingAdapters.fetchArticles(6,page,articleType)
        .compose(new ArticleTransformer(this))
        .subscribe(getRefreshSubscriber());

  }

  @Override
  public void onItemClick(int position)
  {
    ImageActions.openUrl(getFragment().getContext(),((ImageArticle) getAdapter().getItem(position)).routeType,
        ((ImageArticle) getAdapter().getItem(position)).routeUrl);
  }

  @Override
  public void onCreate(ImageArticleListFragment fragment, Bundle savedInstanceState) {
    getAdapter().setOnItemClickListener(this);
    articleType = getFragment().getArguments().getString("articleType");
    bottomBar=new BottomBar();
    // Only these two article types get the bar as a visible header; the others still get a
    // BottomBar object, which the theme code colors but which is never added.
    if("P站画师".equals(articleType)||"设计".equals(articleType))
    {
      // The tip text and action both choose between the two types, e.g. the design type gets the
      // first text and the first action.
      bottomBar.tipText=articleType.equals("设计")?"关注 示例设计馆 公众号,获取更多设计相关内容和资源~":"关注 示例画廊 公众号,获取更多精彩内容和图片资源~";
      bottomBar.buttonText="去关注";
      bottomBar.actionUrl=articleType.equals("设计")?"action/jian_zu_xue_zhang":"action/saveGongZhongHaoQrcode";
      bottomBar.mode=0;
      bottomBar.setThemeColor(AppUtils.getThemeColor(getFragment().getContext()));
      bottomBar.hintColor= ContextCompat.getColor(getFragment().getContext(),R.color.gray_text);
      bottomBar.buttonColor= ContextCompat.getColor(getFragment().getContext(),R.color.white);
      getAdapter().addHeader(bottomBar);

    }

  }

  public final void applyThemeFromImage(String url)
  {
    // When the check passes, the color comes from the app theme, not the image, and is posted only
    // if a notify was waiting or the article type matches the one tested below.
    if(AppUtils.isFeatureEnabled())
    {
      themeColor= AppUtils.getThemeColor(getFragment().getContext());
      if(pendingThemeState==1)
      {
        pendingThemeState=-1;

        ChangePageThemeColorMsg event=new ChangePageThemeColorMsg(themeColor);
        EventBus.getDefault().post(event);
        bottomBar.setThemeColor(themeColor);
      }
      else if("热门".equals(articleType))
      {
        ChangePageThemeColorMsg event=new ChangePageThemeColorMsg(themeColor);
        EventBus.getDefault().post(event);
        bottomBar.setThemeColor(themeColor);
      }

    }
    // Any known color ends the method, so the bitmap is loaded only while themeColor is still 0.
    if(themeColor!=0)
    {
      return;
    }

    // Derive the theme color from the loaded bitmap
    Glide.with(getFragment().getContext())
        .asBitmap()
        .load(url)
        .into(new ThemeColorListener(this));


  }

  @Override
  public void onLoadMore() {
    // Same page size of 6 as reloadArticles, but it uses ArticleNextPageTransformer.
    BindingAdapters.fetchArticles(6,page,articleType)
        .compose(new ArticleNextPageTransformer(this))
        .subscribe(getMoreSubscriber());

  }



}
