/*
 * Shows a footer row with a "show more" text and, on tap, opens the footer's route URL. setData
 * must run before any click, because onClick reads the footer that setData stores.
 */
package app.search.holder2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.CommonSearchFooter;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.picture.ImageActions;

public class FooterHolder extends BaseViewHolder implements View.OnClickListener{
    public CommonSearchFooter footer;
    public TextView showMoreView;

    public FooterHolder(ViewGroup parent) {
        super(parent, R.layout.view_search_common_footer_holder);
        showMoreView = (TextView) $(R.id.item_search_footer_show_more_tv);
    }

    @Override
    public void onClick(View v) {
        // A null or empty route makes the tap do nothing.
        if (!TextUtils.isEmpty(footer.getRouteUrl())) {
            ImageActions.openUrl(getContext(), null, footer.getRouteUrl());
        }
    }

    @Override
    public void setData(Object object) {
        footer = (CommonSearchFooter) object;
        // A null or empty title shows as blank text.
        showMoreView.setText(TextUtils.isEmpty(footer.getTitle()) ? "" : footer.getTitle());
        // The holder itself is the listener, so a tap always reads the footer from the latest
        // bind.
        showMoreView.setOnClickListener(this);
    }
}
