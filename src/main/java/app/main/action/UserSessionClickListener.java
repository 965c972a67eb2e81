/*
 * On click, looks up the VipApi service through ServiceLoader and opens its payment page with the
 * presenter's activity; no login check is made before opening it.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.service.ServiceLoader;
import vip.api.VipApi;

public class UserSessionClickListener implements View.OnClickListener {
    public final MainActivityPresenter presenter;

    public UserSessionClickListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(presenter.getActivity());
    }
}
