/*
 * Card view holder for a recommendation list. The constructor inflates the item layout, finds the
 * image, title and card views, and sets the image's tint and drawee hierarchy. setData then fills
 * these views from a NewCover, and card clicks reach onClick, which does nothing.
 */
package ui.recommend;

import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.NewCover;

import app.config.TabConfig;
import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendViewHolder extends BaseViewHolder implements View.OnClickListener {
    public SimpleDraweeView imageView;
    public TextView titleView;
    public CardView cardView;

    public RecommendViewHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_more);
        imageView = (SimpleDraweeView) $(R.id.recomend_img);
        titleView = (TextView) $(R.id.item_recommend_title);
        cardView = (CardView) $(R.id.recommend_cardview);
        cardView.setOnClickListener(this);
        AppUtils.applyColorTint(imageView, -16);
        imageView.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
    }



    @Override
    public void setData(Object data) {
        NewCover newCover = (NewCover) data;
        // With a null item or no image URL, the image view is not updated and keeps whatever it
        // showed before.
        if (newCover != null && !TextUtils.isEmpty(newCover.getImageUrl())) {
            imageView.setImageURI(Uri.parse(newCover.getImageUrl()));
        }
        if (newCover != null && !TextUtils.isEmpty(newCover.getTag())) {
        titleView.setText(newCover.getTag());
        }else {
            // Unlike the image, the title is cleared to empty when missing, so a reused holder
            // shows no earlier tag.
            titleView.setText("");
        }
    }

    @Override
    public void onClick(View v) {
    }
}
