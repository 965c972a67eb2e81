/*
 * Maps a page key to a help text and shows it as a dialog, or as a toast when no usable Activity
 * is at hand.
 */
package com.syravia.common.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import app.help.HelpService;
import app.resource.ids.DistributeConstants;

/**
 * HelpService as ServiceLoader creates it (named by HelpService's @ServiceImpl): shows the help
 * text of the page named by callOn (a DistributeConstants value) under the given title.
 */
public class HelpServiceImpl implements HelpService {

    /**
     * Help for the home-screen widget page: how to add the widget, and what to allow in system
     * settings when it stops refreshing.
     */
    static final String APP_WIDGET_HELP =
            "添加桌面小部件：长按桌面空白处，选择“窗口小工具”（或“小部件”），在列表中找到本应用的小部件，"
            + "按住拖到桌面即可。\n\n"
            + "小部件不刷新时，请在系统设置中允许本应用自启动和后台运行，并把它加入电池优化白名单。";

    static final String DEFAULT_HELP = "暂无该页面的帮助说明。";

    /**
     * In an Activity that is not finishing, a dialog with an OK button; otherwise a long toast.
     */
    @Override
    public void showHelp(Context ctx, Object callOn, String title) {
        // A null context shows nothing and gives no error.
        if (ctx == null) {
            return;
        }
        String content = helpText(callOn);
        if (ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
            new AlertDialog.Builder(ctx)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            // A toast has no separate title, so the title is joined to the text with a line break;
            // a null title gives the text alone.
            Toast.makeText(ctx, title == null ? content : title + "\n" + content, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The help text for a page; pages without their own text get the default one.
     */
    public static String helpText(Object callOn) {
        // Compared by reference, so only that exact constant object matches; any other callOn,
        // null included, gets DEFAULT_HELP.
        if (callOn == DistributeConstants.INTRODUCE_APP_WIDGET) {
            return APP_WIDGET_HELP;
        }
        return DEFAULT_HELP;
    }
}
