package app.collect.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.searchpicturetool.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Item holder for the tip row in the collection list; $ looks up a child of the inflated item.
 */
public class CollectTipViewHolder extends BaseViewHolder<Object> {
        public ImageView recommendImg;

        public CollectTipViewHolder(ViewGroup parent, View.OnClickListener listener) {
            super(parent, R.layout.item_tip_collectting_edit);
            RelativeLayout layout = (RelativeLayout)this.$(R.id.seach_tip_layout);
            this.recommendImg = (ImageView)this.$(R.id.recomend_img);
            // Taps on the image go to the listener supplied by the adapter, so this holder keeps
            // no click logic of its own.
            this.recommendImg.setOnClickListener(listener);
        }
}
