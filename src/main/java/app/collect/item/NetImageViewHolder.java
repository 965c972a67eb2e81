/*
 * Binds one collected NetImage into a list cell. It sizes the image to half the screen width with
 * a height capped at 70% of the screen height. It then loads either the full animated image or the
 * thumbnail. While the image is in a selection transaction, it overlays a checkbox whose state
 * mirrors the image's selected flag. A first long press switches the shared DownloadSelectionState
 * into sharing mode.
 */
package app.collect.item;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.DownloadSelectionState;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> {
    /**
     * 大图控件
     */
    public SimpleDraweeView imageView;
    public View bgLayout;
    public TextView gifTipView;
    public CheckBox checkBox;
    public View checkBoxLayout;
    /**
     * Basis for the cell's width-derived height; it is taken once from JUtils.getScreenWidth()
     * when the holder is built.
     */
    public float halfScreenWidth;
    public float imageWidth;
    public float imageHeight;
    public ViewGroup.LayoutParams imageLayoutParams;

    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_view_user_collect_img);

        imageView = itemView.findViewById(R.id.net_img);
        bgLayout = itemView.findViewById(R.id.bg_layout);
        gifTipView = itemView.findViewById(R.id.item_net_image_gif_tip);
        checkBox = itemView.findViewById(R.id.view_item_delete_checkbox);
        checkBoxLayout = itemView.findViewById(R.id.view_item_delete_checkbox_layout);

        halfScreenWidth = JUtils.getScreenWidth() / 2;
    }

    @Override
    public boolean onLongClick(View view) {
        // Only the first long press turns sharing mode on and consumes the event. Once sharing is
        // active it returns false, so the press is left for other handlers.
        if (!DownloadSelectionState.getInstance().sharing) {
            DownloadSelectionState.getInstance().beginSharing();
            return true;
        }
        return false;
    }

    @Override
    public void setData(NetImage data) {
        this.item = data;
        // addSelectView runs before any sizing or loading, so cells bound during sharing get it
        // even when the method returns early below.
        if (DownloadSelectionState.getInstance().sharing) {
            addSelectView();
        }

        imageHeight = data.getImageHeight();
        imageWidth = data.getImageWidth();

        imageLayoutParams = imageView.getLayoutParams();
        // height = imageHeight / imageWidth * halfScreenWidth; e.g. 1000/500 * 540 = 1080. An
        // unknown (zero) side gives a square.
        imageLayoutParams.height = imageWidth == 0 || imageHeight == 0 ? (int) halfScreenWidth
                : (int) (imageHeight / imageWidth * halfScreenWidth);

        // Caps tall images at 70% of the screen height; for example, with a 1920-pixel screen any
        // computed height above 1344 becomes 1344.
        if (imageLayoutParams.height > JUtils.getScreenHeight() * 0.70) {
            imageLayoutParams.height = (int) (JUtils.getScreenHeight() * 0.70);
        }

        imageView.setLayoutParams(imageLayoutParams);
        // 如果动态图提示显示
        if (data.getImageType() == 1 || data.getLargeImg().endsWith(".gif")) {
            gifTipView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(data.getLargeImg());
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .build();
            // Animations are not played automatically, and the old controller is passed in so
            // Fresco can reuse it when the cell is rebound.
            imageView.setController(
                    (
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(imageRequest)
                                    .setAutoPlayAnimations(false)
                                    .setOldController(imageView.getController())).build());
        } else if (!TextUtils.isEmpty(data.getThumbImg()) && data.getThumbImg().contains("pximg")) {
            // This branch loads the thumbnail but leaves gifTipView's visibility as it was.
            loadImage(data.getThumbImg(), imageView);
        } else if (!TextUtils.isEmpty(data.getThumbImg())) {
            loadImage(data.getThumbImg(), imageView);
            gifTipView.setVisibility(View.GONE);
        } else {
            // With no thumbnail, binding stops here, and neither the overlay nor the checkbox
            // visibility is updated for this item.
            return;
        }
        if (data.isBeginTransaction()){
            // The overlay gets the image's layout params, so it covers exactly the sized image
            // area.
            bgLayout.setLayoutParams(imageLayoutParams);
            bgLayout.setVisibility(View.VISIBLE);

            checkBoxLayout.setVisibility(View.VISIBLE);

            // The checkbox is set from the model's selected flag, so a recycled cell shows the
            // state of the item now bound to it.
            if (data.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // Both the checkbox and its larger surrounding layout end up in
            // SelectImageClickListener, which flips the model and the checkbox together.
            checkBoxLayout.setOnClickListener(new CheckboxClickDelegate(this));
            checkBox.setOnClickListener(new SelectImageClickListener(this, data));
        }else {
            bgLayout.setVisibility(View.GONE);
            checkBoxLayout.setVisibility(View.GONE);
        }
    }


}
