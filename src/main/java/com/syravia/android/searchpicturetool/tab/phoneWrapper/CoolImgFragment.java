/*
 * Hosts the wallpaper grid run by CoolImgListPresenter and keeps the column count. The count comes
 * from the GIRD_COOL_WRAPER_COUNT preference, falling back to spanCount, except for the "ql" tag,
 * which always uses 2. The presenter writes that preference and calls setSpanCount when the column
 * count changes. A clickable footer view is inflated in onCreateView and later added to the list
 * by updateSpanCount.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import com.search.picture.app.tab.wallpaper.CoolImgViewHolder;
import com.search.picture.app.tab.wallpaper.FooterClickListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;

@RequiresPresenter(CoolImgListPresenter.class)
public class CoolImgFragment extends BaseListFragment<CoolImgListPresenter, NetImage> implements   View.OnClickListener{

  public View footerView;

  @Override
  public void onClick(View v) {
    super.onClick(v);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    // Inflated with no parent, so the view gets its layout parameters only when the adapter
    // attaches it as a footer.
    footerView = inflater.inflate(R.layout.item_vip_nomore2,null);
    footerView.setOnClickListener(new FooterClickListener(this));

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }



  @Override
  public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    // The column count goes to each new view holder, e.g. tag "ql" gives 2 whatever the saved
    // preference says.
    return new CoolImgViewHolder(parent,"ql".equals(getPresenter().getTag())?2: getSavedSpanCount());
  }

  /**
   * Default of 3 is the fallback when no count has been saved; the presenter updates it through
   * setSpanCount.
   */
  public int spanCount=3;

  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  @Override
  public ListConfig getConfig() {
    ListConfig config= FilterConfig.createSearchConfig();
    // Load failures show the custom error layout instead of the default one.
    config.setContainerErrorRes(R.layout.layout_bmob_error);
    config.setLoadmoreAble(true);
    return config;
  }

  /**
   * Returns the saved count if present, else spanCount; for example nothing saved and spanCount 3
   * gives 3.
   */
  public int getSavedSpanCount() {
    SharedPreferences pref = JUtils.getSharedPreference();
    return pref.getInt("GIRD_COOL_WRAPER_COUNT", spanCount);
  }


  public void updateSpanCount()
  {

    // Before the presenter's adapter exists there is nothing to attach to, so the call does
    // nothing; it adds the footer and leaves spanCount as it is.
    if(getPresenter().getAdapter()==null)
    {
      return;
    }

    getPresenter().addFooter(footerView);

  }

}
