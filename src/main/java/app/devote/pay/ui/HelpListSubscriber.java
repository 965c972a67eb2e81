/*
 * Receives the equity-introduction list for DevoteHelpFragment. A value shows the RecyclerView,
 * hides the default layout and gives the list to the adapter. An error does the reverse and leaves
 * the default layout visible, and completion does nothing.
 */
package app.devote.pay.ui;

import android.view.View;

import com.syravia.common.s.devote.DevoteHelpFragment;
import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

import rx.Subscriber;

public class HelpListSubscriber extends Subscriber {

    public final DevoteHelpFragment fragment;

    public HelpListSubscriber(DevoteHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        List<VipEquityIntroduce> items = (List<VipEquityIntroduce>) object;
        DevoteHelpFragment.getEquityRecyclerView(fragment).setVisibility(View.VISIBLE);
        DevoteHelpFragment.getEquityDefaultLayout(fragment).setVisibility(View.GONE);
        VipEquityAdapter adapter = DevoteHelpFragment.getEquityAdapter(fragment);
        // The adapter keeps this list reference itself. A null list shows as zero rows because
        // getItemCount treats null as empty.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        DevoteHelpFragment.getEquityRecyclerView(fragment).setVisibility(View.GONE);
        DevoteHelpFragment.getEquityDefaultLayout(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {
    }

}
