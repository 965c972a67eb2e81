/*
 * Keeps the plugin catalog and the user's collected plugins in two static lists, and stores the
 * collection as a JSON array in preferences under one key, with the last saved list cached in
 * memory. Collecting and uncollecting read the list through getCollectedPlugins, change it, write
 * it back through saveCollectedPlugins, and then post EventBus messages so views can refresh. The
 * class also builds a plugin's popup menu and introduction dialog, and queries the Bmob backend
 * for plugin items, authors and single plugins. Rx observables wrap the loader and query tasks,
 * and nothing in them runs until they are subscribed.
 */
package com.app.search.picture.plugin.collect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.plugin.message.UpdateCollectPluginMessage;
import com.syravia.android.searchpicturetool.plugin.message.UpdateEditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import com.syravia.android.searchpicturetool.plugin.model.bean.SmallPluginAuthor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.main.common.storage.prefs.PreferenceStore;
import app.search.picture.ImageActions;
import plugin.item.model.PluginItem;
import plugin.item.model.SmallPluginItem;
import app.util.AppUtils;
import app.util.PictureLauncher;
import app.util.ListUtils;
import app.base.config.AppConfig;
import app.plugin.collect.DialogActionListener;
import app.plugin.collect.DismissClickListener;
import app.plugin.collect.FavoriteClickListener;
import app.plugin.collect.PluginClickListener;
import app.plugin.collect.PluginClickListener2;
import app.plugin.collect.PluginListMapper;
import app.plugin.collect.PluginLoadTask;
import app.plugin.collect.PluginMenuItemListener;
import app.plugin.collect.PluginQueryCallback;
import app.plugin.collect.PluginQueryTask;
import app.plugin.collect.PluginRouteClickListener;
import app.plugin.collect.PluginVisibilityFilter;
import app.plugin.collect.PopupDismissListener;
import app.plugin.collect.RankingIncrementListener;
import app.plugin.collect.TabPopulator;
import app.plugin.collect.WebsiteOpenListener;

@SuppressWarnings("ALL")
public class PluginStore {

    /**
     * searchPlugins reads this list, but nothing in this class adds to it or reassigns it.
     */
    public static List<NewSmallPlugin> plugins = new ArrayList<>();
    /**
     * Acts as an in-memory cache of the saved collection. While it is empty, getCollectedPlugins
     * parses the preference JSON on every call. Only saveCollectedPlugins fills it, by replacing
     * it with the list just saved.
     */
    public static List<NewSmallPlugin> collectedPlugins = new ArrayList<>();

    /**
     * 搜索插件列表返回符合关键字的
     */
    public static List<NewSmallPlugin> searchPlugins(final String word) {
        // Matching is a case-insensitive substring test, so the word "photo" matches a plugin
        // named "Photo Editor". The word must not be null once any plugin has a name, because its
        // toUpperCase is called on each pass.
        List<NewSmallPlugin> result = new ArrayList<>();
        for (NewSmallPlugin plugin : plugins) {
            // Null plugins are skipped, as are plugins whose name ListUtils reports as empty, so
            // getName is never upper-cased on a missing name.
            if (plugin != null && ListUtils.isNotEmpty(plugin.getName()) && plugin.getName().toUpperCase().contains(word.toUpperCase())) {
                result.add(plugin);
            }
        }
        return result;
    }

    /**
     * Returns twelve fixed categories, each paired with a number that falls from 1000 to 25 in
     * list order. A new list is built on every call, so callers may change it.
     */
    public static List<SmallPluginItem> getDefaultCategories() {
        List<SmallPluginItem> smallPluginItemList = new ArrayList<>();
        smallPluginItemList.add(new SmallPluginItem("热门推荐", 1000));
        smallPluginItemList.add(new SmallPluginItem("桌面组件", 900));
        smallPluginItemList.add(new SmallPluginItem("以图搜图", 800));
        smallPluginItemList.add(new SmallPluginItem("图片制作", 700));
        smallPluginItemList.add(new SmallPluginItem("图片处理", 600));
        smallPluginItemList.add(new SmallPluginItem("精选栏目", 500));
        smallPluginItemList.add(new SmallPluginItem("美学应用", 400));
        smallPluginItemList.add(new SmallPluginItem("设计相关", 300));
        smallPluginItemList.add(new SmallPluginItem("媒体相关", 200));
        smallPluginItemList.add(new SmallPluginItem("文字相关", 100));
        smallPluginItemList.add(new SmallPluginItem("娱乐休闲", 50));
        smallPluginItemList.add(new SmallPluginItem("其它", 25));
        return smallPluginItemList;
    }


    /**
     * 收藏插件
     */
    public static boolean collectPlugin(Context context, final NewSmallPlugin newSmallPlugin) {
        // The duplicate check uses List.contains, so it depends on NewSmallPlugin.equals. A repeat
        // shows a toast and returns false without saving or posting events.
        if (isCollected(newSmallPlugin)) {
            Toast.makeText(context, "已经收藏过了哦！", Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // While the cache is filled, this may be the static collectedPlugins list itself, so
            // the add below changes the cache before the save.
            List<NewSmallPlugin> collectedPlugins = getCollectedPlugins();
            // 已收藏8个及以上时插到最前面,否则追加到末尾
            if (collectedPlugins.size() >= 8) {
                collectedPlugins.add(0, newSmallPlugin);
            } else {
                collectedPlugins.add(newSmallPlugin);
            }
            // Saving comes before the messages are posted, so any subscriber that reads the
            // collection again already sees the new entry.
            saveCollectedPlugins(collectedPlugins);
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateCollectPluginMessage());
            if (newSmallPlugin.isEditing()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEditPluginActionMessage());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * newSmallPlugin是否收藏
     */
    public static boolean isCollected(final NewSmallPlugin newSmallPlugin) {
        return getCollectedPlugins().contains(newSmallPlugin);
    }

    /**
     *取消收藏plugin
     */
    public static boolean uncollectPlugin(final NewSmallPlugin newSmallPlugin) {
        // This may be the shared cache list. Matches are gathered first and removed afterwards,
        // because removing during the for-each loop would throw ConcurrentModificationException.
        List<NewSmallPlugin> plugins = getCollectedPlugins();
        List<NewSmallPlugin> removePlugins = new ArrayList<>();
        for (NewSmallPlugin mSmallPlugin : plugins) {
            if (newSmallPlugin.equals(mSmallPlugin)) {
                removePlugins.add(mSmallPlugin);
            }
        }
        // Storage is written only when at least one equal entry was found. Every entry equal to
        // the plugin is removed, not just the first.
        if (removePlugins.size() != 0) {
            plugins.removeAll(removePlugins);
            saveCollectedPlugins(plugins);
        }
        // The update messages are posted even when nothing was removed, and the method always
        // returns true.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateCollectPluginMessage());
        if (newSmallPlugin.isEditing()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEditPluginActionMessage());
        }
        return true;
    }

    /**
     * 根据objectId查询插件
     */
    public static void fetchPlugin(String objectId) {
        // Loads one NewSmallPlugin by its object id. The result goes only to
        // RankingIncrementListener, and nothing is returned to the caller.
        BmobQuery<NewSmallPlugin> query = new BmobQuery<NewSmallPlugin>();
        query.getObject(objectId, new RankingIncrementListener());
    }

    /**
     * 从插件信息里获取作者
     * 如果没有那么就host
     */
    public static String getAuthorName(NewSmallPlugin newSmallPlugin) {
        // Picks the first name it can find: the author field if it is non-empty, then a fixed
        // sample-developer label for "native" routes, then the host part of the route URL.
        if (!TextUtils.isEmpty(newSmallPlugin.getAuthor())) {
            return newSmallPlugin.getAuthor();
        } else if ("native".equals(newSmallPlugin.getRouteType())) {
            return "示例开发者";
        }
        // Any exception while parsing the route URL falls back to "未知", which is the same value
        // jumpToAuthor treats as having no author.
        try {
            return Uri.parse(newSmallPlugin.getRouteUrl()).getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知";
    }


    /**
     * 返回所有的收藏列表
     */
    public static List<NewSmallPlugin> getCollectedPlugins() {
        // 9999 works as an effectively unlimited cap on how many collected plugins are returned.
        return getCollectedPlugins(9999);
    }

    /**
     * 返回前count个收藏的小程序
     */
    public static List<NewSmallPlugin> getCollectedPlugins(int count) {
        List<NewSmallPlugin> smallPlugins = new ArrayList<>();
        try {
            // When the cache is empty, the saved JSON is parsed on every call. The result is not
            // stored in the cache here.
            if (collectedPlugins.isEmpty()) {
                String jsonStr = PreferenceStore.get("SMALL_PLUGIN_COLLECT_KEY2", "");
                if (ListUtils.isEmpty(jsonStr)) {
                    smallPlugins = new ArrayList<>();
                } else {
                    smallPlugins = com.alibaba.fastjson.JSON.parseArray(jsonStr, NewSmallPlugin.class);
                }
                // Guards against parseArray giving null, so callers always receive a list.
                if (smallPlugins == null) {
                    smallPlugins = new ArrayList<>();
                }
                // For example, with count 5 and 8 saved plugins, only the first 5 are copied into
                // a new list.
                if (smallPlugins.size() <= count) {
                    return smallPlugins;
                }
                List<NewSmallPlugin> smallPluginList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    NewSmallPlugin smallPlugin = smallPlugins.get(i);
                    smallPluginList.add(smallPlugin);
                }
                return smallPluginList;
            } else {
                // Returns the cache list itself, not a copy, when it fits within count. Callers
                // that change the result therefore change the shared state.
                if (collectedPlugins.size() <= count) {
                    return collectedPlugins;
                }
                List<NewSmallPlugin> smallPluginList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    NewSmallPlugin smallPlugin = collectedPlugins.get(i);
                    smallPluginList.add(smallPlugin);
                }
                return smallPluginList;
            }

        } catch (Exception e) {
            e.printStackTrace();
            smallPlugins = new ArrayList<>();
        }
        return smallPlugins;
    }


    /**
     * 保存收藏列表,直接map到一个静态变量里
     */
    public static void saveCollectedPlugins(List<NewSmallPlugin> smallPlugins) {
        // The key must match the one read in getCollectedPlugins. The cache then holds the
        // caller's own list reference.
        PreferenceStore.put("SMALL_PLUGIN_COLLECT_KEY2", com.alibaba.fastjson.JSON.toJSONString(smallPlugins));
        collectedPlugins = smallPlugins;
    }


    /**
     * 插件的弹出菜单
     */
    public static void showPluginMenu(View v, final NewSmallPlugin newSmallPlugin, final boolean isFromCollection, boolean editing) {
        // The window dimming below needs an Activity, so any other context shows no menu at all.
        if (!(v.getContext() instanceof Activity)) {
            return;
        }
        PopupMenu showPopupMenu = new PopupMenu(v.getContext(), v);
        // Outside the collection, the window is dimmed to alpha 0.6 and the open, collect or
        // uncollect, and introduction items are added. The collect label follows the current
        // collection state.
        if (!isFromCollection) {
            WindowManager.LayoutParams lp = ((Activity) v.getContext()).getWindow().getAttributes();
            lp.alpha = 0.6f;
            ((Activity) v.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) v.getContext()).getWindow().setAttributes(lp);
            showPopupMenu.getMenu().add("打开应用");
            if (PluginStore.isCollected(newSmallPlugin)) {
                showPopupMenu.getMenu().add("取消收藏");
            } else {
                showPopupMenu.getMenu().add("收藏应用");
            }
            showPopupMenu.getMenu().add("查看介绍");
            if (!"native".equals(newSmallPlugin.getRouteType())) {
                showPopupMenu.getMenu().add("外部浏览器打开");
            }
        }
        // The shortcut item is added in every case. Batch edit appears when editing or opened from
        // the collection, and the third-party notice appears only for non-native plugins opened
        // from the collection.
        showPopupMenu.getMenu().add("添加桌面快捷方式");
        if (editing || isFromCollection) {
            showPopupMenu.getMenu().add("批量编辑收藏应用");
        }
        if (isFromCollection) {
            if (!"native".equals(newSmallPlugin.getRouteType()))
                showPopupMenu.getMenu().add("第三方站点侵删声明");
        }
        // Both listeners receive the anchor view, and the dismiss listener also receives
        // isFromCollection.
        showPopupMenu.setOnMenuItemClickListener(new PluginMenuItemListener(newSmallPlugin, v));
        showPopupMenu.setOnDismissListener(new PopupDismissListener(v, isFromCollection));
        showPopupMenu.show();
    }


    /**
     * 查询插件条目列表
     */
    public static void queryHotPlugins(boolean quiet, final Callback pluginListCallback) {
        // A null callback means nothing would receive the results, so no query is sent.
        if (pluginListCallback == null) {
            return;
        }
        BmobQuery<SmallPluginItem> query = new BmobQuery<>();
        // Fetches up to 1000 items, and a cached result older than 3 hours is not used.
        query.setLimit(1000);
        //最长3小时
        long cacheTime = TimeUnit.HOURS.toMillis(3);
        query.setMaxCacheAge(cacheTime);
        // Cached data is served first only when a cache exists and the call is not quiet. A quiet
        // call always tries the network first and falls back to the cache.
        if (query.hasCachedResult(SmallPluginItem.class) && !quiet) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);  // 如果有缓存的话，则使用缓存
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);  // 否则进行网络查询
        }
        // PluginQueryCallback receives the Bmob results and hands them on to the given Callback.
        query.findObjects(new PluginQueryCallback(pluginListCallback));
    }

    public static void queryHotPlugins(boolean quiet, final PluginCallback pluginCallback) {
        // TabPopulator adapts the PluginCallback so that it can be passed to the Callback overload
        // above.
        queryHotPlugins(quiet, new TabPopulator(pluginCallback));
    }

    /**
     * 按作者名查询插件,并且跳转
     */
    public static void jumpToAuthor(Context context, final String authorName) {
        // "未知" is the value getAuthorName gives when no author can be found, so there is no one to
        // look up.
        if ("未知".equals(authorName)) {
            return;
        }
        Toast.makeText(context, "正在拉起跳转...", Toast.LENGTH_SHORT).show();
        BmobQuery<SmallPluginAuthor> query = new BmobQuery<SmallPluginAuthor>();
        query.addWhereEqualTo("authorName", authorName);
        // Looks up authors whose authorName equals the given name. WebsiteOpenListener handles the
        // result and may open a page for that author.
        query.findObjects(new WebsiteOpenListener(context, authorName));
    }

    /**
     * 插件介绍,已经介绍过且不强制展示时直接打开,否则展示介绍弹框
     */
    public static void showPluginIntroduce(Context context, NewSmallPlugin plugin, boolean forceIntro) {
        // The seen flag is stored per plugin under "pluginIntroduce_" plus the object id, and it
        // defaults to false.
        boolean pluginHasIntroduce = PreferenceStore.get(new StringBuilder().append("pluginIntroduce_").append(plugin.getObjectId()).toString(), false);
        //如果插件介绍过了那么点后直接跳转就可以
        if (!forceIntro && pluginHasIntroduce) {
            //如果Vip插件且VIP权限有效那么也可以直接进去了
            if (!(plugin.isVipPlugin() && !AppConfig.isVip())) {
                // Opens directly unless the plugin is VIP and the user is not. A non-VIP plugin,
                // or a VIP plugin with an active membership, goes straight to openUrl.
                ImageActions.openUrl(context, plugin.getRouteType(), plugin.getRouteUrl());
                //会员未激活时提示并跳转
            } else {
                // A locked VIP plugin shows a toast and the VIP page, and the introduction dialog
                // is not shown.
                Toast.makeText(context, "VIP功能需激活会员才可使用（我们也需要恰饭敬请谅解_(:з」∠)_）", Toast.LENGTH_SHORT).show();
                PictureLauncher.openVipPage(context);
                return;
            }
            //否则展示介绍弹框
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_plugin_introduce, null);
            if (AppUtils.isDefaultTheme()) {
                layout.findViewById(R.id.dialog_plugin_title_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                layout.findViewById(R.id.dialog_plugin_title_layout).setBackgroundColor(AppUtils.getThemeColor(context));
            }
            ImageView vipFlagImg = layout.findViewById(R.id.popular_plugin_vip_flag);
            // The badge shows the VIP icon for VIP plugins and the hot icon otherwise. It is
            // visible only when the plugin is VIP or hot.
            vipFlagImg.setImageResource(plugin.isVipPlugin() ? R.drawable.ic_plugin_vip : R.drawable.ic_plugin_hot);
            vipFlagImg.setVisibility((plugin.isVipPlugin() || plugin.isHotPlugin()) ? View.VISIBLE : View.GONE);
            TextView pluginTitle = layout.findViewById(R.id.dialog_plugin_name);
            pluginTitle.setText(plugin.getName());
            TextView pluginIntro = layout.findViewById(R.id.dialog_plugin_introduce);
            View pluginIntroMore = layout.findViewById(R.id.plugin_introduce_more);
            ImageView collectImg = layout.findViewById(R.id.dialog_plugin_collect_img);
            TextView collectTv = layout.findViewById(R.id.dialog_plugin_collect_tv);
            View collectView = layout.findViewById(R.id.dialog_plugin_collect_layout);
            TextView vipFlag = layout.findViewById(R.id.plugin_introduce_policy_tv);
            TextView pluginFrom = layout.findViewById(R.id.dialog_plugin_from_tv);
            TextView pluginAuthorTv = layout.findViewById(R.id.plugin_author);
            AppCompatCheckBox appCompatCheckBox = layout.findViewById(R.id.plugin_has_introduce_check_box);
            // The collect icon takes the theme colour when the plugin is already collected, and
            // gray otherwise.
            if (PluginStore.isCollected(plugin)) {
                if (AppUtils.isDefaultTheme()) {
                    collectImg.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                } else {
                    collectImg.setColorFilter(AppUtils.getThemeColor(context));
                }
                collectTv.setText("已收藏");
            } else {
                collectImg.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                collectTv.setText("收藏");
            }
            //打开
            TextView openInSideTv = layout.findViewById(R.id.dialog_plugin_open_tv);
            //外部浏览器打开
            TextView openOutSideTv = layout.findViewById(R.id.dialog_plugin_out_side_open);

            // Native routes have no URL for an outside browser, so that action is hidden for them.
            openOutSideTv.setVisibility("native".equals(plugin.getRouteType()) ? View.GONE : View.VISIBLE);
            String introduce = TextUtils.isEmpty(plugin.getIntroduce()) ? "小编很懒，竟然还没有写任何本应用的介绍" : plugin.getIntroduce();
            // Unlike plugin.isVipPlugin, this flag is true only when the plugin is VIP and the
            // current user is not. It drives the extra text, the button label and the click
            // listeners.
            boolean isVipPlugin = plugin.isVipPlugin() && !AppConfig.isVip();
            if (isVipPlugin) {
                introduce = introduce + "\n\n该功能为会员功能,需注册/登录激活会员即可使用~(我们也需要恰饭敬请谅解)";
            }
            //原生应用隐藏此说明
            vipFlag.setVisibility("native".equals(plugin.getRouteType()) ? View.GONE : View.VISIBLE);
            //设置插件介绍
            pluginIntro.setText(introduce);
            //开启插件
            openInSideTv.setText(isVipPlugin ? "查看详情" : "native".equals(plugin.getRouteType()) ? "立即享用" : "应用内打开");
            //插件来源为空时按路由类型显示默认来源
            pluginFrom.setText(TextUtils.isEmpty(plugin.getPluginOrigin()) ? ("native".equals(plugin.getRouteType()) ? "搜图开发工程师" : "用户分享") : plugin.getPluginOrigin());
            //展示带下划线的作者名
            pluginAuthorTv.setText(PluginStore.getAuthorName(plugin));
            // setFlags replaces all paint flags with underline alone, so anti-aliasing has to be
            // turned back on afterwards.
            pluginAuthorTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            pluginAuthorTv.getPaint().setAntiAlias(true);
            ImageView icon = layout.findViewById(R.id.dialog_plugin_icon);
            Glide.with(context)
                    .load(plugin.getIconUrl())
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(icon);
            // The icon is tinted white on the default theme and with the theme colour otherwise.
            if (AppUtils.isDefaultTheme()) {
                icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                icon.setColorFilter(AppUtils.getThemeColor(context));
            }
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
            dialogBuilder.theme(Theme.LIGHT);
            dialogBuilder.customView(layout, false);
            // The dialog is shown here. The listeners receive it so they can dismiss it.
            MaterialDialog dialog = dialogBuilder.show();
            //查看更多
            pluginIntroMore.setOnClickListener(new PluginClickListener(plugin));
            //点击作者名
            pluginAuthorTv.setOnClickListener(new PluginClickListener2(plugin));
            //应用内打开
            openInSideTv.setOnClickListener(new PluginRouteClickListener(appCompatCheckBox, plugin, isVipPlugin, context, dialog));
            //外部浏览器打开
            openOutSideTv.setOnClickListener(new DialogActionListener(appCompatCheckBox, plugin, isVipPlugin, context, dialog));
            //关闭弹框
            layout.findViewById(R.id.dialog_plugin_close).setOnClickListener(new DismissClickListener(dialog));
            //收藏
            collectView.setOnClickListener(new FavoriteClickListener(plugin, context, collectImg, collectTv));
        }
    }

    /**
     * Declares no methods. In this class it is only passed to TabPopulator.
     */
    public interface PluginCallback {

    }

    public static rx.Observable<List<PluginItem>> loadPluginItems(final boolean forceCache, final boolean isStrict, final int targetChoose, final boolean isVip) {
        // The arguments go to PluginLoadTask in a different order from the parameters: forceCache,
        // targetChoose, isVip, isStrict.
        return rx.Observable.create(new PluginLoadTask(forceCache, targetChoose, isVip, isStrict));
    }

    public static rx.Observable<List<NewSmallPlugin>> loadSearchPlugins(final boolean forceCache, final int targetChoose, String choose, boolean strictMode) {
        // PluginQueryTask takes targetChoose, strictMode, choose and forceCache in that order.
        // Each emitted list is flattened, filtered by visibility, and then gathered back into one
        // list, which is emitted when the source completes.
        return rx.Observable.create(new PluginQueryTask(targetChoose, strictMode, choose, forceCache))
                .flatMap(new PluginListMapper())
                .filter(new PluginVisibilityFilter())
                .toList();
    }

    /**
     * The receiver for queryHotPlugins, which is handed the list of SmallPluginItem results.
     */
    public interface Callback {
        void onPluginsLoaded(List<SmallPluginItem> list);
    }
}
