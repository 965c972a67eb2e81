/*
 * Shows the current profile cover as a preview tile in the theme list. A theme-colour-only cover
 * shows no image and a background colour chosen by theme type. Any other cover is loaded from its
 * URL through Glide with a 300 ms cross-fade and centre crop. Tapping the tile opens the cover
 * picker.
 */
package app.res.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.account.share.ColorRes;
import app.service.ServiceLoader;
import app.client.base.list.adapter.BaseViewHolder;
import app.theme.service.ThemeService;
import app.theme.model.ThemeCoverItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.syravia.common.theme.api.bean.AppTheme;

public class CoverItemHolder extends BaseViewHolder implements View.OnClickListener {

    public ThemeCoverItem item;
    public ImageView image;

    public CoverItemHolder(ViewGroup parent) {
        super(parent, LayoutIds.app_theme_cover_item_holder);
        // Each bind replaces this with a CoverPickClickListener, so the empty onClick only applies
        // before the first bind.
        itemView.setOnClickListener(this);
    }

    @Override public void onClick(View view) {

    }

    @Override public void bindViews(Context context) {
        image = (ImageView) findViewById(ViewIds.app_theme_image_view);
    }

    @Override public void bind(Object data) {
        item = (ThemeCoverItem) data;
        // A null cover leaves the tile untouched, so a recycled view keeps whatever it showed
        // before.
        if (item.cover != null) {
            if (item.cover.justThemeColor) {
                // Drops any image Glide loaded earlier so the background colour can show.
                image.setImageResource(0);
                AppTheme theme = ServiceLoader.getService(ThemeService.class).getCurrentTheme(getContext());
                // Light theme gives gray_light, night gives colorBackground, and any other theme
                // gives its primary surface colour.
                if (theme.isLightTheme()) {
                    image.setBackgroundColor(
                        ContextCompat.getColor(getContext(), ColorRes.gray_light));
                } else if (theme.isNightTheme()) {
                    image.setBackgroundColor(
                        ContextCompat.getColor(getContext(), ColorRes.colorBackground));
                } else {
                    image.setBackgroundColor(ServiceLoader.getService(ThemeService.class).getCurrentTheme(
                        getContext()).getPrimarySurfaceColor());
                }
            } else {
                RequestBuilder<Drawable> request = Glide.with(image).load(item.cover.coverUrl);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade(300);
                ((RequestBuilder) request.transition(transition).centerCrop()).into(image);
            }
        }
        itemView.setOnClickListener(new CoverPickClickListener(this));
    }
}
