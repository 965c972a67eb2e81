/*
 * Opens the target of one page of the roll view pager. In image-article mode every page opens the
 * image-article action; otherwise the route stored at this position supplies the type and URL.
 */
package app.search.holder2;

import android.view.View;

import com.syravia.android.searchpicturetool.search.CommonRollViewPagerAdapter;

import app.search.picture.ImageActions;

public class RouteClickListener implements View.OnClickListener {
  public final CommonRollViewPagerAdapter adapter;
  public final int position;

  public RouteClickListener(CommonRollViewPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (adapter.imageArticleMode) {
      ImageActions.openUrl(v.getContext(), null, "action/imageArticle");
    } else
      ImageActions.openUrl(v.getContext(), adapter.routes.get(position).routeType, adapter.routes.get(position).routeUrl);
  }
}
