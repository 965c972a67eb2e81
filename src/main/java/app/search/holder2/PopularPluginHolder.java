/*
 * Binds one plugin entry of the search page: its name, a tinted icon loaded from a URL, and a
 * badge. A click opens the plugin's introduction and a long click opens its menu, both through
 * PluginStore and both using the plugin saved by setData. While the view is attached, the holder
 * listens on the event bus. There it retints the icon from each ThemeColorEvent unless
 * AppUtils.isFeatureEnabled() is true.
 */
package app.search.holder2;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.plugin.model.bean.SearchPagePlugin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.app.search.picture.plugin.collect.PluginStore;
import app.util.AppUtils;

public class PopularPluginHolder extends BaseViewHolder<SearchBaseInfo> implements View.OnClickListener, View.OnLongClickListener {
	public TextView nameView;
	public ImageView iconView;
	public ImageView vipFlagView;
	public SearchPagePlugin plugin;
	public PopularPluginHolder(ViewGroup parent) {
		super(parent, R.layout.view_recommend_plugin_holder);
		nameView = (TextView) $(R.id.popular_plugin_tv);
		iconView = (ImageView) $(R.id.popular_plugin_img);
		vipFlagView = (ImageView) $(R.id.popular_plugin_vip_flag);
		itemView.setOnClickListener(this);
		itemView.setOnLongClickListener(this);
		// Registered only while the item view is attached, so the event bus holds no reference
		// to detached holders.
		itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (!EventBus.getDefault().isRegistered(PopularPluginHolder.this)) EventBus.getDefault().register(PopularPluginHolder.this);
			}
			@Override
			public void onViewDetachedFromWindow(View v) {
				EventBus.getDefault().unregister(PopularPluginHolder.this);
			}
		});
	}
	@Override
	public void onClick(View v) {
		// plugin is set only in setData, so a click before the first bind throws
		// NullPointerException.
		PluginStore.showPluginIntroduce(getContext(),plugin.newSmallPlugin,false);
	}
	@Override
	public boolean onLongClick(View v) {
		 // Returning true consumes the long press, so the click listener does not also fire.
		 PluginStore.showPluginMenu(v, plugin.newSmallPlugin, false, false);
		return true;
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ThemeColorEvent event) {
		// With the feature flag on, the icon stays white as set in setData.
		if (AppUtils.isFeatureEnabled()) return;
		iconView.setColorFilter(event.primaryColor);
	}
	@Override
	public void setData(SearchBaseInfo data) {
		plugin =  (SearchPagePlugin) data;
		// An empty or null name is shown as an empty string.
		nameView.setText(TextUtils.isEmpty(plugin.newSmallPlugin.getName())?"":plugin.newSmallPlugin.getName());
		iconView.setColorFilter(AppUtils.isFeatureEnabled()?ContextCompat.getColor(getContext(), R.color.white):AppUtils.getThemeColor(getContext()));
		// The VIP badge takes precedence over the hot badge, so a plugin that is both gets the VIP
		// icon. The final else hides the badge, so a recycled view does not keep one from its
		// previous plugin.
		if (plugin.newSmallPlugin.isVipPlugin()){
			vipFlagView.setVisibility(View.VISIBLE);
			vipFlagView.setImageResource(R.drawable.ic_plugin_vip);
		} else if(plugin.newSmallPlugin.isHotPlugin()){
			vipFlagView.setVisibility(View.VISIBLE);
			vipFlagView.setImageResource(R.drawable.ic_plugin_hot);
		}
		else {
			vipFlagView.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(plugin.newSmallPlugin.getIconUrl())){
			// INVISIBLE rather than GONE keeps the icon's space in the layout.
			iconView.setVisibility(View.INVISIBLE);
		}else {
			iconView.setVisibility(View.VISIBLE);
			// isDestroyed exists only from API 17 (JELLY_BEAN_MR1), hence the version guard; on
			// older devices only isFinishing is checked.
			if ( getContext() == null ||
					(getContext() instanceof Activity && (((Activity) getContext()).isFinishing()||(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) getContext()).isDestroyed())))){
				//if the Activity context was dead,we should not load image
			}else{
				((RequestBuilder) Glide.with(getContext())
						.load(plugin.newSmallPlugin.getIconUrl()).transition(DrawableTransitionOptions.withCrossFade(500)))
						.into(iconView);
			}
		}
	}
}
