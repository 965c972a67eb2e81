/*
 * Binds a NetImage into a recycled row. It tags the thumbnail with its URL, clears the previous
 * picture and loads the bitmap asynchronously through NetImageBitmapCallback. The title strip is
 * shown only when a title exists. NetImageBitmapCallback compares the bitmap's image against the
 * tag set here, so a late bitmap from an earlier bind is ignored.
 */
package app.pixiv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.image.loader.ImageLoader;

public class NetImageViewHolder extends ImageViewHolder<NetImage> {

    public ImageView thumbnail;

    public View introduceLayout;

    public TextView introduceText;

    public NetImageViewHolder(ViewGroup container) {
        super(container, R.layout.more_pixiv_view_holder);

        this.thumbnail = (ImageView) this.itemView.findViewById(R.id.net_img);
        this.itemView.findViewById(R.id.item_relative_layout);
        this.itemView.findViewById(R.id.item_net_img_bottom_layout);
        this.introduceLayout = this.itemView.findViewById(R.id.item_netImage_introduce_layout);
        this.introduceText = (TextView) this.itemView.findViewById(R.id.item_netImage_introduce);

        // The night-theme tint is applied once when the holder is created, not on each bind.
        AppUtils.applyColorTint(this.thumbnail, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage netImage) {
        this.data = netImage;

        // The selection view is bound only while NetImageManager's sharing flag is set.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        // The tag is set before load is called, so the callback's comparison always sees this
        // bind's URL.
        this.thumbnail.setTag(netImage.getThumbImg());
        // Clears the recycled row's image until the bitmap arrives.
        this.thumbnail.setImageDrawable(null);

        ImageLoader.getInstance(getContext())
                .load(netImage.getThumbImg(), new NetImageBitmapCallback(this, netImage));

        // A null or empty title hides the introduction layout and ends the bind. Both visibility
        // states are set explicitly because rows are reused.
        if (TextUtils.isEmpty(netImage.getTitle())) {
            this.introduceLayout.setVisibility(View.GONE);
            return;
        }

        this.introduceLayout.setVisibility(View.VISIBLE);
        this.introduceText.setText(netImage.getTitle());
    }

}
