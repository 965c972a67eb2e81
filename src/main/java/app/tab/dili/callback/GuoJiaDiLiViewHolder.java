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

public class GuoJiaDiLiViewHolder extends u2c6.u2c9.u2bc.u2bb.u2bc_2 {
    public TextView title;
    public SimpleDraweeView image;

    public GuoJiaDiLiViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_guo_jia_di_li_album);
        title = (TextView) ʻ(R.id.item_di_li_title);
        image = (SimpleDraweeView) ʻ(R.id.item_di_li_img);

        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // Image height is two thirds of the value from u2bd_2.ʼ(), e.g. 1080 gives 720.
        lp.height = u2c6.u2c9.u2be.u2bd_2.ʼ() * 2 / 3;
        image.setLayoutParams(lp);
        image.setHierarchy(u2c6.u2c9.u2bb.u2bb_2.ʼ(ʻ()));
        // The tint follows the night theme offset read when the holder is created, not when it is
        // rebound.
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void ʻ(Object data) {
        GuoJiaDiLi.Album item = (GuoJiaDiLi.Album) data;
        Uri uri = Uri.parse(item.getUrl());
        // The decode width is half of that value and the height is half of ʻ(300.0F), e.g. 1080
        // gives a width of 540.
        int width = u2c6.u2c9.u2be.u2bd_2.ʼ() / 2;
        int height = u2c6.u2c9.u2be.u2bd_2.ʻ(300.0F) / 2;
        // fall back to a fixed size when the computed size is not positive
        ResizeOptions options = new ResizeOptions(width <= 0 ? 250 : width,
                height <= 0 ? 250 : height);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(options)
                .build();
        // Passing the old controller lets a recycled row reuse it instead of building a fresh one.
        DraweeController controller = ((PipelineDraweeControllerBuilder) u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ(
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(image.getController())))
                .build();
        image.setController(controller);
        // The title is set after the image request, with the album's own text.
        title.setText(item.getTitle());
    }
}
