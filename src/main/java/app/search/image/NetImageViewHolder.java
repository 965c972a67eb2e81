/*
 * Binds one NetImage into a list cell. It sizes the cell from the image's aspect ratio and loads a
 * GIF or a static image. It also shows the pixel size, the intro text and the board name. The
 * column width in scale is fixed in the constructor, full screen width or half of it, and setData
 * uses it to derive the cell height. Tapping the board area opens a result screen for that board,
 * and tapping the intro area reports the image.
 */
package app.search.image;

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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.download.adapter.NetImageManager;
import app.util.PictureLauncher;
import app.util.AppUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> implements View.OnClickListener {
    public NetImage netImage;
    public SimpleDraweeView imageView;
    /**
     * Target cell width in pixels, used as the multiplier for the height ratio in setData.
     */
    public float scale;
    public RelativeLayout itemLayout;
    public ViewGroup.LayoutParams layoutParams;
    public View introLayout;
    public TextView pixelText;
    public TextView introText;
    public TextView authorText;
    public TextView gifTip;
    public View boardLayout;
    public View bottomLayout;
    public boolean fullImage = false;
    public float imageHeightPx;
    public float imageWidthPx;

    public NetImageViewHolder(ViewGroup parent, boolean fullImage) {
        super(parent, R.layout.item_user_action_net_image);
        this.fullImage = fullImage;
        imageView = itemView.findViewById(R.id.net_img);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        introLayout = itemView.findViewById(R.id.item_hua_ban_introduce_layout);
        gifTip = itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelText = itemView.findViewById(R.id.item_net_image_px);
        introText = itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        // Full-image mode spans the screen width; otherwise the cell takes half the screen width.
        if (fullImage) {
            scale = JUtils.getScreenWidth();
        } else {
            scale = JUtils.getScreenWidth() / 2;
        }
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());
        boardLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if (view == boardLayout) {
            Intent intent = new Intent();
            // The source flag is chosen by a substring of the large image URL; when neither
            // substring matches, no flag is added.
            intent.putExtra("user_id", netImage.getImageUserId());
            intent.putExtra("imagUrl", netImage.getThumbImg());
            intent.putExtra("title", netImage.getBoardName());
            if (netImage.getLargeImg().contains("img.hb.aicdn.com")) {
                intent.putExtra("huaBan", true);
            } else if (netImage.getLargeImg().contains("duitang.com")) {
                intent.putExtra("duiTang", true);
            }
            intent.setClass(getContext(), TipResultActivity.class);
            getContext().startActivity(intent);
        } else if (view == introLayout){
            PictureLauncher.reportImage(view.getContext(), netImage);
        }
    }
    @Override
    public void setData(NetImage image) {
        // data is assigned before bindSelectView runs, which happens only while sharing mode is
        // on.
        data = image;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        netImage = image;
        imageHeightPx = image.getImageHeight();
        imageWidthPx = image.getImageWidth();
        // Height follows the aspect ratio and is capped at half the screen height: for a 1000x1500
        // image and scale 540 the height is 810, below a cap of 960 on a 1920-pixel-high screen.
        // When both sizes are 0, the float ratio is NaN and casts to 0.
        int height = (int) (imageHeightPx / imageWidthPx * scale);
        if (height > JUtils.getScreenHeight() / 2) {
            height = JUtils.getScreenHeight() / 2;
        }
        // The computed height is applied only when a thumbnail URL exists.
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = height;
            itemLayout.setLayoutParams(layoutParams);
        }

        // The "WxH" label is set only when both sizes are known.
        if (image.getImageWidth() != 0 && image.getImageHeight() != 0) {
            pixelText.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }
        // A record counts as GIF if its type is 1 or its large URL ends in ".gif"; the large URL
        // is then loaded through Fresco with autoplay off.
        if (image.getImageType() == 1 || image.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(
                    getContext(), R.color.transparent));
            Uri uri = Uri.parse(image.getLargeImg());
            // Passing the old controller lets Fresco reuse it when this view is bound again.
            imageView.setController(((PipelineDraweeControllerBuilder)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                            .setAutoPlayAnimations(false)
                            .setOldController(imageView.getController()))
                    .build());
        } else {
            gifTip.setVisibility(View.GONE);
            pixelText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));
            // Full-image cells load the large URL; grid cells load the thumbnail with the source
            // width and height.
            if (fullImage) {
                loadThumbnail(image.getLargeImg(), imageView);
            } else {
                loadImage(image.getThumbImg(), imageView, (int) imageWidthPx, (int) imageHeightPx);
            }
        }
        // The intro prefers content, then title, then a fixed caption.
        if (!TextUtils.isEmpty(image.getContent())) {
            introText.setText(image.getContent());
        } else {
            if (TextUtils.isEmpty(image.getTitle())) {
                introText.setText("精美图片赏析");
            } else {
                introText.setText(image.getTitle());
            }
        }
        if (!TextUtils.isEmpty(image.getBoardName())) {
            authorText.setText(new StringBuilder().append("图集：").append(image.getBoardName()).toString());
            authorText.setVisibility(View.VISIBLE);
        } else {
            authorText.setVisibility(View.GONE);
        }
    }
}
