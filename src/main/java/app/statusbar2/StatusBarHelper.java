/*
 * Styles an Activity's status and navigation bars from settings collected in the nested Builder,
 * whose build() copies them into a helper; apply(activity) then does the work. apply runs one
 * switch for each bar and branches on Android version. From Lollipop it sets window colors and
 * flags, while on KitKat it adds a PlaceholderView as tall as the status bar and adjusts the
 * padding of the content view's children. The static setDarkMode picks a vendor path by reflection
 * or falls back to system UI visibility flags.
 */
package app.statusbar2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class StatusBarHelper {

    /**
     * These ids tag the placeholders that apply creates: one on the decor view for the KitKat
     * colored bar, one inside android.R.id.content for the translucent overlay. findViewById on
     * these ids lets a later apply reuse a placeholder instead of adding another.
     */
    public static final int statusBarViewId = IdRes.status_bar_view;
    public static final int translucentBarViewId = IdRes.translucent_bar_view;

    public boolean fullScreen;
    public BarMode statusBarMode;
    public int statusBarColor;
    public BarMode navigationBarMode;
    public int navigationBarColor;
    public boolean alphaEnabled;
    public boolean fitsNavigationBar;
    /**
     * Expected range is 0 to 255. It sets the amount of darkening in blendColor for SET_COLOR and
     * the alpha of the black overlay for SET_TRANSPARENT. apply writes 0 here when alphaEnabled is
     * false, and that write persists for later calls.
     */
    public int statusBarAlpha; // 透明度
    public View marginView;


    /**
     * Copies each setting out of the builder. Primitives and enums are copied by value, so later
     * builder changes do not reach this helper, while marginView still refers to the same View.
     */
    public StatusBarHelper(Builder builder, LifecycleCallbacks callbacks) {
        this.statusBarColor = builder.statusBarColor;
        this.navigationBarColor = builder.navigationBarColor;
        this.alphaEnabled = builder.alphaEnabled;
        this.fitsNavigationBar = builder.fitsNavigationBar;
        this.statusBarAlpha = builder.statusBarAlpha;
        this.marginView = builder.marginView;
        this.statusBarMode = builder.statusBarMode;
        this.navigationBarMode = builder.navigationBarMode;
        List<String> ignoredViews = builder.ignoredViews;
        this.fullScreen = builder.fullScreen;
    }


    /**
     * A null activity does nothing. Several branches walk the current children of
     * android.R.id.content, so calling this before the content view is set leaves them nothing to
     * pad. On Lollipop+ the SET_TRANSPARENT path replaces the decor view's visibility flags, which
     * can undo an earlier setDarkMode.
     */
    public void apply(Activity activity) {
        // 解决状态栏的问题
        if (activity != null) {
            switch (statusBarMode) {
                case NULL:
                    // 什么都不做
                    break;
                case SET_COLOR:
                    if(activity.getWindow() != null){

                        if (!alphaEnabled) {
                            // 不允许透明， 则设置为非透明状态
                            statusBarAlpha = 0;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            int statusBarColor = blendColor(this.statusBarColor, statusBarAlpha);
                            // The window paints the color given to setStatusBarColor only while it
                            // draws system bar backgrounds and the translucent-status flag is off,
                            // so both flag changes come first.
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            activity.getWindow().setStatusBarColor(statusBarColor);

                            // Only fullScreen or fitsNavigationBar adds top padding here;
                            // otherwise the content keeps the layout the window gives it.
                            if (fullScreen || fitsNavigationBar) {
                                applyStatusBarPadding(activity);
                            }
                        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                            // KitKat cannot color the bar, so the bar is made translucent and a
                            // colored view of the same height is placed in the decor view to show
                            // through it.
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                            View fakeStatusBarView = decorView.findViewById(statusBarViewId);
                            int statusBarColor = blendColor(this.statusBarColor, statusBarAlpha);
                            if (fakeStatusBarView != null) {
                                if (fakeStatusBarView.getVisibility() == View.GONE) {
                                    fakeStatusBarView.setVisibility(View.VISIBLE);
                                }
                                fakeStatusBarView.setBackgroundColor(statusBarColor);
                            } else {
                                // 绘制一个和状态栏一样高的矩形
                                PlaceholderView statusBarView = new PlaceholderView(activity);
                                statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        getStatusBarHeight(activity)));
                                statusBarView.setBackgroundColor(statusBarColor);
                                statusBarView.setId(statusBarViewId);
                                decorView.addView(statusBarView);
                            }

                            // Layouts that are not full screen rely on fitsSystemWindows instead:
                            // each ViewGroup child of the content view is padded by the window
                            // insets, and clipToPadding keeps its children out of that strip.
                            if(fullScreen){
                                applyStatusBarPadding(activity);
                            }else{
                                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                                if (contentView != null) {
                                    int count = contentView.getChildCount();
                                    for (int i = 0; i < count; i++) {
                                        View child = contentView.getChildAt(i);
                                        if (child != null && child instanceof ViewGroup) {
                                            child.setFitsSystemWindows(true);
                                            ((ViewGroup) child).setClipToPadding(true);
                                        }
                                    }
                                }
                            }
                        }

                        if (marginView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (marginView.getLayoutParams() instanceof  ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams ll = (ViewGroup.MarginLayoutParams)marginView.getLayoutParams();
                                // Sets the top margin to the status bar height outright, so
                                // repeating apply in this mode does not grow it.
                                ll.setMargins(ll.leftMargin, getStatusBarHeight(activity), ll.rightMargin, ll.bottomMargin);
                            }
                        }
                    }
                    break;
                case SET_TRANSPARENT:
                    // Below KitKat this mode does nothing at all, including the overlay and margin
                    // changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        if (!alphaEnabled) {
                            // 不允许透明， 则设置为非透明状态
                            statusBarAlpha = 0;
                        }

                        if(activity.getWindow() != null){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

                                // LAYOUT_FULLSCREEN lets content extend under the transparent bar,
                                // and LAYOUT_STABLE keeps the reported insets constant. The call
                                // replaces every visibility flag the decor view had.
                                if(activity.getWindow().getDecorView() != null){
                                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                                }
                            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        }

                        if (fullScreen) {
                            // 侵入式
                            if(activity.getWindow() != null){
                                // Removes any colored decor placeholder that an earlier SET_COLOR
                                // apply added on KitKat, so it no longer covers the immersive
                                // content.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                                    View fakeStatusBarView = decorView.findViewById(statusBarViewId);
                                    if (fakeStatusBarView != null) {
                                        decorView.removeView(fakeStatusBarView);
                                    }
                                }
                            }

                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            if (contentView != null) {
                                int count = contentView.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    View child = contentView.getChildAt(i);
                                    if (child != null && child instanceof ViewGroup) {
                                        // Clears all four paddings, undoing the top padding from
                                        // applyStatusBarPadding along with any padding the child
                                        // had of its own.
                                        child.setPadding(0,0,0,0);
                                    }
                                }
                            }
                        }

                        // A black overlay whose alpha is statusBarAlpha: the default 56 gives
                        // 0x38000000, about 22% black. With alpha disabled it is fully transparent
                        // but is still created.
                        int statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0);
                        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                        // Looked up inside the content view rather than the decor view, so the
                        // overlay sits among the activity's own views and is reused on later
                        // calls.
                        View fakeTranslucentView = contentView.findViewById(translucentBarViewId);
                        if (fakeTranslucentView != null) {
                            if (fakeTranslucentView.getVisibility() == View.GONE) {
                                fakeTranslucentView.setVisibility(View.VISIBLE);
                            }
                            fakeTranslucentView.setBackgroundColor(statusBarColor);
                        } else {
                            // 绘制一个和状态栏一样高的矩形
                            PlaceholderView statusBarView = new PlaceholderView(activity);
                            statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    getStatusBarHeight(activity)));
                            statusBarView.setBackgroundColor(statusBarColor);
                            statusBarView.setId(translucentBarViewId);
                            contentView.addView(statusBarView);
                        }

                        if (marginView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (marginView.getLayoutParams() instanceof  ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams ll = (ViewGroup.MarginLayoutParams)marginView.getLayoutParams();
                                // Unlike the SET_COLOR branch, this adds the height to the current
                                // margin, so each apply in this mode pushes marginView down again;
                                // with a 72 px bar a margin of 0 becomes 72, then 144.
                                ll.setMargins(ll.leftMargin, ll.topMargin + getStatusBarHeight(activity), ll.rightMargin, ll.bottomMargin);
                            }
                        }
                    }
                    break;
            }
        }


        // 解决导航栏的颜色问题
        if (activity != null) {
            // Runs after the status bar switch and independently of it; both active modes need
            // Lollipop or later and a non-null window.
            switch (navigationBarMode) {
                case NULL:
                    // 什么都不做
                    break;
                case SET_COLOR:
                    if(activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        activity.getWindow().setNavigationBarColor(navigationBarColor);
                    }
                    break;
                case SET_TRANSPARENT:
                    if(activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        activity.getWindow()
                                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    }
                    break;
            }
        }
    }



    /**
     * contentView的子View顶部增加状态栏高度的padding
     */
    public static void applyStatusBarPadding(Activity activity) {
        // Gives each direct ViewGroup child of the content view a top padding equal to the status
        // bar height and keeps its other paddings. Because the value is set rather than added,
        // repeated calls are stable. Plain View children are skipped, and a missing content view
        // ends the call.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = contentView.getChildAt(i);
            if (child != null && child instanceof ViewGroup) {
                child.setPadding(child.getPaddingLeft(), getStatusBarHeight(activity), child.getPaddingRight(), child.getPaddingBottom());
                ((ViewGroup)child).setClipToPadding(true);
            }
        }
    }

    /**
     * 获取status的高度
     */
    public static int getStatusBarHeight(Context context){
        // Looks up the platform dimen status_bar_height; getIdentifier returns 0 when it is
        // absent, which triggers a reflective read of the internal R$dimen class. Any failure
        // there is printed and 0 is returned, so placeholders and padding built from it collapse
        // to zero height.
        int result = 0;
        // 获取状态栏高度的资源ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                result = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 计算显示的颜色
     */
    public final int blendColor(int statusBarColor, int alpha) {
        // Alpha 0 returns the input unchanged, including its own alpha byte; any other alpha
        // yields an opaque color.
        if (alpha == 0) {
            // 返回原始颜色
            return statusBarColor;
        } else {
            // Each channel is scaled toward black by 1 - alpha/255 and rounded by adding 0.5. For
            // the defaults #f9f9f9 and 56 the factor is about 0.7804, so 249 becomes 194.8, which
            // truncates to 194, giving 0xFFC2C2C2. Alpha 255 gives opaque black.
            float alphaMask = 1 - alpha / 255.0f;
            int r = (int)(((statusBarColor >> 16) & 0xFF) * alphaMask + 0.5);
            int g = (int)(((statusBarColor >> 8) & 0xFF) * alphaMask + 0.5);
            int b = (int)((statusBarColor & 0xFF) * alphaMask + 0.5);
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }

    /**
     * 设置状态栏图标的深色模式，适配魅族、小米及Android 6.0+
     * @param darkMode
     * @param activity
     */
    public static void setDarkMode(boolean darkMode, Activity activity) {

        boolean hasSmartBar = false;
        try {
            // 通过反射检查Build.hasSmartBar()
            Method method = Build.class.getMethod("hasSmartBar");
            hasSmartBar = method != null;
        } catch (Exception e) {
        }

        if (hasSmartBar) {
            // 适配魅族的逻辑
            WindowManager.LayoutParams layoutParams = activity.getWindow()
                    .getAttributes();
            try {
                Class<?> layoutClass = Class.forName("android.view.WindowManager$LayoutParams");
                // Reads the flag constant and the private flags field from the platform
                // LayoutParams by name. darkMode ORs the bit in and otherwise masks it out,
                // leaving the field's other bits as they were; setAttributes then pushes the
                // change to the window.
                int statusBarFlag = layoutClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(layoutParams);
                Field field = layoutClass.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                int oldValue = field.getInt(layoutParams);
                if (darkMode) {
                    field.set(layoutParams, oldValue | statusBarFlag);
                } else {
                    field.set(layoutParams, (~statusBarFlag) & oldValue);
                }
                activity.getWindow().setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 适配小米的逻辑
            boolean isMIUISetStatusBarLightMode = false;
            try {
                Properties properties = new Properties();
                // Reads the system build.prop and checks three property keys; any one present
                // selects the second vendor path. An IOException leaves the flag false, so the
                // platform path runs.
                File file = new File(Environment.getRootDirectory(), "build.prop");
                FileInputStream fis = new FileInputStream(file);
                properties.load(fis);
                isMIUISetStatusBarLightMode = properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                //ignore
            }

            if (isMIUISetStatusBarLightMode) {
                Class<? extends Window> clazz = activity.getWindow().getClass();
                try {
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    // Calls setExtraFlags(value, mask) on the window's runtime class, with the
                    // dark-mode bit as the mask and either that bit or 0 as the value. A failure
                    // is only printed; the platform flags are not tried instead.
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Android 6.0+的环境
                if (darkMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else {
                    activity.getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    }

    public enum BarMode {
        SET_COLOR,
        SET_TRANSPARENT,
        NULL
    }

    /**
     * Holds the settings as public fields with defaults: a #f9f9f9 status bar darkened by alpha
     * 56, status mode SET_COLOR and navigation mode NULL. Only statusBarColor has a setter,
     * setStatusBarColor3, which also forces the status mode to SET_COLOR; other fields are
     * assigned directly.
     */
    public static class Builder {
        public int statusBarColor = Color.parseColor("#f9f9f9");
        public int navigationBarColor;
        public boolean alphaEnabled = true;
        public boolean fitsNavigationBar = false;
        public boolean fullScreen = false;
        public int statusBarAlpha = 56;
        public View marginView;
        public List<String> ignoredViews = new ArrayList<>();
        public BarMode statusBarMode = BarMode.SET_COLOR;
        public BarMode navigationBarMode = BarMode.NULL;

        public Builder setStatusBarColor3(int color) {
            this.statusBarColor = color;
            this.statusBarMode = BarMode.SET_COLOR;
            return this;
        }

        public StatusBarHelper build() {
            return new StatusBarHelper(this, null);
        }
    }

}
