/*
 * Runs the action picked from a plugin's popup menu, choosing it by the item's title text. The
 * anchor view supplies the context for every action. The actions open the plugin in the app or in
 * a browser, show its introduction or the policy page, and add it to or remove it from favorites.
 * They also create a home screen shortcut, or ask for bulk editing of favorites through an
 * EventBus message.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.base.config.AppConfig;
import app.search.picture.ImageActions;
import app.util.PictureLauncher;
import app.util.AppUtils;
import app.bundle.RouteBuilder;
import org.greenrobot.eventbus.EventBus;

public final class PluginMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final View anchorView;
    public final NewSmallPlugin plugin;

    public PluginMenuItemListener(NewSmallPlugin newSmallPlugin, View view) {
        this.plugin = newSmallPlugin;
        this.anchorView = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Items without a title match no action, but they are still reported as handled.
        if (menuItem == null || menuItem.getTitle() == null) {
            return true;
        }
        // VIP plugins lead users without membership to the membership page instead
        boolean needVip = this.plugin.isVipPlugin() && !AppConfig.isVip();
        switch (menuItem.getTitle().toString()) {
            case "第三方站点侵删声明":
                BundlePlatform.router(this.anchorView.getContext(), "introduce/plugin_policy", null);
                break;
            case "打开应用":
                if (needVip) {
                    PictureLauncher.openMemberService(this.anchorView.getContext());
                } else {
                    ImageActions.openUrl(this.anchorView.getContext(), this.plugin.getRouteType(), this.plugin.getRouteUrl());
                }
                break;
            case "外部浏览器打开":
                if (needVip) {
                    PictureLauncher.openMemberService(this.anchorView.getContext());
                } else {
                    AppUtils.openUrl(this.anchorView.getContext(), this.plugin.getRouteUrl());
                }
                break;
            case "查看介绍":
                PluginStore.showPluginIntroduce(this.anchorView.getContext(), this.plugin, true);
                break;
            case "收藏应用":
                // The confirmation toast appears only when collecting succeeds; removal below
                // always shows its toast.
                if (PluginStore.collectPlugin(this.anchorView.getContext(), this.plugin)) {
                    Toast.makeText(this.anchorView.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                }
                break;
            case "取消收藏":
                this.anchorView.getContext();
                PluginStore.uncollectPlugin(this.plugin);
                Toast.makeText(this.anchorView.getContext(), "已取消收藏", Toast.LENGTH_SHORT).show();
                break;
            case "添加桌面快捷方式": {
                // A native route may become a shortcut only when shouldAddToDesktop is 0, and any
                // other route only when it is not 0. For example, a native plugin with the value 1
                // gets the refusal toast.
                if ("native".equals(this.plugin.getRouteType()) && this.plugin.shouldAddToDesktop != 0
                        || !"native".equals(this.plugin.getRouteType()) && this.plugin.shouldAddToDesktop == 0) {
                    Toast.makeText(this.anchorView.getContext(),
                            "native".equals(this.plugin.getRouteType())
                                    ? "暂不支持该应用添加到桌面快捷方式，敬请谅解"
                                    : "暂不支持该第三方站点添加到桌面快捷方式，敬请谅解",
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                // If parsing or rebuilding throws, this original URL is used for the shortcut
                // unchanged.
                String routeUrl = this.plugin.getRouteUrl();
                // Rebuilds the route with extra flags needed when launched from the shortcut
                try {
                    Uri parse = Uri.parse(routeUrl);
                    RouteBuilder routeBuilder = new RouteBuilder();
                    routeBuilder.scheme = parse.getScheme();
                    routeBuilder.host = parse.getHost();
                    routeBuilder.path = parse.getPath();
                    // Each query parameter is copied with getQueryParameter, which returns only
                    // the first value when a name repeats.
                    if (!(parse.getQueryParameterNames() == null || parse.getQueryParameterNames().isEmpty())) {
                        for (String str : parse.getQueryParameterNames()) {
                            routeBuilder.addParam(str, parse.getQueryParameter(str));
                        }
                    }
                    // This uses the plugin's own VIP flag rather than needVip, so it is added even
                    // for users who are already VIP.
                    if (this.plugin.isVipPlugin()) {
                        routeBuilder.addParam("needVip", "true");
                    }
                    if (routeUrl.contains("searchByImage/")) {
                        routeBuilder.addParam("needContext", "true");
                    }
                    // For a VIP plugin whose URL contains searchByImage/, the rebuilt route
                    // carries both needVip=true and needContext=true besides its original
                    // parameters.
                    routeUrl = routeBuilder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageActions.showAddShortcutDialog(this.anchorView.getContext(), this.plugin.getName(), routeUrl, this.plugin.getIconUrl(), 0, null, true);
                break;
            }
            case "批量编辑收藏应用":
                EventBus.getDefault().post(new EditPluginActionMessage(true));
                break;
            default:
                break;
        }
        // Every click is reported as handled, including titles that match no case.
        return true;
    }
}
