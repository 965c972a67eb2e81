/*
 * Binds one ProfileCover into a row of the cover picker. A cover with a non-blank URL is loaded
 * through Glide with a 300 ms cross-fade and centre crop, and its download button is shown. A
 * cover flagged justThemeColor shows no image and a background taken from the current theme.
 * Whatever branch runs, the row itself always selects the bound cover through
 * SetCoverClickListener.
 */
package app.res.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.service.ServiceLoader;
import app.client.base.list.adapter.BaseViewHolder;
import app.util.AppUtils2;
import app.theme.service.ThemeService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.syravia.common.theme.api.bean.AppTheme;
import com.syravia.common.theme.api.bean.ProfileCover;

public class CoverHolder extends BaseViewHolder {

    public ImageView coverView;
    public TextView settingButton;
    public View downloadButton;
    public View maskView;

    public CoverHolder(ViewGroup parent) {
        super(parent, LayoutIds.theme_cover_view_holder);
    }

    @Override public void bindViews(Context context) {
        coverView = (ImageView) findViewById(ViewIds.cover);
        maskView = findViewById(ViewIds.profile_cover_mask_view);
        settingButton = (TextView) findViewById(ViewIds.profile_cover_setting_btn);
        downloadButton = findViewById(ViewIds.profile_cover_download_btn);
    }

    @Override public void bind(Object data) {
        ProfileCover cover = (ProfileCover) data;
        // The URL check runs first, so a cover with both a URL and the justThemeColor flag is
        // shown as an image.
        if (AppUtils2.hasNonWhitespace(cover.coverUrl)) {
            RequestBuilder<Drawable> request = Glide.with(coverView).load(cover.coverUrl);
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.crossFade(300);
            ((RequestBuilder) request.transition(transition).centerCrop()).into(coverView);
            settingButton.setText("设为背景图");
            // Clears any theme background that an earlier theme-colour bind left on this recycled
            // view.
            coverView.setBackgroundResource(0);
            maskView.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            settingButton.setVisibility(View.GONE);
            downloadButton.setOnClickListener(new DownloadCoverClickListener(this, cover));
        } else if (cover.justThemeColor) {
            AppTheme theme = ServiceLoader.getService(ThemeService.class).getCurrentTheme(getContext());
            // Clears any image Glide loaded into this view for an earlier URL cover.
            coverView.setImageResource(0);
            settingButton.setText("跟随主题色");
            settingButton.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.GONE);
            // A night theme gets a fixed drawable; any other theme gets its primary surface
            // colour.
            if (theme.isNightTheme()) {
                coverView.setBackgroundResource(DrawableRes.theme_light_cover_bg);
            } else {
                coverView.setBackgroundColor(theme.getPrimarySurfaceColor());
            }
            downloadButton.setVisibility(View.GONE);
        }
        // Replaced on every bind, so a recycled row always selects the cover it currently shows.
        itemView.setOnClickListener(new SetCoverClickListener(this, cover));
    }

    /**
     * The four static getters all return holder.getContext(), so callers get the same context
     * whichever one they use.
     */
    public static Context getParentContext(CoverHolder holder) {
        return holder.getContext();
    }

    public static Context getHostContext(CoverHolder holder) {
        return holder.getContext();
    }

    public static Context getViewContext(CoverHolder holder) {
        return holder.getContext();
    }

    public static Context getOwnerContext(CoverHolder holder) {
        return holder.getContext();
    }
}
