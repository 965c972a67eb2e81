/*
 * On click, looks up the VipApi service through ServiceLoader and opens its payment page from the
 * presenter's activity.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import vip.api.VipApi;
import app.service.ServiceLoader;

public class MenuClickListener implements View.OnClickListener {

    public final MainActivityPresenter presenter;

    public MenuClickListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        VipApi vm = ServiceLoader.getService(VipApi.class);
        // The service is fetched again on every click and is not stored in a field.
        vm.openPaymentPage(presenter.getActivity());
    }
}
