/*
 * Shows one full-width image card whose data it loads for itself. The constructor sizes the card
 * from the screen width, hides the bottom layout, and requests one page of "hot" ComputerImage
 * entries. NetImageLoadSubscriber takes the reply, stores the first image in netImage and
 * imageInfo, then calls setData, which loads imageInfo.largeUrl through Glide. A click puts that
 * one image into the detail presenter's shared static list and opens ShowLargeImgActivity at
 * position 0.
 */
package fullscreen.netimage.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;

import java.util.ArrayList;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.plugin.holder.item.ImageItem;
import app.search.filter.FilterConfig;
import app.search.picture.ImageActions;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jude.utils.JUtils;

public class FullScreenImageHolder extends ImageViewHolder<ImageItem> implements View.OnClickListener{
    public SimpleDraweeView imageView;
    public View bottomLayout;
    public View itemLayout;
    public ViewGroup.LayoutParams layoutParams;
    public float screenWidth;
    /**
     * Read once in the constructor as the divisor of the screen width, so changing it after
     * construction does not resize the card.
     */
    public int spanCount = 1; // 将item一行显示几个图片
    /**
     * Stays null until NetImageLoadSubscriber delivers a result; until then clicks do nothing.
     */
    public NetImage netImage;
    /**
     * Written by NetImageLoadSubscriber before it calls setData; setData loads from this field,
     * not from its argument.
     */
    public ImageItem imageInfo;

    public FullScreenImageHolder(ViewGroup parent) {
        super(parent, R.layout.recommend_full_screen_item_netimage);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);

        TextView gifTipView = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        TextView pxView = (TextView) itemView.findViewById(R.id.item_net_image_px);

        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);

        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());

        // The local int hides the field, so the division is integer before it is stored as a
        // float, e.g. 1080 / 1 = 1080.
        int screenWidth = JUtils.getScreenWidth();
        this.screenWidth = screenWidth / spanCount;
        bottomLayout.setVisibility(View.GONE);

        layoutParams = itemLayout.getLayoutParams();
        layoutParams.width = (int) this.screenWidth;
        // Height is width divided by 1.6, e.g. 1080 gives 675 pixels.
        layoutParams.height = (int) (this.screenWidth / 1.6);
        itemLayout.setLayoutParams(layoutParams);
        // Each new holder issues its own request for one hot entry; the reply arrives later
        // through the subscriber.
        ImageActions.loadTypedPage(1, 0, "hot", ComputerImage.class)
                .subscribe(new NetImageLoadSubscriber(this));
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(final ImageItem data) {
        this.data = data;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        // If setData runs before the reply, imageInfo is still null, so only data is stored and no
        // image loads.
        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.largeUrl)) {
            loadImage(imageInfo.largeUrl, imageView, data.width, data.height);
        }
    }

    @Override
    public void loadImage(final String url, ImageView img, int width, int height) {
        // Skips loading when there is no context, or the Activity is finishing or, from API 17
        // where isDestroyed exists, already destroyed; Glide.with rejects a destroyed Activity.
        if (getContext() != null && (!(getContext() instanceof Activity)
                || (!((Activity) getContext()).isFinishing()
                && (Build.VERSION.SDK_INT < 17 || !((Activity) getContext()).isDestroyed())))) {
            // The width and height arguments are ignored; the request size comes from the screen
            // width and a 1.5 ratio, e.g. 1080 by 720, with 500 used for any side that is 0.
            int showWidth = JUtils.getScreenWidth();
            int showHeigth = (int) (showWidth / 1.5);
            RequestBuilder request = (RequestBuilder) Glide.with(getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(500));
            ((RequestBuilder) request.listener(downloadHelper).addListener(selectHelper)
                    .override(showWidth == 0 ? 500 : showWidth, showHeigth == 0 ? 500 : showHeigth))
                    .into(img);
        }
    }

    @Override
    public void onClick(View v) {
        // 点击进入详情页面
        if (netImage != null) {
            Intent intent = new Intent().putExtra("position", 0);
            // A fresh one-element list replaces the shared static list before the activity starts,
            // so the position extra of 0 points at this image.
            ShowLargeImgActivityPresenter.images = new ArrayList<NetImage>();
            ShowLargeImgActivityPresenter.images.add(netImage);
            intent.setClass(getContext(), ShowLargeImgActivity.class);
            getContext().startActivity(intent);
        }
    }
}
