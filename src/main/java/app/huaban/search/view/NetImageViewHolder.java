/*
 * Binds a NetImage into a half-screen-wide card. The card's height follows the image's aspect
 * ratio and is capped at half the screen height. A GIF goes through a Fresco controller with
 * autoplay off, and any other image goes through the base class's loadImage. The card shows the
 * pixel size, caption and board name when they are present. Tapping the board area opens
 * TipResultActivity with the current image's user id, thumbnail and board name.
 */
package app.huaban.search.view;

import android.content.Intent;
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
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;
import app.search.filter.FilterConfig;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.util.AppUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> implements View.OnClickListener {

    public SimpleDraweeView picture;
    public RelativeLayout container;
    public TextView gifTip;
    public TextView pixelText;
    public TextView introText;
    public TextView authorText;
    public View boardLayout;
    public View bottomLayout;

    /**
     * This holds the container's params from the last bind that had a thumbnail.
     */
    public ViewGroup.LayoutParams layoutParams;

    /**
     * This is set only by setData and is read by onClick.
     */
    public NetImage currentImage;

    public float imageHeight;
    public float imageWidth;
    /**
     * This is the column width that image heights are scaled against.
     */
    public float columnWidth;

    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_huaban_net_image);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        container = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introText = (TextView) itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = (TextView) itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        // Only the board area is clickable here, and it uses currentImage, which stays null until
        // setData receives a non-null image.
        boardLayout.setOnClickListener(this);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        // The integer division happens before the float conversion, so an odd screen width loses
        // half a pixel, e.g. 1081 gives 540.
        columnWidth = JUtils.getScreenWidth() / 2;
        // The picture is tinted once, using the filter config's night-theme offset.
        AppUtils.applyColorTint(picture, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void onClick(View v) {
        // The extra keys are string literals, so renaming any of them changes what the started
        // activity receives.
        Intent intent = new Intent();
        intent.putExtra("user_id", currentImage.getImageUserId());
        intent.putExtra("imagUrl", currentImage.getThumbImg());
        intent.putExtra("title", currentImage.getBoardName());
        intent.putExtra("huaBan", true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(NetImage data) {
        this.data = data;
        // When the shared manager's sharing flag is set, the base class's bindSelectView runs even
        // for a null item, before the null check returns.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        if (data == null) {
            return;
        }
        currentImage = data;
        imageHeight = data.getImageHeight();
        imageWidth= data.getImageWidth();

        // This first value is kept when either side of the image is unknown.
        int height = (int) columnWidth / 2;
        // Height keeps the image's aspect ratio, e.g. 800x1200 in a 540 px column gives 810 px.
        // Unknown (zero) sides skip the division and keep the default height.
        if (imageWidth > 0 && imageHeight > 0) {
            height = (int) (imageHeight / imageWidth * columnWidth);
        }
        // The cap is half the screen height, e.g. on a 1920 px screen a 500x2000 image in a 540 px
        // column scales to 2160 and is cut to 960.
        if (height > JUtils.getScreenHeight() / 2) {
            height = JUtils.getScreenHeight() / 2;
        }

        // Without a thumbnail URL, the container's height is not changed and keeps its previous
        // value.
        if (!TextUtils.isEmpty(data.getThumbImg())) {
            layoutParams = container.getLayoutParams();
            layoutParams.height = height; //设置当前控件布局的高度
            container.setLayoutParams(layoutParams); //将设置好的布局参数应用到控件中
        }

        // The pixel label is written only when both sides are nonzero; otherwise the TextView
        // keeps whatever text it already had.
        if (data.getImageWidth() != 0 && data.getImageHeight() != 0) {
            pixelText.setText(data.getImageWidth() + "x" + data.getImageHeight());
        }

        // An item counts as animated by its type code or by a large-image URL ending in .gif.
        // Either way, the large image is loaded rather than the thumbnail.
        if (data.getImageType() == 1 || data.getLargeImg().endsWith(".gif")) {   // 动图
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            Uri uri = Uri.parse(data.getLargeImg());
            // Passing the old controller lets Fresco reuse it when the view is rebound. With
            // autoplay off, the GIF is not started automatically.
            DraweeController controller = ((PipelineDraweeControllerBuilder) (Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                    .setAutoPlayAnimations(false)
                    .setOldController(picture.getController())))
                    .build();
            picture.setController(controller);
        }
        else {
            gifTip.setVisibility(View.GONE);
            pixelText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));
            // The image's own width and height are passed as the size arguments.
            loadImage(data.getThumbImg(), picture, data.getImageWidth(), data.getImageHeight());
        }

        if (TextUtils.isEmpty(data.getContent())) {
            introText.setVisibility(View.GONE);
        } else {
            introText.setVisibility(View.VISIBLE);
            introText.setText(data.getContent());
        }
        // The board name is shown with a fixed label prefix; an empty name hides the view.
        if (!TextUtils.isEmpty(data.getBoardName())) {
            authorText.setText(new StringBuilder().append("图集：").append(data.getBoardName()).toString());
            authorText.setVisibility(View.VISIBLE);
        }
        else {
            authorText.setVisibility(View.GONE);
        }
    }
}
