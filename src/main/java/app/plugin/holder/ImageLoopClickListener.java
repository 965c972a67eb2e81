/*
 * Handles taps on one page of a looping image banner: it reads the banner at its stored position
 * from the adapter and starts TipResultActivity with that banner's search tip and image URL.
 */
package app.plugin.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.recommend.ImageLoopAdapter;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

public class ImageLoopClickListener implements View.OnClickListener {
	public final ViewGroup parent;
	public final ImageLoopAdapter adapter;
	public final int position;
	
	public ImageLoopClickListener(ImageLoopAdapter adapter, int position, ViewGroup parent) {
		this.adapter = adapter;
		// The position is fixed at construction, so it must still be a valid index into
		// adapter.banners when the page is clicked.
		this.position = position;
		this.parent = parent;
	}
	
	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("search", adapter.banners.get(position).getSearchTip());
		bundle.putString("imagUrl", adapter.banners.get(position).getImageUrl());
		Intent it = new Intent();
		it.putExtra("search", bundle);
		it.setClass(parent.getContext(), TipResultActivity.class);
		parent.getContext().startActivity(it);
	}
}
