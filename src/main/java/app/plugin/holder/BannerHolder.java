/*
 * Binds a banner item in a recycler list to a card with an image, a title and an introduction, and
 * opens a search result screen when the card is tapped. setData keeps the bound NewBanner in a
 * field that onClick reads, so a tap always uses the banner most recently bound.
 */
package app.plugin.holder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.model.bean.NewBanner;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BannerHolder extends BaseViewHolder implements View.OnClickListener{

	public NewBanner banner;
	public SimpleDraweeView imageView;
	public TextView titleView;
	public TextView contentView;
	public CardView cardView;

	public BannerHolder(ViewGroup parent) {
		super(parent, R.layout.itemview_more);
		imageView = (SimpleDraweeView) $(R.id.recomend_img);
		titleView = (TextView) $(R.id.item_recommend_title);
	    contentView = (TextView) $(R.id.item_recommend_content);
		cardView = (CardView) $(R.id.recommend_cardview);
		// The click listener goes on the card view, not on the whole item view.
		cardView.setOnClickListener(this);
	}

	@Override
	public void setData(Object val) {
		DordaRia dordaRia = (DordaRia)val;
		// Other DordaRia types are ignored, leaving the previous banner bound.
		if (dordaRia instanceof NewBanner) {
			banner = (NewBanner)dordaRia;
			// An empty image URL skips the request, so the view keeps whatever image it last
			// showed.
			if (!TextUtils.isEmpty(banner.getImageUrl())) {
				Uri uri = Uri.parse(banner.getImageUrl());
				DraweeView view = imageView;
				// The resize options ask Fresco to decode the image at about 1200x800 instead of
				// full size, which limits memory for large banner images.
				ImageRequest request = ImageRequestBuilder
						.newBuilderWithSource(uri)
						.setResizeOptions(new ResizeOptions(1200, 800))
						.build();
				// Passing the old controller lets Fresco reuse it when this holder is recycled for
				// another banner.
				view.setController(((PipelineDraweeControllerBuilder)
						(PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
						.setImageRequest(request)
						.setOldController(view.getController()))
						.build());
			}
			titleView.setText(banner.getSearchTip());
			contentView.setText(banner.getIntroduce());
		}
	}
	@Override
	public void onClick(View view) {
		// onClick relies on setData having bound a NewBanner first. The search tip and image URL
		// go into a Bundle under the keys "search" and "imagUrl", and that Bundle is nested under
		// the Intent extra "search", so the receiving screen must read it in that shape.
		Bundle bundle = new Bundle();
		bundle.putString("search", banner.getSearchTip());
		bundle.putString("imagUrl", banner.getImageUrl());
		Intent it = new Intent();
		it.putExtra("search", bundle);
		it.setClass(getContext(), SearchResultActivity.class);
		getContext().startActivity(it);

	}
}
