/*
 * Handles the donate button on the support screen. A remark over 100 characters is rejected with a
 * toast. Otherwise it builds an indeterminate, light-themed progress dialog and asks the
 * fragment's selected plan to pay. The dialog goes to a PaymentConfirmListener along with the
 * payment callback.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.plan.SupportUsFragment;

import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import vip.bean.InfoItem;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class SupportClickListener implements View.OnClickListener {

    public final SupportUsFragment fragment;
    public final InfoItem portalAdapter;

    public SupportClickListener(SupportUsFragment fragment, InfoItem portalAdapter) {
        this.fragment = fragment;
        this.portalAdapter = portalAdapter;
    }

    @Override
    public void onClick(View v) {
        // Length counts the UTF-16 chars of the raw text, so a 101-character remark stops here
        // before any payment starts, while blank text skips the check entirely.
        if (AppUtils2.hasNonWhitespace(SupportUsFragment.getRemarkInput(fragment).getText().toString())
                && SupportUsFragment.getRemarkInput(fragment).getText().toString().length() > 100) {
            AppUtils.showShortToast("亲！抱歉了，捐赠留言字数不能超过100~");
            return;
        }

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
        builder.progress(true, 0);
        builder.content("发起支付中，请稍等");
        builder.title("努力加载中...");
        builder.theme(Theme.LIGHT);
        final MaterialDialog dialog = builder.build();
        SupportUsFragment.getSelectedPlan(fragment).pay(fragment.getActivity(), portalAdapter,
                new PaymentConfirmListener(this, dialog));
    }
}
