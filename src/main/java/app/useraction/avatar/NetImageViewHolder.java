/*
 * Grid cell that shows one NetImage in a two-column list. setData sizes the cell from the image's
 * aspect ratio and picks a load path. A GIF loads its large image through a Fresco controller
 * without autoplay, and any other image loads its thumbnail via loadImage. setData then fills the
 * caption and board-name texts. A click on the board layout opens TipResultActivity for that
 * board. The image field that onClick reads is the one stored by the last setData.
 */
package app.useraction.avatar;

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

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> implements View.OnClickListener {

    public SimpleDraweeView imageView;
    public RelativeLayout itemLayout;
    public ViewGroup.LayoutParams layoutParams;
    public View introLayout;
    public TextView gifTip, sizeText, introText, authorText;
    public float columnWidth;
    public float imageWidth, imageHeight;
    public NetImage image;
    public View boardLayout, bottomLayout;

    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_action_net_image);
        imageView = itemView.findViewById(R.id.net_img);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        introLayout = itemView.findViewById(R.id.item_hua_ban_introduce_layout);
        gifTip = itemView.findViewById(R.id.item_net_image_gif_tip);
        sizeText = itemView.findViewById(R.id.item_net_image_px);
        introText = itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);

        // two columns share the screen width
        columnWidth = JUtils.getScreenWidth() / 2;

        // Tints the image to match the night-theme offset from FilterConfig.
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());
        boardLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);

        // Clears the long-click listener, so long presses on the cell do nothing.
        itemView.setOnLongClickListener(null);

    }

    @Override
    public void onClick(View v) {
        if (v == boardLayout) {
            Intent intent = new Intent();
            intent.putExtra("user_id", image.getImageUserId());
            intent.putExtra("imagUrl", image.getThumbImg());
            intent.putExtra("title", image.getBoardName());
            // The large image's host picks the flag: huaBan for img.hb.aicdn.com, duiTang for
            // duitang.com, and no flag for any other host.
            if (image.getLargeImg().contains("img.hb.aicdn.com")) {
                intent.putExtra("huaBan", true);
            } else if (image.getLargeImg().contains("duitang.com")) {
                intent.putExtra("duiTang", true);
            }
            intent.setClass(itemView.getContext(), TipResultActivity.class);
            itemView.getContext().startActivity(intent);
        } else if (v == introLayout) {

        }
    }

    @Override
    public void setData(NetImage data) {
        this.data = data;
        // In sharing mode the selection view is bound before the image data.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        image = data;
        imageHeight = data.getImageHeight();
        imageWidth = data.getImageWidth();
        int targetWidth = (int) columnWidth / 2;
        float ratio = imageHeight / imageWidth;
        // Unknown dimensions fall back to a square item.
        if (!(ratio > 0)) {
            ratio = 1;
        }
        // Example: on a 1080-wide screen the column is 540. An 800x1200 image gives a ratio of 1.5
        // and a height of 810, which stays under a cap of 960 on a 1920-high screen. A zero width
        // with a non-zero height gives an infinite ratio, and the cap then clamps it.
        int targetHeight = (int) (columnWidth * ratio);
        if (targetHeight > JUtils.getScreenHeight() / 2) {
            targetHeight = JUtils.getScreenHeight() / 2;
        }
        // With no thumbnail URL the cell keeps whatever height its layout already has.
        if (!TextUtils.isEmpty(data.getThumbImg())) {

            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = targetHeight;
            itemLayout.setLayoutParams(layoutParams);
        }

        // The size label is written only when both dimensions are known; otherwise sizeText is
        // left unchanged.
        if (data.getImageWidth() != 0 && data.getImageHeight() != 0) {
            sizeText.setText(new StringBuffer().append(data.getImageWidth()).append("x").append(data.getImageHeight()));
        }

        // A GIF is marked either by image type 1 or by a large-image URL ending in .gif. It loads
        // from the large image with a transparent bottom bar, and reusing the old controller lets
        // Fresco recycle this view's previous request.
        if (data.getImageType() == 1 || data.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            sizeText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            Uri uri = Uri.parse(data.getLargeImg());
            DraweeController controller = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                    .setAutoPlayAnimations(false)
                    .setOldController(imageView.getController()))
                    .build();
            imageView.setController(controller);
        } else {
            gifTip.setVisibility(View.GONE);
            sizeText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));

            // Non-GIFs load the thumbnail and pass the source dimensions as truncated ints.
            loadImage(data.getThumbImg(), imageView, (int) imageWidth, (int) imageHeight);
        }

        // Caption precedence runs content, then title, then a fixed fallback string.
        if (TextUtils.isEmpty(data.getContent())) {
            if (TextUtils.isEmpty(data.getTitle())) {
                introText.setText("精美图片赏析");
            } else {
                introText.setText(data.getTitle());
            }
        } else {
            introText.setText(data.getContent());
        }

        if (!TextUtils.isEmpty(data.getBoardName())) {
            authorText.setText(new StringBuilder().append("图集：").append(data.getBoardName()).toString());
            authorText.setVisibility(View.VISIBLE);
        } else {
            authorText.setVisibility(View.GONE);
        }

        // Both clickable layouts end up hidden after every bind.
        boardLayout.setVisibility(View.GONE);
        introLayout.setVisibility(View.GONE);
    }

}
