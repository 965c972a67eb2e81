/*
 * Click handler bound to one PayChannel item. A click passes that item, together with the fragment
 * it belongs to, to DevoteHelpFragment.selectPriceItem.
 */
package app.devote.pay.ui;

import android.view.View;

import app.vip.pay.channel.PayChannel;
import com.syravia.common.s.devote.DevoteHelpFragment;

public class HelpItemClickListener implements View.OnClickListener {

    public final DevoteHelpFragment fragment;
    public final PayChannel helpItem;

    public HelpItemClickListener(DevoteHelpFragment fragment, PayChannel helpItem) {
        this.fragment = fragment;
        this.helpItem = helpItem;
    }

    @Override
    public void onClick(View v) {
        DevoteHelpFragment.selectPriceItem(fragment, helpItem);
    }

}
