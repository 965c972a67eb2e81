/*
 * On a toolbar click, looks up the VipApi service through ServiceLoader and opens its payment page
 * from the presenter's activity.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import vip.api.VipApi;
import app.service.ServiceLoader;

public class ToolbarClickListener implements View.OnClickListener {

    public final MainActivityPresenter presenter;

    public ToolbarClickListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        VipApi vm = ServiceLoader.getService(VipApi.class);
        // The service is looked up again on each click, following the same flow as
        // MenuClickListener.
        vm.openPaymentPage(presenter.getActivity());
    }
}
