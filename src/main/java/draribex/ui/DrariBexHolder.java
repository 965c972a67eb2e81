/*
 * Recycler view holder for one site entry, showing the site's name and icon. A click raises the
 * site's ranking on the server and opens the site. setData must run before any click, since
 * onClick reads the stored site. Icons load through Glide with a 500 ms cross-fade.
 */
package draribex.ui;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import draribex.ui.listener.RankingQueryListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import shared.binding.adapter.BindingAdapters;

public class DrariBexHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView titleView;
    public ImageView coverView;
    public NewDrariBex site;
    /**
     * This default is used only when the site's icon URL is empty.
     */
    public String defaultCoverUrl = "http://img.hb.aicdn" +
            ".com/cf8b6fa33d0969073fd28d3ad8267b47a089f458995-ProyLo_fw658";

    public DrariBexHolder(ViewGroup parent) {
        super(parent, R.layout.view_light_site_holder);
        titleView = (TextView) $(R.id.popular_plugin_tv);
        coverView = (ImageView) $(R.id.popular_plugin_img);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(Object data) {
        NewDrariBex site = (NewDrariBex) data;
        this.site = site;
        // A null or empty name is shown as an empty string.
        titleView.setText(TextUtils.isEmpty(this.site.getName()) ? "" : this
                .site.getName());
        // A site without a route URL gets no icon request, so the image view is left as it was.
        if (!TextUtils.isEmpty(site.getRouteUrl()) && getContext() != null) {
            // Loads are skipped while the Activity is finishing or destroyed, since Glide cannot
            // start a request for a destroyed Activity.
            if (!(getContext() instanceof Activity)
                    || !((Activity) getContext()).isFinishing()) {
                // isDestroyed exists only from API 17, so older devices skip that check; a
                // non-Activity context skips it too.
                if (!(getContext() instanceof Activity)
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                        !((Activity) getContext()).isDestroyed()) {
                    ((RequestBuilder) Glide.with(getContext()).load(TextUtils.isEmpty(site.getIconUrl()) ?
                                    defaultCoverUrl : site.getIconUrl())
                            .transition(DrawableTransitionOptions.withCrossFade(500))).into(coverView);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        String id = site.getObjectId();
        // The ranking increment runs asynchronously through RankingQueryListener, while the jump
        // to the site happens at once without waiting for it.
        BmobQuery<NewDrariBex> query = new BmobQuery<>(null);
        query.getObject(id, new RankingQueryListener());
        BindingAdapters.jump(getContext(), site);
    }
}
