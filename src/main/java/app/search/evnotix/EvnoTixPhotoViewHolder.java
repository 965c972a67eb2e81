/*
 * List row for an EvnoTix image. The constructor sets the image container's height to the screen
 * width, applies the drawee hierarchy from TabConfig and a colour tint. setData loads the image
 * through Fresco with a reduced decode size and fills in the description text.
 */
package app.search.evnotix;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import app.search.filter.StoragePaths;
import app.util.AppUtils;
import app.config.TabConfig;

public class EvnoTixPhotoViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder {

    public TextView descriptionText;

    public SimpleDraweeView wrapperImage;

    public RelativeLayout wrapperLayout;

    public EvnoTixPhotoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_zui_mei_photo_graphy);

        this.descriptionText = (TextView) $(R.id.item_zui_mei_content_tv);
        this.wrapperImage = (SimpleDraweeView) $(R.id.item_zui_mei_wrapper_img);
        this.wrapperLayout = (RelativeLayout) $(R.id.item_evnotix_wrapper_layout);

        // The height is fixed once per holder, so every row is as tall as the screen is wide,
        // whatever the image's proportions.
        ViewGroup.LayoutParams layoutParams = this.wrapperLayout.getLayoutParams();
        layoutParams.height = com.jude.utils.JUtils.getScreenWidth();
        this.wrapperLayout.setLayoutParams(layoutParams);

        wrapperImage.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));

        AppUtils.applyColorTint(wrapperImage, -16);
    }

    @Override
    public void setData(Object obj) {
        EvnoTixWrapperResult.Data.Image image = (EvnoTixWrapperResult.Data.Image) obj;

        DraweeView draweeView = this.wrapperImage;
        // getImageUrl is appended directly to StoragePaths.baseUrl, so it must be a path relative
        // to that base.
        Uri parse = Uri.parse(StoragePaths.baseUrl + image.getImageUrl());
        // Decode at half the item size, or at 250px when that size is not positive.
        int halfWidth = com.jude.utils.JUtils.getScreenWidth() / 2;
        // Both dimensions come from the screen width. On a 1080px screen each is 540, giving
        // ResizeOptions(540, 540).
        int halfHeight = com.jude.utils.JUtils.getScreenWidth() / 2;
        // Passing the current controller as the old one lets Fresco reuse it when a recycled row
        // is rebound.
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(parse)
                        .setResizeOptions(new ResizeOptions(halfWidth <= 0 ? 250 : halfWidth, halfHeight <= 0 ? 250 : halfHeight)).build())
                .setOldController(this.wrapperImage.getController())
                .build());

        this.descriptionText.setText(image.getDescription());
    }

}
