/*
 * Binds a search banner item to a rolling pager inside a list row. The constructor builds the
 * indicator and the pager adapter once and registers the adapter for page changes. setData pushes
 * the banner's data into both the adapter and the indicator and re-attaches them. It does this
 * only when the incoming banner is a different instance from the last one bound, so binding the
 * same banner again leaves the pager as it is.
 */
package app.search.holder2;

import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.rollviewpager.RollPagerView;
import com.syravia.android.searchpicturetool.model.bean.SearchBannerInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.search.CommonRollViewPagerAdapter;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.plugin.holder.ArticleIndicatorView;

public class BannerHolder extends BaseViewHolder {
    public RollPagerView rollView;
    public ArticleIndicatorView hintView;
    public CommonRollViewPagerAdapter adapter;

    public BannerHolder(ViewGroup parent) {
        super(parent, R.layout.search_roll_view_pager_holder);
        rollView = (RollPagerView) $(R.id.roll_view_pager);
        hintView = new ArticleIndicatorView(getContext());
        adapter = new CommonRollViewPagerAdapter();
        // Registered once per holder here, so rebinding never adds the adapter as a listener a
        // second time.
        rollView.getViewPager().addOnPageChangeListener(adapter);
    }

    public SearchBannerInfo banner;
    public SearchBannerInfo lastBanner;

    @Override
    public void setData(Object object) {
        // An object that is not a SearchBaseInfo throws ClassCastException here, before the type
        // check below.
        SearchBaseInfo searchBaseInfo = (SearchBaseInfo) object;
        // Other SearchBaseInfo kinds are ignored and keep whatever banner was bound before.
        if(searchBaseInfo instanceof SearchBannerInfo) {
            banner = (SearchBannerInfo) searchBaseInfo;
            // This compares references, so a new instance with equal contents still rebinds, while
            // the same instance skips all the work.
            if(lastBanner == null || lastBanner != banner) {
                adapter.setDatas(banner.datas);
                hintView.setDatas(banner.datas);
                rollView.setHintView(hintView);
                // The indicator is attached to the pager and then hidden straight away.
                hintView.setVisibility(View.GONE);
                rollView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                lastBanner = banner;
            }
        }
    }
}
