/*
 * Binds a RecommendCard to a card with a thumbnail, a title and content, and uses
 * ImageViewHolder's thumbnail loading. A tap opens SearchResultActivity with the card's title as
 * the search term. setData stores the card both as the base class's data and in the card field
 * that onClick reads.
 */
package app.plugin.holder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.RecommendCard;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.imageviewer.ImageViewHolder;
import app.util.AppUtils;
import app.download.adapter.NetImageManager;
import app.config.TabConfig;

public class RecommendCardHolder extends ImageViewHolder<RecommendCard>
        implements View.OnClickListener, View.OnLongClickListener {
	public RecommendCard card;
	public SimpleDraweeView imageView;
	public TextView titleView;
	public TextView contentView;
	public CardView cardView;
	
	public RecommendCardHolder(ViewGroup parent) {
		super(parent, R.layout.itemview_more);
		imageView = (SimpleDraweeView) $(R.id.recomend_img);
		titleView = (TextView) $(R.id.item_recommend_title);
		contentView = (TextView) $(R.id.item_recommend_content);
        cardView = (CardView) $(R.id.recommend_cardview);
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);
		AppUtils.applyColorTint(imageView, -16);
		imageView.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
	}
	
	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("search", card.getTitle());
		bundle.putString("imagUrl", card.getImageUrl());
		Intent it = new Intent();
		it.putExtra("search", bundle);
		it.setClass(getContext(), SearchResultActivity.class);
		getContext().startActivity(it);
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Returning false reports the long press as not handled.
		getContext();
		return false;
	}
	
	@Override
	public void setData(RecommendCard val) {
		this.data = val;
		// While NetImageManager is in sharing mode, the selection view is bound as well.
		if (NetImageManager.getInstance().sharing) {
			bindSelectView();
		}
		card = val;
		// A card without an image URL clears the previous thumbnail.
		if (card != null && !TextUtils.isEmpty(card.getImageUrl())) {
			loadThumbnail(card.getImageUrl(), imageView);
		} else {
			Glide.with(getContext()).clear(imageView);
		}
		// Title and content are reset on every bind, so a recycled holder never shows the previous
		// card's text.
		titleView.setText(card.getTitle());
		contentView.setText(card.getContent());
	}
}
