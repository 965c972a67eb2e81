/*
 * Builds and fills a list header for one image-info entry: a picture sized to the screen width, a
 * title, a text body and a "more" link. onCreateView inflates the layout and caches its views in
 * the public fields, so it must run before bindInfo, which reads them. bindInfo is called from
 * outside with a result and stores its entity as the search word, and tapping "more" then opens
 * SearchResultActivity for that word. onBindView does nothing, so the header's content changes
 * only through bindInfo.
 */
package search.image.result;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.SoGouImageInfoResult;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import com.jude.utils.JUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ImageInfoHeaderHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public SimpleDraweeView netImage;
    public View contentLayout;
    public View imageLayout;
    public TextView moreView;
    public String searchWord;

    @Override
    public void onClick(View v) {
        // Until bindInfo has stored a non-empty entity, taps on the "more" view do nothing.
        if (!TextUtils.isEmpty(searchWord)) {
            Bundle bundle = new Bundle();
            // The word goes into a Bundle under "search", and that Bundle is put into the Intent
            // under the same key, so the receiver has to unwrap both levels.
            bundle.putString("search", searchWord);
            Intent intent = new Intent();
            intent.putExtra("search", bundle);
            intent.setClass(v.getContext(), SearchResultActivity.class);
            v.getContext().startActivity(intent);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_view_sou_gou_image_info, parent, false);
        this.netImage = (SimpleDraweeView) view.findViewById(R.id.sou_gou_net_img);
        this.titleView = (TextView) view.findViewById(R.id.sou_gou_image_info_title_tv);
        this.contentView = (TextView) view.findViewById(R.id.sou_gou_image_info_content_tv);
        this.contentLayout = view.findViewById(R.id.sou_gou_image_info_content_layout);
        this.imageLayout = view.findViewById(R.id.sou_gou_image_info_image_layout);
        this.moreView = (TextView) view.findViewById(R.id.sou_gou_image_info_more_tv);
        // The holder is its own click listener, and the shown code attaches it to this view only.
        this.moreView.setOnClickListener(this);
        return view;
    }

    public void bindInfo(SoGouImageInfoResult imageInfo) {
        // A non-numeric size string or a zero width in the division lands in the catch below
        // before any view is touched, so the header keeps its previous state.
        try {
            int width = Integer.parseInt(imageInfo.getWidth());
            int height = Integer.parseInt(imageInfo.getHeight());

            ViewGroup.LayoutParams lp = imageLayout.getLayoutParams();
            // Keeps the image's aspect ratio at full screen width, multiplying before dividing in
            // integer maths: a 1080 px screen and an 800x600 image give 1080*600/800 = 810 px.
            lp.height = JUtils.getScreenWidth() * height / width;
            this.imageLayout.setLayoutParams(lp);
            this.moreView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.VISIBLE);
            this.searchWord = imageInfo.getEntity();

            this.contentLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(imageInfo.getImage())) {
                netImage.setVisibility(View.GONE);
            } else {
                netImage.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(imageInfo.getImage()), netImage, JUtils.getScreenWidth(), JUtils.dip2px(200.0F));
            }

            if (!TextUtils.isEmpty(imageInfo.getEntity())) {
                titleView.setText(imageInfo.getEntity());
            }

            if (!TextUtils.isEmpty(imageInfo.getContent())) {
                contentView.setText(imageInfo.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Uri uri, SimpleDraweeView draweeView, int w, int h) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        final PipelineDraweeControllerBuilder dc = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request).setAutoPlayAnimations(false).setOldController(draweeView.getController());
        draweeView.setController(dc.build());
    }

    @Override
    public void onBindView(final View headerView) {

    }

}
