/*
 * Binds one image result into a cell whose column is half the screen wide. setData sizes the cell
 * from the image's aspect ratio, labels it with its pixel size or as a GIF, and loads either the
 * large animated image or the thumbnail. It shows the caption only when there is one. The same
 * fields are overwritten on each bind.
 */
package app.search.weibo.adapter;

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
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> {

    public SimpleDraweeView netImageView;
    public TextView gifTipView;
    public TextView pixelView;
    public TextView introduceView;
    public View relativeLayout;
    public float columnWidth;
    public float imageHeight;
    public float imageWidth;
    public View bottomLayout;
    public View introduceLayout;
    public ViewGroup.LayoutParams layoutParams;

    public NetImageViewHolder(ViewGroup container) {
        super(container, R.layout.item_wei_bo_netimage);
        netImageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        gifTipView = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelView = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introduceView = (TextView) itemView.findViewById(R.id.item_netImage_introduce);
        relativeLayout = itemView.findViewById(R.id.item_relative_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        introduceLayout = itemView.findViewById(R.id.item_netImage_introduce_layout);
        // Computed once per holder, and every height set in setData is derived from this width.
        columnWidth = JUtils.getScreenWidth() / 2;
        AppUtils.applyColorTint(netImageView, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage image) {
        data = image;
        // While the shared manager is in sharing mode, the selection view is bound before the rest
        // of the cell.
        if (NetImageManager.getInstance().sharing) {
            this.bindSelectView();
        }
        imageHeight = image.getImageHeight();
        imageWidth = image.getImageWidth();
        int x= (int) columnWidth / 2;
        // The height scales the column width by height over width, computed in float: a 540 column
        // and an 800x1200 image give y = 540 * 1.5 = 810. A zero width makes the ratio infinite,
        // the int cast yields Integer.MAX_VALUE, and the cap below reduces it.
        int y = (int) (columnWidth * (imageHeight / imageWidth));
        // An item is never taller than half the screen
        if(y > JUtils.getScreenHeight() / 2){
            y = JUtils.getScreenHeight() / 2;
        }
        // The computed height is applied only when the image has a thumbnail; otherwise the layout
        // keeps its current height.
        if(!TextUtils.isEmpty(image.getThumbImg())) {
            layoutParams = relativeLayout.getLayoutParams();
            layoutParams.height = y;
            relativeLayout.setLayoutParams(layoutParams);
        }
        // The pixel label is written only when both dimensions are nonzero, as in "800x1200".
        if(image.getImageWidth()!=0 && image.getImageHeight()!=0) {
            pixelView.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }
        // Either an image type of 1 or a large-image URL ending in ".gif" sends the image down the
        // animated branch.
        if(image.getImageType() ==1 || image.getLargeImg().endsWith(".gif")){
            gifTipView.setVisibility(View.VISIBLE);
            gifTipView.setText("GIF");
            pixelView.setVisibility(View.GONE);
            int colorForId16 = ContextCompat.getColor(getContext(),
                    R.color.transparent);
            bottomLayout.setBackgroundColor(colorForId16);
            Uri uri = Uri.parse(image.getLargeImg());
            // Builds a Fresco controller for the large image with autoplay off, and passes the
            // current controller so the builder can reuse it.
            netImageView.setController(((PipelineDraweeControllerBuilder) (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                            .setAutoPlayAnimations(false)
                            .setOldController(netImageView.getController()))
                            .build());
        }else{
            pixelView.setVisibility(View.VISIBLE);
            gifTipView.setVisibility(View.GONE);
            // A static image loads its thumbnail through the base class, which also receives the
            // original dimensions.
            this.loadImage(image.getThumbImg(), netImageView, image.getImageWidth(), image.getImageHeight());
            bottomLayout.setVisibility(View.GONE);
        }
        // The caption block is hidden for null or empty content, so no blank row appears.
        if(TextUtils.isEmpty(image.getContent())){
            introduceLayout.setVisibility(View.GONE);
        }else{
            introduceLayout.setVisibility(View.VISIBLE);
            introduceView.setText(image.getContent());
        }
    }
}
