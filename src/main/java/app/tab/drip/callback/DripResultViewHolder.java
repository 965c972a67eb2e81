/*
 * Binds one DripResult to a recycler row whose image is half the screen wide. setData scales the
 * row height from the result's height-to-width ratio and asks Fresco to decode the thumbnail at
 * half that size. halfScreenWidth is computed once per holder; lp, imageWidth and imageHeight are
 * overwritten on every bind.
 */
package app.tab.drip.callback;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.DripResult;

import app.search.filter.FilterConfig;
import app.util.AppUtils;

public class DripResultViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder {
    public SimpleDraweeView image;
    public ViewGroup.LayoutParams lp;
    public float halfScreenWidth;
    public float imageWidth;
    public float imageHeight;

    public DripResultViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_netimage);
        image = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        // Integer division happens before widening to float, so an odd width loses its half pixel:
        // 1081 gives 540.0.
        halfScreenWidth = com.jude.utils.JUtils.getScreenWidth() / 2;
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }


    @Override
    public void setData(Object data) {
        DripResult result = (DripResult) data;
        imageHeight = result.getImageHeight();
        imageWidth = result.getImageWidth();
        //固定宽高，高是通过高宽比例计算出来的。
        int dWidth = (int) halfScreenWidth;
        // Example: an 800x1200 image with halfScreenWidth 540 gives 1200/800*540 = 810. A zero
        // width yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int dHeight = (int) ((imageHeight / imageWidth) * halfScreenWidth);
        // The height is set only when a thumbnail URL exists; otherwise the recycled view keeps
        // the height from its previous bind.
        if (!TextUtils.isEmpty(result.getThumbImg())) {
            lp = image.getLayoutParams();
            lp.height = dHeight;
            image.setLayoutParams(lp);
        }

        Uri uri = Uri.parse(result.getThumbImg());
        // The thumbnail decodes at half the displayed size, with 150 used when a half is not
        // positive, so 540x810 decodes at 270x405.
        ResizeOptions options = new ResizeOptions(dWidth / 2 <= 0 ? 150 : dWidth / 2,
                dHeight / 2 <= 0 ? 150 : dHeight / 2);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(options)
                .build();
        DraweeController controller = ((PipelineDraweeControllerBuilder) (
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(image.getController())))
                .build();
        image.setController(controller);
    }
}
