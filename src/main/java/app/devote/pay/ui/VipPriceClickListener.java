/*
 * Click handler that highlights one price tile in DevoteHelpFragment and passes its price to
 * selectPrice.
 */
package app.devote.pay.ui;

import android.view.View;

import app.account.share.DrawableIds;
import com.syravia.common.s.devote.DevoteHelpFragment;
import com.syravia.common.s.model.bean.NewVipOpenPrice;

public class VipPriceClickListener implements View.OnClickListener {

    public final DevoteHelpFragment fragment;
    public final View view;
    public final NewVipOpenPrice price;

    public VipPriceClickListener(DevoteHelpFragment fragment, View view, NewVipOpenPrice price) {
        this.fragment = fragment;
        this.view = view;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        // The reset runs first, so it cannot clear the highlight that the next line sets on this
        // tile.
        DevoteHelpFragment.resetPriceBackgrounds(fragment);
        view.setBackgroundResource(DrawableIds.vip_price_bg);
        DevoteHelpFragment.selectPrice(fragment, price);
    }

}
