/*
 * Binds a blank spacer row in a grid list. For SizedItem data it sizes the row from the item's
 * fields, converting each from dp to pixels. Any other item type leaves the layout unchanged, and
 * taps on the row do nothing.
 */
package app.plugin.holder;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.SizedItem;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;

public class RecommendEmptyHolder extends BaseViewHolder implements View.OnClickListener {

    public RecommendEmptyHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_empty_holder);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(Object data) {
        // Data that is not an ItemData throws here. Null passes the cast but fails the instanceof
        // check, so nothing is changed.
        ItemData item = (ItemData) data;
        if (item instanceof SizedItem) {
            SizedItem sizedItem = (SizedItem) item;
            // The cast assumes the row sits in a list laid out by a GridLayoutManager; params from
            // any other layout manager would throw ClassCastException.
            ViewGroup.MarginLayoutParams lpp = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            lpp.height = JUtils.dip2px(sizedItem.imageHeight);
            lpp.topMargin = JUtils.dip2px(sizedItem.imageWidth);
            lpp.bottomMargin = JUtils.dip2px(sizedItem.spacing);
            itemView.setLayoutParams(lpp);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
