/*
 * Binds a NetImage to a grid item. It sizes the item from the image's aspect ratio, shows either
 * the pixel size or a GIF tag, loads the picture, and shows or hides a caption. GIFs go to a
 * Fresco controller built here. Other images go to loadImage with the thumbnail URL and the image
 * size. When NetImageManager is in sharing mode, the selection view is bound first.
 */
package app.netimage.filter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> {

    /**
     * These lookups are field initialisers, so they run after the super constructor has inflated
     * item_netimage.
     */
    public SimpleDraweeView image=(SimpleDraweeView) itemView.findViewById(R.id.net_img);
    public TextView gifTip= (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
    public TextView px= (TextView) itemView.findViewById(R.id.item_net_image_px);
    public TextView introduce= (TextView) itemView.findViewById(R.id.item_netImage_introduce);
    public View rl=itemView.findViewById(R.id.item_relative_layout);
    public View bottom=itemView.findViewById(R.id.item_net_img_bottom_layout);
    public View introduceLayout=itemView.findViewById(R.id.item_netImage_introduce_layout);
    public float imageWidth ,imageHeight;
    public ViewGroup.LayoutParams lp;
    /**
     * Half of the screen width; item heights are scaled against it.
     */
    public float half = com.jude.utils.JUtils.getScreenWidth()/2;

    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_netimage);
        // Tints the image view by the night theme offset once, when the holder is created.
        AppUtils.applyColorTint(this.image, FilterConfig.getNightThemeOffset());
    }


    @Override
    public void setData(NetImage data) {
        this.data = data;
        if (NetImageManager.getInstance().sharing){
           bindSelectView();
        }
        this.imageHeight=data.getImageHeight();
        this.imageWidth=data.getImageWidth();
        int marginWidth = (int)half/2;
        // Height follows the aspect ratio, e.g. 600/800*540 = 405 for an 800x600 image. An unknown
        // (zero) side gives a square.
        int itemH=imageWidth==0||imageHeight==0 ? (int) half : (int) (imageHeight/imageWidth*half);
        // Keep an item no taller than half the screen
        if (itemH>com.jude.utils.JUtils.getScreenHeight()/2){
            // For example, on a 1080x1920 screen a 400x1200 image asks for 1200/400*540 = 1620,
            // which is cut to 960.
            itemH= com.jude.utils.JUtils.getScreenHeight()/2;
        }
        // The computed height is applied only when a thumbnail URL is present; otherwise the
        // layout keeps its current height.
        if (!TextUtils.isEmpty(data.getThumbImg())) {
        this.lp = rl.getLayoutParams();
        this.lp.height = itemH;
        rl.setLayoutParams(this.lp);
        }
        // The size label is written only when both sides are known, so 0x0 is never shown.
        if (data.getImageWidth()!=0&&data.getImageHeight()!=0){
            px.setText(data.getImageWidth()+"x"+data.getImageHeight());
        }
        // A GIF is recognised by image type 1 or by a large-image URL ending in .gif. It is shown
        // from that large URL, not from the thumbnail.
        if(data.getImageType() == 1 || data.getLargeImg().endsWith(".gif")){
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            px.setVisibility(View.GONE);
            bottom.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            Uri gifUri = Uri.parse(data.getLargeImg());
            // Autoplay is off, so the animation does not start by itself. Passing the old
            // controller lets Fresco reuse it when this view is rebound.
            DraweeController controller = ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(gifUri).build())
                            .setAutoPlayAnimations(false)
                            .setOldController(image.getController())))
                            .build();
            image.setController(controller);
        }else{
            px.setVisibility(View.VISIBLE);
            gifTip.setVisibility(View.GONE);
            loadImage(data.getThumbImg(),image,data.getImageWidth(),data.getImageHeight());
            // Non-GIF items get the black_trans15 bottom colour, and GIF items get the transparent
            // one.
            bottom.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.black_trans15));
        }

        // A null or empty caption hides the whole caption layout.
        if (TextUtils.isEmpty(data.getContent())){
            introduceLayout.setVisibility(View.GONE);

        }else {
            introduceLayout.setVisibility(View.VISIBLE);
            introduce.setText(data.getContent());
        }
    }
}
