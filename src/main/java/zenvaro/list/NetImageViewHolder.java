/*
 * Binds a NetImage into a grid cell that is half the screen wide with a 2:3 width-to-height shape,
 * and loads its picture through Fresco. Animated images load the full URL with autoplay off, while
 * other images load the thumbnail decoded at half the cell size. setData stores the image in a
 * field that the board click handler reads later, so onClick depends on a prior bind. The caption
 * and board rows are hidden when their text is empty.
 */
package zenvaro.list;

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
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.config.TabConfig;
import com.jude.utils.JUtils;
import app.imageviewer.RoundedBarDrawable;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NetImageViewHolder extends BaseViewHolder implements View.OnClickListener {
    public ViewGroup.LayoutParams layoutParams;
    public RelativeLayout imageContainer;
    /**
     * Read once for each holder, and all cell sizing in setData derives from it.
     */
    public float screenWidth = JUtils.getScreenWidth();
    /**
     * Field initializers run after the super constructor has inflated the layout, so itemView is
     * already set when these lookups execute.
     */
    public SimpleDraweeView netImageView = (SimpleDraweeView) this.itemView.findViewById(R.id.net_img);
    public TextView gifTipView = (TextView) this.itemView.findViewById(R.id.item_net_image_gif_tip);
    public TextView pixelSizeView = (TextView) this.itemView.findViewById(R.id.item_net_image_px);
    public TextView introView = (TextView) this.itemView.findViewById(R.id.item_hua_ban_introduce);
    public TextView authorView = (TextView) this.itemView.findViewById(R.id.item_pixiv_author);
    public View boardLayout = this.itemView.findViewById(R.id.item_huaban_board_layout);
    public View bottomLayout;
    public NetImage netImage;

    /**
     * Applies the night-theme tint offset from FilterConfig to the image view and installs the
     * Drawee hierarchy built by TabConfig. Only the board layout gets this holder as its click
     * listener.
     */
    public NetImageViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_huaban_net_image);
        this.imageContainer = (RelativeLayout) this.itemView.findViewById(R.id.item_relative_layout);
        this.bottomLayout = this.itemView.findViewById(R.id.item_net_img_bottom_layout);
        RoundedBarDrawable roundedBarDrawable = new RoundedBarDrawable();
        roundedBarDrawable.setProgressColor(AppUtils.getThemeColor(this.getContext()));

        AppUtils.applyColorTint(this.netImageView, FilterConfig.getNightThemeOffset());

        this.boardLayout.setOnClickListener(this);
        this.netImageView.setHierarchy(TabConfig.buildDraweeHierarchy(this.getContext()));
    }

    /**
     * Opens TipResultActivity for the image's board and passes the user id, the thumbnail URL, the
     * board name as title and a huaBan flag set to true.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("user_id", this.netImage.getImageUserId());
        intent.putExtra("imagUrl", this.netImage.getThumbImg());
        intent.putExtra("title", this.netImage.getBoardName());
        intent.putExtra("huaBan", true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(Object data) {
        this.netImage = (NetImage) data;
        this.netImage.getImageHeight();
        this.netImage.getImageWidth();
        // The screen width is cast to int before halving, and the height is 1.5 times the width. A
        // 1080 px screen gives a cell of 540 by 810.
        int itemWidth = (int) this.screenWidth / 2;
        int itemHeight = (int) ((float) itemWidth * 3.0F / 2.0F);
        // The size is applied only when a thumbnail URL exists. Otherwise the container keeps
        // whatever layout params the recycled view already had.
        if (!TextUtils.isEmpty(this.netImage.getThumbImg())) {

            this.layoutParams = this.imageContainer.getLayoutParams();
            this.layoutParams.height = itemHeight;
            this.layoutParams.width = itemWidth;
            this.imageContainer.setLayoutParams(this.layoutParams);
        }

        // Both branches below set this view to GONE, so the text is stored but not shown.
        if (this.netImage.getImageWidth() != 0 && this.netImage.getImageHeight() != 0) {
            String text = this.netImage.getImageWidth() + "x" + this.netImage.getImageHeight();
            this.pixelSizeView.setText(text);
        }

        ImageRequestBuilder imageRequestBuilder;
        Uri uri;
        ImageRequest request;

        // Image type 1, or a large URL ending in .gif, is treated as animated. Visibility 0 and 8
        // are View.VISIBLE and View.GONE.
        if (this.netImage.getImageType() == 1 || this.netImage.getLargeImg().endsWith(".gif")) {
            this.gifTipView.setVisibility(0);
            this.gifTipView.setText("GIF");
            this.pixelSizeView.setVisibility(8);
            this.bottomLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
            uri = Uri.parse(this.netImage.getLargeImg());
            boolean progressiveRendering = false;
            imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(progressiveRendering);
            request = imageRequestBuilder.build();
            // Passing the old controller lets Fresco reuse it when a recycled view is rebound.
            this.netImageView.setController(((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(false).setOldController(this.netImageView.getController())).build());
        } else {
            this.gifTipView.setVisibility(8);
            this.pixelSizeView.setVisibility(8);
            this.bottomLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.black_trans30));
            uri = Uri.parse(this.netImage.getThumbImg());
            // The thumbnail is decoded at half the cell size, so a 540 by 810 cell requests 270 by
            // 405.
            int resizeWidth = itemWidth / 2;
            int resizeHeight = itemHeight / 2;
            // fall back to 150px when the computed size is not positive
            ResizeOptions resizeOptions = new ResizeOptions(resizeWidth <= 0 ? 150 : resizeWidth, resizeHeight <= 0 ? 150 : resizeHeight);
            imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resizeOptions);
            request = imageRequestBuilder.build();
            this.netImageView.setController(((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(false).setOldController(this.netImageView.getController())).build());
        }

        // The caption row is collapsed when there is no content, so it takes no space in the cell.
        if (TextUtils.isEmpty(this.netImage.getContent())) {
            this.introView.setVisibility(8);
        } else {
            this.introView.setVisibility(0);
            this.introView.setText(this.netImage.getContent());
        }

        // The board name is shown with a fixed label prefix and is hidden when empty.
        if (!TextUtils.isEmpty(this.netImage.getBoardName())) {
            this.authorView.setText(new StringBuilder().append("图集：").append(this.netImage.getBoardName()).toString());
            this.authorView.setVisibility(0);
        } else {
            this.authorView.setVisibility(8);
        }

    }
}
