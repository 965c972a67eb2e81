/*
 * Static entry points that open app screens, dialogs and share flows from any Context. Most build
 * an Intent whose "type" and "label" extras, plus an optional "ext", "tableName" or "orderType",
 * tell RootActivity or TabActivity what to show. The member helpers forward to the VipApi service
 * from ServiceLoader. The share and QR helpers get a bitmap from assets or a URL, save it under
 * FilterConfig.getDownloadPath() through ResultNavigator.saveBitmap, and hand the outcome to a
 * subscriber.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import bin.mt.annotations.MTProtector;

import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.detail.SingleImageActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import app.share.panel.handler.BaiduNetdiskShareHandler;
import app.share.panel.model.ShareData;
import vip.api.VipApi;
import app.pixiv.adapter.InputOptionClickListener;
import app.search.filter.FilterConfig;
import app.image.loader.ImageLoader;
import app.account.share.ResultNavigator;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

@MTProtector
public class PictureLauncher {

    public static void openLocalImages(Context context, List<String> list) {
        // VipApi is resolved on every call. When isFreeTrial() returns false, the method shows a
        // notice that ignores back presses and outside touches, whose only button runs
        // ContextAction, and it returns without sharing.
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        if (!vipApi.isFreeTrial()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(Theme.LIGHT);
            builder.title("温馨提示");
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.content("该功能为会员功能，注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            builder.positiveText("知道了");
            builder.onPositive(new ContextAction(context));
            builder.show();
            return;
        }
        // Otherwise the paths are wrapped in a "LOCAL_IMAGE" ShareData and shared through
        // BaiduNetdiskShareHandler with a NoopBooleanCallback.
        ShareData source = new ShareData("LOCAL_IMAGE");
        source.setLocalImagePaths(list);
        BaiduNetdiskShareHandler handler = new BaiduNetdiskShareHandler(source);
        handler.share(context, new NoopBooleanCallback());
    }

    /**
     * Opens TabActivity once, with type 11.
     */
    public static void openSearchResult(Context context, String filePath) {
        // This uses the same extras as openSogouResult and differs only in its label and in type
        // 11 instead of 9.
        Intent intent = new Intent();
        intent.putExtra("label", "360识图结果");
        intent.setClass(context, TabActivity.class);
        intent.putExtra("ext", filePath);
        intent.putExtra("type", 11);
        context.startActivity(intent);
    }

    public static void openComputerWallpaper(Context context) {
        // openComputerWallpaper and openFullScreen both use type 20 with orderType "hot". They
        // differ only in label and tableName: ComputerImage versus FullScreenImage.
        Intent intent = new Intent().putExtra("type", 20).putExtra("label", "电脑壁纸");
        intent.putExtra("tableName", "ComputerImage");
        intent.putExtra("orderType", "hot");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    public static void openDesktopCollage(Context context) {
        // Type 13 here goes to RootActivity. openSelectedArticles also sends type 13, but to
        // TabActivity.
        Intent intent = new Intent().putExtra("type", 13).putExtra("label", "桌面配图小组件");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    public static void openMemberService(Context context) {
        // Each of these three helpers looks up VipApi again and forwards the call without any
        // checks.
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }

    public static void openLogin(Context context) {
        ServiceLoader.getService(VipApi.class).showLoginPage(context);
    }

    public static void openVipPage(Context context) {
        ServiceLoader.getService(VipApi.class).openVipPage(context);
    }

    public static void openFullScreen(Context context) {
        Intent intent = new Intent().putExtra("type", 20).putExtra("label", "全面屏");
        intent.putExtra("orderType", "hot");
        intent.putExtra("tableName", "FullScreenImage");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    /**
     * Like the other result screens, this starts TabActivity once, with type 13.
     */
    public static void openSelectedArticles(Context context) {
        Intent intent = new Intent();
        intent.putExtra("label", "精选图文");
        intent.setClass(context, TabActivity.class);
        intent.putExtra("type", 13);
        context.startActivity(intent);
    }

    public static void openDrariBex(Context context) {
        // Type 8 is sent with a label only, with no tableName or orderType.
        Intent intent = new Intent().putExtra("type", 8).putExtra("label", "轻站点");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    public static void showIdTypeDialog(Context context) {
        // selected starts at 0, and checkedSet holds a single 0. Both are one-element arrays
        // handed to InputOptionClickListener, so their contents can be changed in place. The
        // preselection of -1 leaves both items unchecked when the dialog opens.
        int[] selected = {0};
        long[] checkedSet = new long[1];
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        dialogBuilder.title("选择Id类型");
        dialogBuilder.theme(Theme.LIGHT);
        dialogBuilder.items(new CharSequence[]{"作品", "画师"});
        dialogBuilder.itemsCallbackSingleChoice(-1, new InputOptionClickListener(selected, context, checkedSet));
        dialogBuilder.show();
    }

    public static void shareAppDownload(Context context) {
        // The thanks toast appears before either branch runs, even if the save later fails.
        Toast.makeText(context, "感谢大佬的安利，你的推荐是我们继续更新的动力", Toast.LENGTH_SHORT).show();
        String urlPair = PreferenceStore.getString("APP_SHARE_DOWNLOAD_URL");
        // If no URL is stored under APP_SHARE_DOWNLOAD_URL, the bundled asset image is saved.
        // Otherwise the image at that URL is loaded, and ShareInfo saves it once it arrives.
        if (TextUtils.isEmpty(urlPair)) {
            try {
                //在assets中读取文件
                InputStream stream = context.getAssets().open("ic_app_download.jpg");
                Bitmap src = BitmapFactory.decodeStream(stream);
                String fileName = FilterConfig.getDownloadPath();
                ResultNavigator.saveBitmap(context, src, fileName, true)
                        .subscribe(new LocalImageSubscriber(context));
            } catch (Exception ignored) {
                // Any failure while opening, decoding or saving the asset is printed and dropped.
                // The caller sees only the toast.
                ignored.printStackTrace();
            }
        } else {
            ImageLoader.getInstance(context).load(urlPair, new ShareInfo(context));
        }
    }

    public static void shareAppText(Context context) {
        String description = "推荐给你一款画风唯美、界面清新、可能是东半球用户体验最好的美学美图应用-搜图神器APP(\u0e51\u2022\u0300\u3142\u2022\u0301)\u0648\u2727\n";
        // The shared text is the fixed description followed by the stored SEARCH_APP_DOWNLOAD_URL,
        // or the fallback URL when nothing is stored. It goes out as plain text through a system
        // chooser.
        String appDescription = new StringBuilder().append(description)
                .append(PreferenceStore.getString("SEARCH_APP_DOWNLOAD_URL", "http://www.app-download.example/"))
                .toString();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, appDescription);
        context.startActivity(Intent.createChooser(shareIntent, "请选择"));
    }

    public static void showWechatQrCode(Context context, String assetsPath) {
        // A null or empty assetsPath falls back to the default asset.
        if (TextUtils.isEmpty(assetsPath)) {
            assetsPath = "ic_wechat_gzh.webp";
        }
        try {
            //在assets中读取文件
            InputStream stream = context.getAssets().open(assetsPath);
            Bitmap src = BitmapFactory.decodeStream(stream);
            String fileName = FilterConfig.getDownloadPath();
            ResultNavigator.saveBitmap(context, src, fileName, true)
                    .subscribe(new QrSaveSubscriber(context));
        } catch (IOException ignored) {
            // Only IOException is caught here, whereas shareAppDownload catches every Exception.
            ignored.printStackTrace();
        }
    }

    /**
     * Starts TabActivity once, with type 9.
     */
    public static void openSogouResult(Context context, String filePath) {
        Intent intent = new Intent();
        intent.putExtra("label", "搜狗识图结果");
        intent.putExtra("ext", filePath);
        intent.setClass(context, TabActivity.class);
        intent.putExtra("type", 9);
        context.startActivity(intent);
    }

    public static void openWallpaperSwap(Context context) {
        Intent intent = new Intent().putExtra("type", 17).putExtra("label", "一键换壁纸小组件");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    public static void reportImage(Context context, NetImage image) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title("举报不良图片");
        builder.theme(Theme.LIGHT);
        builder.content("是否举报该不良图片？多人举报后该图片将不会展示(｡◕‿◕｡)ﾉﾟ");
        builder.negativeText("确定举报");
        builder.positiveText("取消");
        // The confirm-report label is on the negative button and cancel is on the positive one.
        // That is why the report action is attached with onNegative, and the positive button has
        // no callback.
        builder.onNegative(new NetImageSetupAction(image));
        builder.show();
    }

    public static void openCroppedImage(Context context, Intent result) {
        // The crop output is read under the same uCrop key that ViewDialogListener sets as the
        // output Uri, and only the Uri's path is passed on.
        final Uri resultUri = (Uri) result.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // A missing extra gives null, which shows a toast instead of opening the viewer.
        if (resultUri != null) {
            Intent intent = new Intent(context, SingleImageActivity.class);
            intent.putExtra("singleLocalImagePath", resultUri.getPath());
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "图片地址为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts TabActivity once, with type 10. No file path is passed.
     */
    public static void openMicrosoftResult(Context context) {
        Intent intent = new Intent();
        intent.putExtra("label", "微软识图结果");
        intent.setClass(context, TabActivity.class);
        intent.putExtra("type", 10);
        context.startActivity(intent);
    }

    public static void reportImageAndCollect(Context context, NetImage image) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title("举报不良图片");
        builder.theme(Theme.LIGHT);
        builder.content("是否举报该不良图片？多人举报后该图片将不会展示(｡◕‿◕｡)ﾉﾟ");
        builder.negativeText("确定举报");
        builder.positiveText("取消");
        // The dialog matches reportImage, but the confirm button runs ImageCollectHandler, which
        // may also ask for a collect tip.
        builder.onNegative(new ImageCollectHandler(image));
        builder.show();
    }

    public static void downloadImage(Context context, String url) {
        // The toast appears at once. The loaded bitmap is delivered later to
        // BitmapDownloadCallback, which also receives the URL.
        Toast.makeText(context, "正在下载中...", Toast.LENGTH_SHORT).show();
        ImageLoader.getInstance(context).load(url, new BitmapDownloadCallback(context, url));
    }
}
