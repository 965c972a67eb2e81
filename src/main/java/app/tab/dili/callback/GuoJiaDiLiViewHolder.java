/*
 * Binds one GuoJiaDiLi.Album to a recycler row. The constructor inflates item_guo_jia_di_li_album
 * and sizes, styles and tints the image once, and setData loads the album's picture through Fresco
 * and shows its title. Because a holder is reused across rows, the constructor's sizing and tint
 * apply to every album bound to it, while setData replaces only the image request and the text.
 */
package app.tab.dili.callback;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.config.TabConfig;

public class GuoJiaDiLiViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder {
    public TextView title;
    public SimpleDraweeView image;

    public GuoJiaDiLiViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_guo_jia_di_li_album);
        title = (TextView) $(R.id.item_di_li_title);
        image = (SimpleDraweeView) $(R.id.item_di_li_img);

        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // Image height is two thirds of the value from JUtils.getScreenWidth(), e.g. 1080 gives 720.
        lp.height = com.jude.utils.JUtils.getScreenWidth() * 2 / 3;
        image.setLayoutParams(lp);
        // The Drawee hierarchy from TabConfig replaces the one from the layout, and the
        // night-theme colour tint is applied once here rather than on every bind.
        image.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(Object data) {
        GuoJiaDiLi.Album item = (GuoJiaDiLi.Album) data;
        // A null URL makes Uri.parse throw NullPointerException.
        Uri uri = Uri.parse(item.getUrl());
        // The decode width is half of that value and the height is half of JUtils.dip2px(300.0F), e.g. 1080
        // gives a width of 540.
        int width = com.jude.utils.JUtils.getScreenWidth() / 2;
        int height = com.jude.utils.JUtils.dip2px(300.0F) / 2;
        // fall back to a fixed size when the computed size is not positive
        ResizeOptions options = new ResizeOptions(width <= 0 ? 250 : width,
                height <= 0 ? 250 : height);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(options)
                .build();
        // Passing the current controller as the old one lets Fresco reuse it when the holder is
        // rebound, instead of building a fresh one for each row.
        DraweeController controller = ((PipelineDraweeControllerBuilder) (
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(image.getController())))
                .build();
        image.setController(controller);
        title.setText(item.getTitle());
    }
}
