/*
 * A recycler view holder that binds one NetImage into a card. It sizes the thumbnail area from the
 * image's aspect ratio. It loads either an animated image through Fresco or a static thumbnail
 * through loadImage. It also shows or hides the GIF tag, the pixel-size label and the caption.
 * Views are looked up once in the constructor and reused on every setData call, so the branches
 * set visibility and background colour both ways.
 */
package app.history.callbacks;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.download.adapter.NetImageManager;
import app.util.AppUtils;
import com.jude.utils.JUtils;

public class NetImageHolder extends ImageViewHolder<NetImage> {
    public TextView gifTip;
    public TextView sizeText;
    public SimpleDraweeView image;
    public float halfScreenWidth;
    public View thumbLayout;
    public View bottomLayout;
    public ViewGroup.LayoutParams layoutParams;
    public float width;
    public float height;
    public View introduceLayout;
    public TextView introduce;

    public NetImageHolder(ViewGroup parent) {
        super(parent, R.layout.item_netimage);
        image = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        sizeText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introduce = (TextView) itemView.findViewById(R.id.item_netImage_introduce);
        thumbLayout = itemView.findViewById(R.id.item_relative_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        introduceLayout = itemView.findViewById(R.id.item_netImage_introduce_layout);
        // Half the screen width, the width the height calculation in setData scales to.
        halfScreenWidth = JUtils.getScreenWidth() / 2;
        // Tints the image view by the night-theme offset from FilterConfig.
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }


    @Override
    public void setData(NetImage netImage) {
        data = netImage;
        // In sharing mode the selection view is bound before the rest of the card.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        height = netImage.getImageHeight();
        width = netImage.getImageWidth();
        int size = (int) halfScreenWidth / 2;
        // Scales the image to half-screen width keeping its aspect ratio, e.g. 1000x2000 at 540
        // half-width gives 1080, then capped to half the value from JUtils.getScreenHeight(). An
        // unknown (zero) side gives a square.
        int realHeight = width == 0 || height == 0 ? (int) halfScreenWidth
                : (int) (height / width * halfScreenWidth);
        if (realHeight > JUtils.getScreenHeight() / 2) {
            realHeight = JUtils.getScreenHeight() / 2;
        }
        // Height is applied only when there is a thumbnail. Otherwise the layout keeps the height
        // it already had.
        if (!TextUtils.isEmpty(netImage.getThumbImg())) {
            layoutParams = thumbLayout.getLayoutParams();
            layoutParams.height = realHeight;
            thumbLayout.setLayoutParams(layoutParams);
        }
        // The size text is written only when both sides are known, so a zero side leaves whatever
        // text the view already held.
        if (netImage.getImageWidth() != 0 && netImage.getImageHeight() != 0) {
            sizeText.setText(netImage.getImageWidth() + "x" + netImage.getImageHeight());
        }
        // An image counts as animated when imageType is 1 or the large URL ends in .gif. Such
        // images load the large URL itself, not the thumbnail.
        if (netImage.getImageType() == 1 || netImage.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            sizeText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            // Animation does not start on its own. Passing the old controller lets Fresco reuse it
            // when the holder is rebound.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(netImage.getLargeImg()))
                            .build())
                    .setAutoPlayAnimations(false)
                    .setOldController(image.getController())
                    .build();
            image.setController(draweeController);
        } else {
            sizeText.setVisibility(View.VISIBLE);
            gifTip.setVisibility(View.GONE);
            // Static images load the thumbnail URL, passing the image's own width and height.
            loadImage(netImage.getThumbImg(), image, (int) width, (int) height);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans15));
        }
        // The caption row appears only for non-empty content.
        if (TextUtils.isEmpty(netImage.getContent())) {
            introduceLayout.setVisibility(View.GONE);
        } else {
            introduceLayout.setVisibility(View.VISIBLE);
            introduce.setText(netImage.getContent());
        }
        // Runs last, so it decides sizeText visibility for every image and overrides the GONE set
        // for GIFs above. The label is hidden only for exactly 540x960 and shown otherwise.
        if (netImage.getImageWidth() == 540 && netImage.getImageHeight() == 960) {
            sizeText.setVisibility(View.GONE);
        } else {
            sizeText.setVisibility(View.VISIBLE);
        }
    }
}
