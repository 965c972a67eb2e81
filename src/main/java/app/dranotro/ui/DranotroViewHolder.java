/*
 * Binds one list item to a DranotroResult.Data: a title, a cover thumbnail and a text strip whose
 * colour is worked out once per item. The colour comes from the app theme, or from the thumbnail's
 * palette through DranotroImageCallback and DranotroThemeCallback. Either way it is stored in
 * data.themeColor so that a rebind reuses it. Clicking the card opens the bound URL in
 * WebViewActivity, and the static accessors let the callbacks reach this holder's context and
 * strip.
 */
package app.dranotro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

import searchbyimage.ui.WebViewActivity;

import app.imageviewer.SearchRecordHelper;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DranotroViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * Field initialisers run after the BaseViewHolder constructor returns, so getContext() works
     * here. The helper serves as the listener for the cover load.
     */
    public SearchRecordHelper recordHelper = new SearchRecordHelper(getContext());
    /**
     * Set by each setData and read by onClick; it stays null until the first bind.
     */
    public String url;
    public ImageView coverImage;
    public TextView titleView;
    public View cardView;
    public View textLayout;

    public DranotroViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_dranotro);
        this.coverImage = (ImageView)this.$(R.id.recomend_img);
        this.titleView = (TextView)this.$(R.id.item_recommend_title);
        this.cardView = this.$(R.id.recommend_cardview);
        this.cardView.setOnClickListener(this);
        AppUtils.applyColorTint(coverImage, FilterConfig.getNightThemeOffset());
        this.textLayout = this.$(R.id.image_article_text_layout);
        this.textLayout.setBackgroundColor(AppUtils.getThemeColor(this.getContext()));
    }

    @Override
    public void onClick(View v) {
        // Opens the URL of the item bound last, with the isPixiv flag passed to WebViewActivity.
        String targetUrl = this.url;
        Intent intent = new Intent();
        intent.putExtra("TARGET_URL", targetUrl);
        intent.putExtra("isPixiv", true);
        intent.setClass(getContext(), WebViewActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(Object obj) {
        DranotroResult.Data data = (DranotroResult.Data) obj;
        this.titleView.setText(data.getTitle());
        this.url = data.getArticleUrl();
        // A non-zero stored colour means this item was already coloured, so no bitmap is loaded
        // again.
        if(data.themeColor != 0) {
            this.textLayout.setBackgroundColor(data.themeColor);
        } else {
            String thumbnailUrl = data.getThumbnail();
            // Glide refuses to start a load for a destroyed activity, so colouring is skipped
            // while the activity is finishing or destroyed. isDestroyed is only called on API 17
            // and up.
            if (this.getContext() != null && (!(this.getContext() instanceof Activity) || !((Activity) this.getContext()).isFinishing() && (Build.VERSION.SDK_INT < 17 || !((Activity) this.getContext()).isDestroyed()))) {
                if (AppUtils.isFeatureEnabled()) {
                    int themeColor = AppUtils.getThemeColor(this.getContext());
                    this.textLayout.setBackgroundColor(themeColor);
                    // Caching the theme colour as well sends later binds down the fast path above.
                    data.themeColor = themeColor;
                } else {
                    // Take the colour from the thumbnail's palette once the bitmap is loaded
                    com.bumptech.glide.Glide.with(this.getContext()).asBitmap().load(thumbnailUrl).into(new DranotroImageCallback(this, data));
                }
            }
        }

        // The cover is loaded apart from the palette bitmap, with recordHelper as listener, an
        // error drawable on failure, a 500 ms cross-fade and centre cropping.
        RequestBuilder overrideError = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.getContext())
                .load(data.getThumbnail())
                .listener(this.recordHelper))
                .error(R.drawable.ic_pxivision_error_net);
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
        transition.crossFade(500);
        ((RequestBuilder) overrideError.transition(transition).centerCrop()).into(this.coverImage);
    }

    /**
     * All five context accessors return the same context from getContext(). They differ only in name.
     */
    public static Context getParentContext(DranotroViewHolder viewHolder) {
        return viewHolder.getContext();
    }

    public static Context getThemeContext(DranotroViewHolder viewHolder) {
        return viewHolder.getContext();
    }

    public static Context getImageContext(DranotroViewHolder viewHolder) {
        return viewHolder.getContext();
    }

    public static Context getClickContext(DranotroViewHolder viewHolder) {
        return viewHolder.getContext();
    }

    public static Context getBackgroundContext(DranotroViewHolder viewHolder) {
        return viewHolder.getContext();
    }

    /**
     * Lets DranotroThemeCallback paint the strip once palette generation finishes.
     */
    public static View getTextLayout(DranotroViewHolder viewHolder) {
        return viewHolder.textLayout;
    }
}
