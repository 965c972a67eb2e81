/*
 * Binds one NetImage into a grid cell. It scales the cell height from the image's aspect ratio,
 * capped at half the screen height, and shows the pixel size. It then either shows the large image
 * as a GIF through a Fresco controller or loads the thumbnail through the base holder. A caption
 * line shows the item's content text when there is any.
 */
package app.unsplash;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.imageviewer.ImageViewHolder;

/**
 * 展示Unsplash图片
 */
public class UnsplashViewHolder extends ImageViewHolder<NetImage> {
    public ViewGroup.LayoutParams layoutParams;
    public float imageWidth, imageHeight, columnWidth;
    public RelativeLayout itemLayout;
    public SimpleDraweeView image;
    public TextView gifTip, sizeText, introduce;
    public View bottomLayout;


    public UnsplashViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_unsplash_net_image);
        image = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        gifTip = itemView.findViewById(R.id.item_net_image_gif_tip);
        sizeText = itemView.findViewById(R.id.item_net_image_px);
        introduce = itemView.findViewById(R.id.item_hua_ban_introduce);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        // Half the screen width; the cell height is scaled from this field.
        columnWidth = JUtils.getScreenWidth() / 2;
        // Tints the image by the night-theme offset once, when the holder is created.
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage netImage) {
        data = netImage;

        // In sharing mode the selection view is bound as well.
        if (NetImageManager.getInstance().sharing)
            bindSelectView();//选择模式

        imageHeight = netImage.getImageHeight();
        imageWidth = netImage.getImageWidth();
        int columnWidth = (int) this.columnWidth / 2;
        // Scales with the field this.columnWidth, not the local above; for example, a 540 column
        // and a 400x600 image give 810.
        int newHeight = (int) (this.columnWidth * (imageHeight / imageWidth));
        // 高度最多为屏幕高度的一半
        if (newHeight>(JUtils.getScreenHeight()/2)){
            newHeight=(int)(JUtils.getScreenHeight()/2);
        }
        // The cell height is forced only when a thumbnail URL exists.
        if (!TextUtils.isEmpty(netImage.getThumbImg())) {
            layoutParams=itemLayout.getLayoutParams();
            layoutParams.height=newHeight;
            itemLayout.setLayoutParams(layoutParams);
        }
        // The size label is set only when both sides are non-zero.
        if ((netImage.getImageWidth()!=0)&&(netImage.getImageHeight()!=0)){
            sizeText.setText(netImage.getImageWidth()+"x"+netImage.getImageHeight());
        }

        // Type 1 or a large-image URL ending in .gif counts as a GIF; when the type is not 1,
        // getLargeImg must not be null.
        if (netImage.getImageType() == 1 || netImage.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            // Each branch sets the label visibility and bottom-bar colour explicitly, so one bind
            // never carries over the other branch's state.
            sizeText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            Uri uri = Uri.parse(netImage.getLargeImg());
            // Loads the full large image rather than the thumbnail, and setOldController lets
            // Fresco reuse the controller already on this view.
            DraweeController controller = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                    .setAutoPlayAnimations(false) //不自动播放gif动画
                    .setOldController(image.getController()))
                    .build();
            image.setController(controller);
        } else {
            gifTip.setVisibility(View.GONE);
            sizeText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.black_trans30));
            // Non-GIF items load the thumbnail with the dimensions truncated to int.
            loadImage(netImage.getThumbImg(), image,(int) imageWidth,(int) imageHeight);
        }

        // The caption is hidden for empty or null content and shown otherwise, so every bind
        // resets its visibility.
        if (TextUtils.isEmpty(netImage.getContent())) {
            introduce.setVisibility(View.GONE);
        } else {
            introduce.setVisibility(View.VISIBLE);
            introduce.setText(netImage.getContent());
        }
    }
}
