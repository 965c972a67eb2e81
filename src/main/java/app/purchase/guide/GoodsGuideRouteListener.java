/*
 * Dialog button callback that routes to a fixed download page for the shopping app package, using
 * the presenter's fragment context. It ignores the dialog and the pressed button, so every click
 * opens the same hard-coded URL, with null as the router's third argument.
 */
package app.purchase.guide;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.bundleframework.basic.BundlePlatform;

public class GoodsGuideRouteListener implements MaterialDialog.SingleButtonCallback {
    public final GoodsGuideFragmentPresenter presenter;

    public GoodsGuideRouteListener(GoodsGuideFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        BundlePlatform.router(presenter.getFragment().getContext(), "https://a.app.qq.com/o/simple.jsp?pkgname=com.taobao.taobao&forceOutSide=true", null);
    }
}
