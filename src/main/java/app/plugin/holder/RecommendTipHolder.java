/*
 * Binds a tip row from a RecommendCard. It sets the tip text and colors the action button with the
 * theme color. The tip text gets the theme color too, unless the DETAIL_NIGHT_THEME_SP_NAME
 * preference is true. The button's click handler has an empty body.
 */
package app.plugin.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import app.plugin.holder.item.ItemData;
import app.util.AppUtils;
import com.syravia.android.searchpicturetool.model.bean.RecommendCard;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;

public class RecommendTipHolder extends BaseViewHolder<Object> implements View.OnClickListener {

    public TextView tipView;
    public Button actionButton;
    public RecommendCard card;


    public RecommendTipHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_recommend_tip);

        tipView = (TextView) itemView.findViewById(R.id.recommend_tip);
        actionButton = this.$(R.id.recommend_btn);
    }

    @Override
    public void setData(Object data) {
        ItemData item = (ItemData) data;
        // Data that is not a RecommendCard leaves the view and the card field as they were. The
        // click listener is attached only once a card is bound.
        if (item instanceof RecommendCard) {
            card = (RecommendCard) item;
            tipView.setText(card.getTip());
            actionButton.setOnClickListener(this);

            if (!JUtils.getSharedPreference().getBoolean("DETAIL_NIGHT_THEME_SP_NAME", false)) {
                tipView.setTextColor(AppUtils.getThemeColor(getContext()));
            }

            actionButton.setBackgroundColor(AppUtils.getThemeColor(getContext()));
        }
    }

    @Override
    public void onClick(View view) {

    }
}
