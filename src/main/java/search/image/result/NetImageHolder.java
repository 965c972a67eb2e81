/*
 * Shows one search-result image in a list cell whose width is half the screen and whose height
 * follows the image. The constructor caches the views, hides the introduction block, records half
 * the screen width and tints the image for the night theme offset. setData runs for each item
 * bound: it sizes the cell, then loads the full image for GIFs and the thumbnail for everything
 * else.
 */
package search.image.result;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NetImageHolder extends BaseViewHolder<NetImage> {

    public SimpleDraweeView netImage;
    /**
     * These are floats, so the ratio in setData is computed in floating point rather than by
     * truncating integer division.
     */
    public float imageHeight;
    public float halfWidth;
    public float imageWidth;
    public ViewGroup.LayoutParams layoutParams;
    public View introduceLayout;
    public TextView gifTipView;
    public TextView pixelSizeView;
    public View bottomLayout;//底部的布局，应付gif
    public View itemLayout;

    public NetImageHolder(ViewGroup parent) {
        super(parent, R.layout.item_more_seze_image_holder);
        this.netImage = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        this.gifTipView = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        this.pixelSizeView = (TextView) itemView.findViewById(R.id.item_net_image_px);
        TextView introduceView = (TextView) itemView.findViewById(R.id.item_netImage_introduce);
        this.itemLayout = itemView.findViewById(R.id.item_relative_layout);
        this.bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        this.introduceLayout = itemView.findViewById(R.id.item_netImage_introduce_layout);
        introduceLayout.setVisibility(View.GONE);
        // The halving is integer division done before the value becomes a float, so a 1081 px
        // screen gives 540.
        this.halfWidth = JUtils.getScreenWidth() / 2;
        AppUtils.applyColorTint(netImage, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage netImage) {
        this.imageHeight = netImage.getImageHeight();
        this.imageWidth = netImage.getImageWidth();
        // Height follows the aspect ratio at half the screen width: a 400x600 image with halfWidth
        // 540 gives 600/400*540 = 810 px.
        int h = (int) (imageHeight / imageWidth * halfWidth);
        int w = (int) halfWidth / 2;
        // with no known size, show the item as a square
        if (imageWidth == 0 || imageHeight == 0) {
            // This override is needed because a zero float width makes the ratio above infinite or
            // NaN instead of throwing, which would give a meaningless height.
            h = (int) halfWidth;
        }
        // item height is capped at half the screen height
        if (h > JUtils.getScreenHeight() / 2) {
            // On a 1920 px tall screen the cap is 960, so 810 is kept, but a 400x1000 image (1350)
            // is cut to 960.
            h = JUtils.getScreenHeight() / 2;
        }
        // The height is written only for items that have a thumbnail; otherwise the layout keeps
        // the height it already had.
        if (!TextUtils.isEmpty(netImage.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = h;
            itemLayout.setLayoutParams(layoutParams);
        }

        if (netImage.getImageWidth() != 0 && netImage.getImageHeight() != 0) {
            pixelSizeView.setText(netImage.getImageWidth() + "x" + netImage.getImageHeight());
        }

        // Type 1, or a large-image URL ending in .gif, is shown as GIF: the full image loads with
        // autoplay off, the pixel size is hidden and the bottom strip is transparent. Every other
        // image loads its thumbnail over a translucent black strip.
        if (netImage.getImageType() == 1 || netImage.getLargeImg().endsWith(".gif")) {
            gifTipView.setVisibility(View.VISIBLE);
            gifTipView.setText("GIF");
            pixelSizeView.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            final Uri uri = Uri.parse(netImage.getLargeImg());
            SimpleDraweeView draweeView = this.netImage;
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
            final PipelineDraweeControllerBuilder dc = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request).setAutoPlayAnimations(false).setOldController(draweeView.getController());
            draweeView.setController(dc.build());

        } else {
            pixelSizeView.setVisibility(View.VISIBLE);
            gifTipView.setVisibility(View.GONE);
            final Uri uri = Uri.parse(netImage.getThumbImg());
            SimpleDraweeView draweeView = this.netImage;
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
            final PipelineDraweeControllerBuilder dc = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request).setAutoPlayAnimations(false).setOldController(draweeView.getController());
            draweeView.setController(dc.build());
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans15));
        }
    }

}
