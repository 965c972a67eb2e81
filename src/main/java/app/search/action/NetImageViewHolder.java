/*
 * Binds one search result image into a grid cell sized for a two-column layout. The cell shows
 * either a static thumbnail or a GIF that does not play, along with a caption, its pixel size and
 * its board name. Clicking the board area opens a result screen for that board, and clicking the
 * caption area reports the image. onClick reads netImage, which only setData assigns, so a click
 * relies on an earlier non-null bind.
 */
package app.search.action;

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
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.util.PictureLauncher;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> implements View.OnClickListener {

    public NetImage netImage;
    public SimpleDraweeView netImageView;
    public RelativeLayout itemLayout;

    public ViewGroup.LayoutParams layoutParams;
    public View introduceLayout;
    public TextView gifTip;
    public TextView pixelText;
    public TextView introduceText;
    public TextView authorText;
    public View boardLayout;
    public View bottomLayout;

    /**
     * Half the screen width; each cell is scaled to this width, and it is set once in the
     * constructor.
     */
    public float columnWidth;
    public float imageWidth;
    public float imageHeight;

    public NetImageViewHolder(final ViewGroup parent) {
        super(parent, R.layout.item_user_action_net_image);
        netImageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        columnWidth = JUtils.getScreenWidth() / 2;
        introduceLayout = itemView.findViewById(R.id.item_hua_ban_introduce_layout);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introduceText = (TextView) itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = (TextView) itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);

        // The tint uses the night theme offset read once, at construction.
        AppUtils.applyColorTint(netImageView, FilterConfig.getNightThemeOffset());
        boardLayout.setOnClickListener(this);
        introduceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v == boardLayout) {
            final Intent i = new Intent();
            i.putExtra("user_id", netImage.getImageUserId());
            i.putExtra("imagUrl", netImage.getThumbImg());
            i.putExtra("title", netImage.getBoardName());

            // Which flag is added depends on the host found in the large image URL; when neither
            // host matches, the result screen gets no source flag.
            if (netImage.getLargeImg().contains("img.hb.aicdn.com")) {
                i.putExtra("huaBan", true);
            } else if (netImage.getLargeImg().contains("duitang.com")) {
                i.putExtra("duiTang", true);
            }

            i.setClass(getContext(), TipResultActivity.class);
            getContext().startActivity(i);
        } else if (v == introduceLayout) {
            PictureLauncher.reportImage(v.getContext(), netImage);
        }
    }

    @Override
    public void setData(final NetImage data) {
        // data is stored before the null check, and select-mode views are bound whenever sharing
        // is on, even for a null item.
        this.data = data;

        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        if (data == null) {
            return;
        }

        netImage = data;
        imageHeight = data.getImageHeight();
        imageWidth = data.getImageWidth();

        // Height keeps the image's aspect ratio at column width: with a 540 column, an 800x1200
        // image gives 1200/800*540 = 810, while a zero width or height falls back to half the
        // column, 270.
        final int imgHeight = (int) columnWidth / 2;
        int adjustHeight = this.imageWidth == 0 || this.imageHeight == 0
                ? imgHeight
                : (int) ((this.imageHeight / this.imageWidth) * columnWidth);

        // Caps tall images at half the screen height: on a 1920-high screen the 810 above stays,
        // but a 600x3000 image's 2700 becomes 960.
        if (adjustHeight > JUtils.getScreenHeight() / 2) {
            adjustHeight = JUtils.getScreenHeight() / 2;
        }

        // The cell height changes only when a thumbnail URL exists; otherwise the layout keeps its
        // current height.
        if (!TextUtils.isEmpty(data.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = adjustHeight;
            itemLayout.setLayoutParams(layoutParams);
        }

        if (data.getImageWidth() != 0 && data.getImageHeight() != 0) {
            pixelText.setText(data.getImageWidth() + "x" + data.getImageHeight());
        }

        // An item counts as a GIF when its type is 1 or its large URL ends in .gif; static images
        // load the thumbnail at the image's pixel size.
        if (data.getImageType() != 1 && !data.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.GONE);
            pixelText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));
            loadImage(data.getThumbImg(), netImageView, (int) imageWidth, (int) imageHeight);
        } else {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

            // GIFs load the large image through Fresco with autoplay off, and passing the old
            // controller lets Fresco reuse it when the view is rebound.
            final Uri uri = Uri.parse(data.getLargeImg());
            final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
            final PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(false)
                    .setOldController(netImageView.getController());
            netImageView.setController(builder.build());
        }

        // The caption falls back from content to title, then to a fixed placeholder text.
        if (TextUtils.isEmpty(data.content)) {
            if (TextUtils.isEmpty(data.title)) {
                introduceText.setText("精美图片赏析");
            } else {
                introduceText.setText(data.title);
            }
        } else {
            introduceText.setText(data.content);
        }

        // An empty board name hides the line, so a reused cell does not show the previous item's
        // board.
        if (!TextUtils.isEmpty(data.getBoardName())) {
            authorText.setText(new StringBuilder().append("图集：").append(data.getBoardName()).toString());
            authorText.setVisibility(View.VISIBLE);
        } else {
            authorText.setVisibility(View.GONE);
        }
    }
}
