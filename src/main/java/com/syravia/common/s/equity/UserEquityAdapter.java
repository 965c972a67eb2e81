/*
 * Pager adapter that builds one page for each VipEquityIntroduce in items, which stays null,
 * giving zero pages, until setItems is called. instantiateItem inflates a page, fills in the name,
 * the description and a 1-based number, shows a route entrance only when routeUrl has text, and
 * loads equityImageUrls through loadImage. The inflated view itself is the key object, matched by
 * identity in isViewFromObject and removed in destroyItem. loadImage skips Glide when the context
 * is an Activity that is finishing or, on API 17 and later, destroyed.
 */
package com.syravia.common.s.equity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bin.mt.annotations.MTProtector;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

import app.util.AppUtils2;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.vip.equity.EquityClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

@MTProtector
public class UserEquityAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public List<VipEquityIntroduce> items;
    public Context context;

    public UserEquityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The null check gives an empty title, but a position past the list end still throws from
        // get.
        if (items == null) {
            return "";
        }
        return items.get(position).equityName;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is attached explicitly with addView below.
        View layout = inflater.inflate(LayoutRes.vip_equity_view_pager_content, container, false);
        TextView equityName = (TextView) layout.findViewById(ResourceIds.vip_equity_name_tv);
        TextView equityDesc = (TextView) layout.findViewById(ResourceIds.vip_equity_content_tv);
        View equityRoute = layout.findViewById(ResourceIds.vip_equity_function_entrance_tv);
        ImageView equityIcon = (ImageView) layout.findViewById(ResourceIds.vip_equity_icon_img);
        ImageView equityImage = (ImageView) layout.findViewById(ResourceIds.vip_equity_image_tv);
        TextView equityIndex = (TextView) layout.findViewById(ResourceIds.vip_equity_number_index_tv);
        // The shown number is 1-based: position 0 displays "1".
        equityIndex.setText("" + (position + 1));
        equityName.setText(items.get(position).equityName);
        equityDesc.setText(items.get(position).equityDesc);
        if (AppUtils2.hasNonWhitespace(items.get(position).routeUrl)) {
            equityRoute.setVisibility(View.VISIBLE);
            // The listener gets this adapter and the position rather than the item.
            equityRoute.setOnClickListener(new EquityClickListener(this, position));
        } else {
            // GONE removes the entrance from the layout, so it takes no space when there is no
            // route.
            equityRoute.setVisibility(View.GONE);
        }
        // When there is no image URL the image view keeps whatever the inflated layout gives it.
        if (AppUtils2.hasNonWhitespace(items.get(position).equityImageUrls)) {
            loadImage(items.get(position).equityImageUrls, equityImage);
        }
        container.addView(layout);
        // Returning the layout makes it the key object that isViewFromObject and destroyItem
        // compare and remove.
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only the reference is replaced; observers are not notified here, so the pager learns of new
     * data only when a caller notifies it.
     */
    public void setItems(List<VipEquityIntroduce> items) {
        this.items = items;
    }

    public void loadImage(String url, ImageView imageView) {
        if (getContext() == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }
            // Activity.isDestroyed exists only from API 17, hence the version guard.
            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        // The loaded drawable fades in over 500 ms.
        Glide.with(getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView);
    }

    public Context getContext() {
        return context;
    }
}
