/*
 * Binds one downloaded image into a half-screen-wide cell. It sizes the image view from the stored
 * dimensions, caps that at 70% of screen height, loads the local file through Fresco at that size
 * and flags GIFs. The shared LocalImageSelection decides whether the base holder's select view is
 * shown. In a delete transaction, the item's overlay and checkbox are shown and their listeners
 * are rebound to the current item.
 */
package app.download.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;

import java.io.File;

import com.jude.utils.JUtils;

public class DownloadImgHolder extends DownloadItemHolder<DownloadImg> {

    public SimpleDraweeView image;

    public TextView gifTip;

    public View bgLayout;
    public CheckBox deleteCheckBox;
    public View deleteCheckBoxLayout;

    public float imageWidth;
    public float imageHeight;

    public float columnWidth;

    public ViewGroup.LayoutParams imageLayoutParams;


    public DownloadImgHolder(ViewGroup parent) {
        super(parent, R.layout.item_view_user_collect_img);
        image = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        bgLayout = itemView.findViewById(R.id.bg_layout);
        deleteCheckBox = (CheckBox) itemView.findViewById(R.id.view_item_delete_checkbox);
        deleteCheckBoxLayout = itemView.findViewById(R.id.view_item_delete_checkbox_layout);
        // Half the screen width, used as the cell width on every bind of this holder.
        columnWidth = JUtils.getScreenWidth() / 2;
    }

    @Override
    public void setData(DownloadImg image) {
        item = image;
        if (LocalImageSelection.getInstance().selectMode) {
            showSelectView();
        }
        // The stored height goes into imageWidth and the stored width into imageHeight, so the
        // ratio below is height over width.
        imageWidth = image.getHeight();
        imageHeight = image.getWidth();

        imageLayoutParams = this.image.getLayoutParams();

        // A 1080-wide, 1920-high image in a 540px column gets 1920 / 1080 * 540 = 960px. A stored
        // width of 0 makes the float ratio infinite, and the int cast turns that into
        // Integer.MAX_VALUE, which the cap below then lowers.
        imageLayoutParams.height = (int) (imageWidth / imageHeight * columnWidth);

        // Tall images are capped; on a 1920px-high screen the limit is 1344px.
        if (imageLayoutParams.height > JUtils.getScreenHeight() * 0.7) {
            imageLayoutParams.height = (int) (JUtils.getScreenHeight() * 0.7);
        }

        this.image.setLayoutParams(imageLayoutParams);

        // Either a type code of 1 or a .gif name shows the GIF tip.
        if (image.getImageType() == 1 || image.getName().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
        } else {
            gifTip.setVisibility(View.GONE);
        }

        Uri url = Uri.fromFile(new File(image.getName()));
        // Decodes at cell size, with 300x150 used when a size is not positive. Passing the old
        // controller lets Fresco reuse it when the holder is recycled.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(url)
                .setResizeOptions(new ResizeOptions(
                        ((int) columnWidth <= 0) ? 300 : (int) columnWidth,
                        imageLayoutParams.height <= 0 ? 150 : imageLayoutParams.height))
                .build();
        DraweeController draweeController = (Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(this.image.getController()))
                .build();
        this.image.setController(draweeController);

        if (image.isBeginTransaction()) {
            // The overlay gets the very same LayoutParams object as the image, so it takes the
            // image's size and also picks up changes made to that object in the next bind.
            bgLayout.setLayoutParams(imageLayoutParams);
            bgLayout.setVisibility(View.VISIBLE);
            deleteCheckBoxLayout.setVisibility(View.VISIBLE);
            if (image.isSelected()) {//被选中
                deleteCheckBox.setChecked(true);
            } else {//没被选中
                deleteCheckBox.setChecked(false);
            }

            // Set on every bind because the toggle listener captures this item, and the holder may
            // later show another one.
            deleteCheckBoxLayout.setOnClickListener(new ClickDelegate(this));

            deleteCheckBox.setOnClickListener(new SelectToggleListener(this, image));

        } else {
            bgLayout.setVisibility(View.GONE);
            deleteCheckBoxLayout.setVisibility(View.GONE);
        }

    }
}
