/*
 * Recycler row holder with a white title and icon. Tapping it moves focus to the title, then asks
 * BundlePlatform to open a route with path root/fragment, carrying a title parameter and the class
 * name of CollectPluginFragment. The target screen is therefore chosen by the route string, not by
 * an explicit intent.
 */
package plugin.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.plugin.CollectPluginFragment;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.bundle.RouteBuilder;
import plugin.item.model.PluginItem;

public class CollectMoreViewHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView title;
    public ImageView icon;

    public CollectMoreViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_activity_small_plugin_collect_more_holder);
        title = (TextView) $(R.id.popular_plugin_tv);
        icon = (ImageView) $(R.id.popular_plugin_img);
        ImageView vipTag = (ImageView) $(R.id.popular_plugin_vip_flag);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Making the title focusable in touch mode first lets requestFocus succeed on a touch
        // screen, where views that are only focusable are skipped.
        title.setFocusable(true);
        title.setFocusableInTouchMode(true);
        title.requestFocus();

        RouteBuilder routeBuilder = new RouteBuilder();
        routeBuilder.path = "root/fragment";
        routeBuilder.addParam("title", "我的收藏");
        // The fragment is passed as a string parameter holding its fully qualified class name.
        routeBuilder.addParam("fragment", CollectPluginFragment.class.getName());
        String loginUrl = routeBuilder.build();
        BundlePlatform.router(v.getContext(), loginUrl, null);
    }

    @Override
    public void setData(Object object) {
        PluginItem pluginItem = (PluginItem) object;

        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }
}
