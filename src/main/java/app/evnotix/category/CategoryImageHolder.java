/*
 * Recycler tile for a category image: the constructor sizes the wrapper layout and styles the
 * drawee once, and setData builds a downscaled Fresco request on each bind from the base URL plus
 * the image's relative path.
 */
package app.evnotix.category;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import com.jude.utils.JUtils;
import app.config.TabConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.StoragePaths;
import app.util.AppUtils;

/**
 * Square category tile sized to half the screen width; data must be a
 * EvnoTixWrapperResult.Data.Image or the cast throws.
 */
public class CategoryImageHolder extends BaseViewHolder<Object> {

    public CategoryImageHolder(ViewGroup parent) {
        super(parent, R.layout.item_zui_mei_category);
        final TextView contentText = $(R.id.item_zui_mei_content_tv);
        image = $(R.id.item_zui_mei_wrapper_img);
        layout = $(R.id.item_evnotix_wrapper_layout);
        // The height is set on the wrapper layout, not on the image, to half the screen width.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = JUtils.getScreenWidth() / 2;
        layout.setLayoutParams(layoutParams);
        image.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
        // Uses a fixed tint offset of -16, unlike the night-theme offset that the Butter holder
        // reads.
        AppUtils.applyColorTint(image, -16);
    }

    public SimpleDraweeView image;

    public RelativeLayout layout;

    @Override
    public void setData(Object data) {
        EvnoTixWrapperResult.Data.Image evnoTixImage = (EvnoTixWrapperResult.Data.Image) data;
        // The image URL is relative, so it is joined to StoragePaths.baseUrl by plain string
        // concatenation.
        Uri uri = Uri.parse(StoragePaths.baseUrl + evnoTixImage.getImageUrl());
        SimpleDraweeView targetView = image;
        int viewWidth = JUtils.getScreenWidth() / 2;
        int viewHeight = JUtils.getScreenWidth() / 2;
        // decode at half the view size, falling back to 150 px
        int resizeWidth = viewWidth / 2;
        // On a 1080 px wide screen the view is 540 and the decode is 270 x 270; the 150 fallback
        // applies only when the screen is under 4 px wide.
        int resizeHeight = viewHeight / 2;
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(resizeWidth <= 0 ? 150 : resizeWidth
                        , resizeHeight <= 0 ? 150 : resizeHeight))
                .build();
        // Passing the old controller lets Fresco reuse the one already on this recycled row
        // instead of starting fresh on each bind.
        targetView.setController((Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(targetView.getController())).build());
    }
}
