/*
 * Route handlers that each take a RouteRequest and an unused RouteResult and turn the route into a
 * screen, dialog or service call. Many build an explicit Intent for TabActivity or RootActivity,
 * where an int "type" extra and a "label" string select the content, then start it from
 * request.context. Others delegate to PictureLauncher helpers, BundlePlatform.router with a
 * "root/fragment" route, services fetched through ServiceLoader, or MaterialDialog input dialogs
 * prefilled from shared preferences. The class has no fields, so no state is kept between calls,
 * and no method writes to result.
 */
package com.syravia.android.searchpicturetool.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Keep;
import android.widget.Toast;

import cn.jaltania.hydrogenwallpaper.view.H2WrapperMakerActivity;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.wallpaper.live.LiveWallpaperListFragment;

import com.jude.utils.JUtils;
import vip.api.VipApi;
import wallpaper.service.WallPaperService;
import app.search.picture.ImageSearchLauncher;
import app.search.picture.VipManager;
import app.util.ActivityStackManager;
import app.util.PictureLauncher;
import app.util.AlbumPickerLauncher;
import app.util.BilibiliCoverHandler;
import app.util.CancelWallpaperHintListener;
import app.util.ViewDialogListener;
import app.util.ShortcutPermissionAction;
import app.util.TagSearchAction;
import app.util.WallpaperShortcutAction;
import app.bundle.RouteBuilder;
import app.nav.router.RouteRequest;
import app.nav.route.RouteResult;
import app.service.ServiceLoader;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

@Keep
public class JumpAction {
   /**
    * Nothing happens when params is null; a missing imageUrl key still reaches downloadImage as
    * null.
    */
   public void downloadImageToLocal(RouteRequest request, RouteResult result) {
      if (request.params != null) {
         String imageUrl = request.params.get("imageUrl");
         PictureLauncher.downloadImage(request.context, imageUrl);
      }

   }

   /**
    * This method and the next two differ only in the action string set on the ProfileActivity
    * intent: "collect", "tip" or "download".
    */
   public void jumToCollectPicturePage(RouteRequest request, RouteResult result) {
      Intent intent = new Intent("collect");
      intent.setClass(request.context, ProfileActivity.class);
      request.context.startActivity(intent);
   }

   public void jumToCollectTipPage(RouteRequest request, RouteResult result) {
      Intent intent = new Intent("tip");
      intent.setClass(request.context, ProfileActivity.class);
      request.context.startActivity(intent);
   }

   public void jumToDownloadPicturePage(RouteRequest request, RouteResult result) {
      Intent intent = new Intent("download");
      intent.setClass(request.context, ProfileActivity.class);
      request.context.startActivity(intent);
   }

   /**
    * TabActivity type 7; this is the only TabActivity route that also passes jumpIndex (here 0).
    */
   public void jumpCoverPage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 7);
      intent.putExtra("label", "最美配图");
      intent.putExtra("jumpIndex", 0);
      context.startActivity(intent);
   }

   /**
    * Builds "root/fragment?title=...&groupName=...&fragment=<class name>" by plain appending, with
    * the values inserted as raw text. jumpToSearchByImagePage uses the same fragment with a
    * different title and group; null is passed as the router's third argument.
    */
   public void jumpToAppWidgetPage(RouteRequest request, RouteResult result) {
      StringBuilder route = new StringBuilder();
      route.append("root/fragment?title=");
      route.append("桌面小组件");
      route.append("&groupName=");
      route.append("桌面组件");
      route.append("&fragment=");
      route.append("com.syravia.android.searchpicturetool.searchByImage.PluginGroupFragment");
      BundlePlatform.router(request.context, route.toString(), null);
   }

   public void jumpToBiaoQingBao(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 3);
      intent.putExtra("label", "表情专题");
      context.startActivity(intent);
   }

   /**
    * Shows a light-themed input dialog prefilled with the value stored under "bilibiliCover", or
    * empty when none is stored. The false argument disallows empty input, and BilibiliCoverHandler
    * receives the entered text.
    */
   public void jumpToBilibiliCoverSearch(RouteRequest request, RouteResult result) {
      Context context = request.context;
      MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
      builder.content("输入视频链接av号/bv号");
      builder.theme(Theme.LIGHT);
      builder.input("点击输入", JUtils.getSharedPreference().getString("bilibiliCover", null), false, new BilibiliCoverHandler(context));
      builder.show();
   }

   /**
    * Unlike the TabActivity routes, this targets RootActivity and forwards request.routeKey
    * unchanged as the routeUrl extra.
    */
   public void openIntroducePage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      // Type 9 hosts IntroduceFragment, which shows the text tagged with the route ("introduce/qa").
      Intent intent = new Intent().putExtra("type", 9).putExtra("routeUrl", request.routeKey);
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   /**
    * RootActivity type 11 with a fixed label and no other extras.
    */
   public void jumpToBoardTipPage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 11).putExtra("label", "热门图集");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   /**
    * This method and several below only forward request.context to a PictureLauncher helper.
    */
   public void jumpToChangeWrapperSetting(RouteRequest request, RouteResult result) {
      PictureLauncher.openWallpaperSwap(request.context);
   }

   public void jumpToComputerImageImage(RouteRequest request, RouteResult result) {
      PictureLauncher.openComputerWallpaper(request.context);
   }

   /**
    * The AlbumPickerLauncher singleton opens the picker, with a ViewDialogListener built on the
    * same context as its listener.
    */
   public void jumpToCutImage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      AlbumPickerLauncher.getInstance().launchPicker(new ViewDialogListener(context), context);
   }

   public void jumpToDateWrapperWidgetSetting(RouteRequest request, RouteResult result) {
      PictureLauncher.openDesktopCollage(request.context);
   }

   /**
    * The label comes from the menu_design string resource rather than a literal; the type is 0.
    */
   public void jumpToDesign(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class);
      intent.putExtra("label", context.getString(R.string.menu_design));
      intent.putExtra("type", 0);
      context.startActivity(intent);
   }

   /**
    * Fetches VipApi through ServiceLoader and opens its orders screen.
    */
   public void jumpToDevelopPlan(RouteRequest request, RouteResult result) {
      ServiceLoader.getService(VipApi.class).showMyOrders(request.context);
   }

   public void jumpToDevote(RouteRequest request, RouteResult result) {
      PictureLauncher.openMemberService(request.context);
   }

   /**
    * Uses RouteBuilder instead of a hand-built string. The host is root/fragment, the params are
    * the title and the fully qualified LiveWallpaperListFragment name, and build() yields the
    * route handed to the router.
    */
   public void jumpToDynamicWallpaperPage(RouteRequest request, RouteResult result) {
      RouteBuilder routeBuilder = new RouteBuilder();
      routeBuilder.host = "root/fragment";
      routeBuilder.addParam("title", "动态壁纸");
      routeBuilder.addParam("fragment", LiveWallpaperListFragment.class.getName());
      BundlePlatform.router(request.context, routeBuilder.build(), null);
   }

   public void jumpToFullScreenImage(RouteRequest request, RouteResult result) {
      PictureLauncher.openFullScreen(request.context);
   }

   /**
    * Four RootActivity routes use type 20 and differ in label and tableName. This one alone also
    * sets orderType to "hot".
    */
   public void jumpToHighPhoneWrapper(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 20).putExtra("label", "2K壁纸");
      intent.putExtra("tableName", "HignPhoneWrapper");
      intent.putExtra("orderType", "hot");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   /**
    * TabActivity routes in this class use types 0, 2, 3, 4, 5, 6 and 7, each with its own label.
    */
   public void jumpToHistoryPage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 6);
      intent.putExtra("label", "浏览历史");
      context.startActivity(intent);
   }

   public void jumpToImageArticlePage(RouteRequest request, RouteResult result) {
      PictureLauncher.openSelectedArticles(request.context);
   }

   public void jumpToDrariBex(RouteRequest request, RouteResult result) {
      PictureLauncher.openDrariBex(request.context);
   }

   public void jumpToPhoneWrapperPage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 2);
      intent.putExtra("label", "精选手机壁纸");
      context.startActivity(intent);
   }

   public void jumpToPixiv(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 5);
      intent.putExtra("label", "P站专题");
      context.startActivity(intent);
   }

   /**
    * Delegates to PictureLauncher, which shows the id-type dialog; no intent is built here.
    */
   public void jumpToPixivSearch(RouteRequest request, RouteResult result) {
      PictureLauncher.showIdTypeDialog(request.context);
   }

   /**
    * Starts H2WrapperMakerActivity with no extras.
    */
   public void jumpToQBZActivity(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent();
      intent.setClass(context, H2WrapperMakerActivity.class);
      context.startActivity(intent);
   }

   /**
    * RootActivity type 10.
    */
   public void jumpToRadarSearch(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 10).putExtra("label", "雷达搜索");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   /**
    * Same route shape as jumpToAppWidgetPage, pointing at PluginGroupFragment, with the title and
    * groupName set to the same text.
    */
   public void jumpToSearchByImagePage(RouteRequest request, RouteResult result) {
      StringBuilder route = new StringBuilder();
      route.append("root/fragment?title=");
      route.append("以图搜图");
      route.append("&groupName=");
      route.append("以图搜图");
      route.append("&fragment=");
      route.append("com.syravia.android.searchpicturetool.searchByImage.PluginGroupFragment");
      BundlePlatform.router(request.context, route.toString(), null);
   }

   public void jumpToSelfBiaoQingBaoImage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 20).putExtra("label", "精选表情包");
      intent.putExtra("tableName", "BiaoQingBaoImage");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   public void jumpToSelfCoverImage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 20).putExtra("label", "精选配图");
      intent.putExtra("tableName", "CoverImage");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   public void jumpToSelfTouXiangImage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 20).putExtra("label", "精选头像");
      intent.putExtra("tableName", "TouXiangImage");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   public void jumpToShareApp(RouteRequest request, RouteResult result) {
      PictureLauncher.shareAppDownload(request.context);
   }

   public void jumpToTouXiang(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent(context, TabActivity.class).putExtra("type", 4);
      intent.putExtra("label", "头像专题");
      context.startActivity(intent);
   }

   /**
    * Type 12 is sent twice, as the int extra "type" and as the string "12" under imageType, since
    * 12 + "" makes "12".
    */
   public void jumpToUserActionImagePage(RouteRequest request, RouteResult result) {
      Context context = request.context;
      Intent intent = new Intent().putExtra("type", 12);
      intent.putExtra("imageType", 12 + "");
      intent.putExtra("label", "4k壁纸");
      intent.setClass(context, RootActivity.class);
      context.startActivity(intent);
   }

   /**
    * TagSearchAction receives the entered text; empty input is not allowed.
    */
   public void jumpToLorbedexSearch(RouteRequest request, RouteResult result) {
      Context context = request.context;
      MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
      builder.content("输入Yande.Re图源Tag");
      builder.theme(Theme.LIGHT);
      // Same dialog pattern as the cover search, but the cached tag is read from
      // "LORBEDEX_TAG_CACHE".
      builder.input("点击输入", JUtils.getSharedPreference().getString("LORBEDEX_TAG_CACHE", null), false, new TagSearchAction(context));
      builder.show();
   }

   /**
    * Attaches only when the context is an Activity; otherwise nothing happens and no feedback is
    * shown.
    */
   public void makeLocalLiveWallpaper(RouteRequest request, RouteResult result) {
      if (request.context instanceof Activity) {
         ServiceLoader.getService(WallPaperService.class).attachActivity((Activity)request.context);
      }

   }

   public void openActivateCourse(RouteRequest request, RouteResult result) {
      ServiceLoader.getService(VipApi.class).openPaymentPage(request.context);
   }

   public void openToRate(RouteRequest request, RouteResult result) {
      Context context = request.context;
      StringBuilder marketUrl = new StringBuilder().append("market://details?id=");
      marketUrl.append(context.getPackageName());
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.toString()));
      // A new task is needed when the context is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // If no app handles the market scheme, startActivity throws ActivityNotFoundException and
      // the toast is not shown.
      context.startActivity(intent);
      Toast.makeText(context, "大佬的好评orz，是我们不断更新APP的动力，万分感谢(๑•̀ㅁ•́)و✧", Toast.LENGTH_SHORT).show();
   }

   /**
    * Finishes every activity tracked by the ActivityStackManager singleton.
    */
   public void popAllActivity(RouteRequest request, RouteResult result) {
      ActivityStackManager.getInstance().finishAll();
   }

   /**
    * Refreshes VIP state through the VipManager singleton using the request context.
    */
   public void registerAccount(RouteRequest request, RouteResult result) {
      VipManager.getInstance().refreshVip(request.context);
   }

   /**
    * The two QR-code routes differ only in the file name argument: null here and
    * "jian_zu_xue_zang.png" in the next one.
    */
   public void saveGongZhongHaoErWeiMa(RouteRequest request, RouteResult result) {
      PictureLauncher.showWechatQrCode(request.context, null);
   }

   public void saveJianZhuGongZhongHaoErWeiMa(RouteRequest request, RouteResult result) {
      PictureLauncher.showWechatQrCode(request.context, "jian_zu_xue_zang.png");
   }

   /**
    * The route URI, converted to a string, is passed to ImageSearchLauncher along with the
    * context.
    */
   public void searchImageByAlbum(RouteRequest request, RouteResult result) {
      ImageSearchLauncher.pickAlbumPicture(request.context, request.uri.toString());
   }

   /**
    * The dialog needs an Activity; any other context gets a short error toast instead.
    */
   public void showShortcutDialog(RouteRequest request, RouteResult result) {
      Context context = request.context;
      if (context instanceof Activity) {
         Activity activity = (Activity)context;
         MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
         builder.theme(Theme.LIGHT);
         // The dialog cannot be dismissed by an outside tap. The neutral button runs
         // ShortcutPermissionAction, the positive button runs WallpaperShortcutAction, and
         // CancelWallpaperHintListener handles cancels such as the back key.
         builder.canceledOnTouchOutside(false);
         // The false argument keeps the custom layout out of a scroll view.
         builder.customView(R.layout.wp_dialog_wall_paper, false);
         builder.neutralText("设置快捷方式权限");
         builder.onNeutral(new ShortcutPermissionAction(activity));
         builder.positiveText("立即开启");
         builder.cancelListener(new CancelWallpaperHintListener());
         builder.onPositive(new WallpaperShortcutAction(activity));
         builder.show();
      } else {
         // A duration of 0 is Toast.LENGTH_SHORT.
         Toast.makeText(context, "未知错误", 0).show();
      }

   }
}
