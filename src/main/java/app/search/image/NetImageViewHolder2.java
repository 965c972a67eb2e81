/*
 * Binds one NetImage into a list cell that shows the picture, its pixel size, a GIF badge, a
 * caption and an optional board name. The constructor looks up all views once and tints the image
 * for the night theme. setData sizes the cell from the image's aspect ratio, then loads either the
 * animated large image through a Fresco controller or the thumbnail through loadImage. onClick
 * uses the image stored by setData to open the board's result screen or the report-and-collect
 * action, so setData must run before a click.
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
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.PictureLauncher;
import app.util.AppUtils;
import com.jude.utils.JUtils;

public class NetImageViewHolder2 extends ImageViewHolder<NetImage> implements View.OnClickListener {
    public SimpleDraweeView imageView;
    /**
     * Set in setData alongside data; onClick reads this field.
     */
    public NetImage image;
    public float imageWidth;
    public float imageHeight;
    public float columnWidth;
    public RelativeLayout itemLayout;
    public ViewGroup.LayoutParams layoutParams;
    public View introduceLayout, boardLayout;
    public TextView introduceText, authorText, gifTip, pixelText;
    public View bottomLayout;

    public NetImageViewHolder2(ViewGroup parent) {
        super(parent, R.layout.item_user_action_net_image);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        introduceLayout = itemView.findViewById(R.id.item_hua_ban_introduce_layout);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introduceText = (TextView) itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = (TextView) itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        // Half the screen width; every cell height is derived from this.
        columnWidth = JUtils.getScreenWidth() / 2;
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());
        boardLayout.setOnClickListener(this);
        introduceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == boardLayout) {
            Intent intent = new Intent();
            // Extras for TipResultActivity are the user id, the thumbnail and the board name as
            // title. One source flag is added, chosen by which host string the large image URL
            // contains; a URL matching neither adds no flag.
            intent.putExtra("user_id", image.getImageUserId());
            intent.putExtra("imagUrl", image.getThumbImg());
            intent.putExtra("title", image.getBoardName());
            if (image.getLargeImg().contains("img.hb.aicdn.com")) {
                intent.putExtra("huaBan", true);
            } else if (image.getLargeImg().contains("duitang.com")) {
                intent.putExtra("duiTang", true);
            }
            intent.setClass(getContext(), TipResultActivity.class);
            getContext().startActivity(intent);
        } else if (v == introduceLayout) {
            PictureLauncher.reportImageAndCollect(v.getContext(), image);
        }
    }

    @Override
    public void setData(NetImage image) {
        data = image;
        // In sharing mode the base class's bindSelectView runs before the rest of the cell is
        // bound.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        this.image = image;
        imageHeight = image.getImageHeight();
        imageWidth = image.getImageWidth();
        int halfColumnWidth = (int) columnWidth / 2;
        // Keep the aspect ratio, but never taller than half the screen; an unknown (zero) side
        // gives a square
        int currentHeight = imageWidth == 0 || imageHeight == 0 ? (int) columnWidth
                : (int) (imageHeight / imageWidth * columnWidth);
        // Example: a 1080x1920 screen gives columnWidth 540. An 800x1200 image gives 1200/800*540
        // = 810, under the 960 cap, while a 500x2000 image gives 2160 and is cut to 960.
        if (currentHeight > JUtils.getScreenHeight() / 2) {
            currentHeight = JUtils.getScreenHeight() / 2;
        }
        // With no thumbnail the cell keeps whatever height its layout params already had.
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = currentHeight;
            itemLayout.setLayoutParams(layoutParams);
        }
        // The size label is only written when both sides are known.
        if (image.getImageWidth() != 0 && image.getImageHeight() != 0) {
            pixelText.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }
        // GIFs load the large URL with autoplay off, and passing the old controller lets Fresco
        // reuse it for the recycled view; the pixel label is hidden and the bottom bar made
        // transparent.
        if (image.getImageType() == 1 || image.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(image.getLargeImg()))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(false)
                    .setOldController(imageView.getController())
                    .build();

            imageView.setController(controller);
        } else {
            // Still images load the thumbnail, passing the stored size to loadImage.
            gifTip.setVisibility(View.GONE);
            pixelText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));
            loadImage(image.getThumbImg(), imageView, (int) imageWidth, (int) imageHeight);
        }
        // The caption falls back from content to title to a fixed placeholder text.
        if (TextUtils.isEmpty(image.getContent())) {
            if (TextUtils.isEmpty(image.getTitle())) {
                introduceText.setText("精美图片赏析");
            } else {
                introduceText.setText(image.getTitle());
            }
        } else {
            introduceText.setText(image.getContent());
        }
        // The board line is hidden rather than emptied when there is no board name.
        if (!TextUtils.isEmpty(image.getBoardName())) {
            authorText.setText("图集：" + image.getBoardName());
            authorText.setVisibility(View.VISIBLE);
        } else {
            authorText.setVisibility(View.GONE);
        }
    }
}
