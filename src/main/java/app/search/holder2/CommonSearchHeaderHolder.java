/*
 * Binds a search section header (icon and title) and keeps its tint in step with the theme color.
 * setData tints both views white when AppUtils.isFeatureEnabled() is true, and with the app theme
 * color otherwise. While the holder is registered on the event bus, a ThemeColorEvent arrives once
 * the first article's palette is ready. Unless the feature flag is on, that event retints both
 * views to its primary color.
 */
package app.search.holder2;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.CommonSearchHeader;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CommonSearchHeaderHolder extends BaseViewHolder<SearchBaseInfo>{
	public TextView title;
	public ImageView image;
	public CommonSearchHeader header;
	public CommonSearchHeaderHolder(ViewGroup parent) {
		super(parent, R.layout.view_search_common_header_holder);
		image= (ImageView) $(R.id.search_header_common_img);
		title= (TextView) $(R.id.search_header_common_title);
		// Registers for theme color events while the item view is attached and unregisters on
		// detach, so the bus does not keep a reference to the holder after the list is gone.
		EventBus.getDefault().register(this);
		itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (!EventBus.getDefault().isRegistered(CommonSearchHeaderHolder.this)) {
					EventBus.getDefault().register(CommonSearchHeaderHolder.this);
				}
			}
			@Override
			public void onViewDetachedFromWindow(View v) {
				if (EventBus.getDefault().isRegistered(CommonSearchHeaderHolder.this)) {
					EventBus.getDefault().unregister(CommonSearchHeaderHolder.this);
				}
			}
		});
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ThemeColorEvent event) {
		// With the feature flag on, the white tint from setData is kept and the event is ignored.
		if (AppUtils.isFeatureEnabled()) return;
		image.setColorFilter(event.primaryColor);
		title.setTextColor(event.primaryColor);
	}
	@Override
	public void setData(SearchBaseInfo data) {
		// The cast requires the bound SearchBaseInfo to be a CommonSearchHeader.
		header = (CommonSearchHeader) data;
		image.setImageResource(header.getIcon());
		// The color filter is reset on every bind, so a recycled holder loses any tint that an
		// earlier event applied.
		image.setColorFilter(AppUtils.isFeatureEnabled() ? ContextCompat.getColor(getContext(), R.color.white):AppUtils.getThemeColor(getContext()));
		title.setText(header.getTitle());
		title.setTextColor(AppUtils.isFeatureEnabled() ? ContextCompat.getColor(getContext(), R.color.white):AppUtils.getThemeColor(getContext()));
	}
}
