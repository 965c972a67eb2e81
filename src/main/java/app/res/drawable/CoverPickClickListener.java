/*
 * Opens the cover picker by routing to the "common/distribute" page. It passes a title and the
 * fully qualified name of ProfileCoverFragment as route parameters. The holder given to the
 * constructor is not kept.
 */
package app.res.drawable;

import android.content.Context;
import android.view.View;

import app.bundle.RouteBuilder;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.theme.ProfileCoverFragment;

public class CoverPickClickListener implements View.OnClickListener {

    public CoverPickClickListener(CoverItemHolder holder) {}

    @Override public void onClick(View view) {
        Context callerContext = view.getContext();
        String fragmentName = ProfileCoverFragment.class.getName();
        // 跳转路由
        RouteBuilder route = new RouteBuilder();
        route.path = "common/distribute";
        route.addParam("title", "选择背景图");
        route.addParam("fragment", fragmentName);
        // The route is started from the clicked view's context, with null as the third argument.
        BundlePlatform.router(callerContext, route.build(), null);
    }
}
