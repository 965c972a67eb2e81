/*
 * Shows one image-source entry in a list: a thumbnail with its title and the origin page text. The
 * constructor caches the views and tints the image for the night theme offset. setData fills both
 * texts from the NetImage and loads its thumbnail through a Fresco controller that reuses the
 * view's previous one.
 */
package search.image.result;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NetImageSourceHolder extends BaseViewHolder<NetImage> {

    public SimpleDraweeView netImage;
    public TextView sourceLinkView;
    public TextView titleView;

    public NetImageSourceHolder(ViewGroup parent) {
        super(parent, R.layout.image_source_from_holder);
        this.netImage = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        this.titleView = (TextView) itemView.findViewById(R.id.item_netImage_introduce);
        this.sourceLinkView = (TextView) itemView.findViewById(R.id.item_source_link_tv);
        AppUtils.applyColorTint(netImage, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage netImage) {
        // Both texts are set on every bind, so a recycled cell does not keep the previous item's
        // title or link.
        titleView.setText(netImage.getTitle());
        sourceLinkView.setText(netImage.getOriginHtml());
        // Unlike NetImageHolder, this holder loads the thumbnail unconditionally, even for GIF
        // images, and sets no cell size.
        final Uri uri = Uri.parse(netImage.getThumbImg());
        SimpleDraweeView draweeView = this.netImage;
        int w = JUtils.dip2px(120.0F);
        int h = JUtils.dip2px(120.0F);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        final PipelineDraweeControllerBuilder dc = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request).setAutoPlayAnimations(false).setOldController(draweeView.getController());
        draweeView.setController(dc.build());
    }


}
