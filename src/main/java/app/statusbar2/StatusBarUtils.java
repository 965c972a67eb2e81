/*
 * Static helpers that colour the status bar or make it transparent, and that size views to the
 * status bar's height. They branch on API level. On 21 and above they set the window's status-bar
 * colour. On 19 and 20 they set the translucent-status flag and add helper views. Helper views
 * carry the ViewIds constants, so repeat calls find and reuse them rather than adding duplicates.
 * getStatusBarHeight caches its result in the static statusBarHeight field.
 */
package app.statusbar2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import app.util.AppUtils2;

public class StatusBarUtils {
    public static final int statusBarViewId = ViewIds.base_status_bar_view;
    public static final int translucentBarViewId = ViewIds.base_translucent_bar_view;

    public static void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        boolean shouldApplyStatusBar = false;
        if (Build.VERSION.SDK_INT >= 19) {
            shouldApplyStatusBar = true;
        }

        // The height is the status bar's height on API 19 and above, and 0 below, where the bar is
        // never made translucent.
        AppUtils2.setLayoutSize(view, -3, shouldApplyStatusBar ? getStatusBarHeight(view.getContext()) : 0);
    }

    public static boolean supportsStatusBarTint() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static void setStatusBarColor4(Activity activity, int color) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clearing the translucent flag is needed because setStatusBarColor has no effect
            // while FLAG_TRANSLUCENT_STATUS is set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19) {//万恶的4.4也支持状态栏背景色改变
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = root.findViewById(statusBarViewId);
            // The coloured view is created once and found by ID afterwards, so repeated calls
            // recolour the same view instead of stacking new ones.
            if (statusBarView == null) {
                statusBarView = new View(activity);
                statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
                statusBarView.setId(statusBarViewId);
                root.addView(statusBarView);
            }
            statusBarView.setVisibility(View.VISIBLE);
            statusBarView.setBackgroundColor(color);
            ViewGroup contenView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (contenView != null) {
                int count = contenView.getChildCount();
                // Each ViewGroup child of the content view gets fitsSystemWindows, so it pads
                // itself below the translucent bar. setClipToPadding keeps its children out of
                // that padding.
                for (int i = 0; i < count; i++) {
                    View childAt = contenView.getChildAt(i);
                    if (childAt != null && childAt instanceof ViewGroup) {
                        childAt.setFitsSystemWindows(true);
                        ((ViewGroup) childAt).setClipToPadding(true);
                    }
                }
            }
        }
    }

    /**
     * 设置透明状态栏，并在内容区加上一个透明的状态栏高度的View
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Below API 19, neither flags nor a spacer view are applied.
        if (!supportsStatusBarTint()){
            return;
        }
        if (activity != null && activity.getWindow() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (activity.getWindow().getDecorView() != null) {
                    // setSystemUiVisibility replaces any earlier flags. LAYOUT_FULLSCREEN lets
                    // content draw under the status bar, and LAYOUT_STABLE keeps the insets fixed.
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    activity.getWindow().getDecorView().setSystemUiVisibility(option);
                }
            } else if (Build.VERSION.SDK_INT >= 19) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        // The spacer step runs even when the window check above failed, as long as the activity is
        // non-null.
        if (activity != null) {
            // Looked up by ID so that only one spacer of status-bar height is added to the content
            // view per activity.
            View translucentBarView = activity.findViewById(translucentBarViewId);
            if(translucentBarView == null){
                translucentBarView = new View(activity);
                translucentBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
                translucentBarView.setId(translucentBarViewId);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(translucentBarView);
            }
            // Alpha 0 makes the spacer fully transparent.
            translucentBarView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int statusBarHeight = 0;

    /**
     * The result is cached in the static field and shared by all contexts. A value of 0 means not
     * yet resolved, so a failed lookup is retried on the next call. A null context returns the
     * cache, which may still be 0. The public framework dimen is tried first. Reflection on the
     * internal R$dimen class is the fallback.
     */
    public static int getStatusBarHeight(Context context) {
        if(statusBarHeight > 0 || context == null){
            return statusBarHeight;
        }
        int result = statusBarHeight;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        } else {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                // The field holds a resource ID, which is read through toString and then resolved
                // to pixels.
                int x = Integer.parseInt(field.get(obj).toString());
                result = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        statusBarHeight = result;
        return result;
    }
}
