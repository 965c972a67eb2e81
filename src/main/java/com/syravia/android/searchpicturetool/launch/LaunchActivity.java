/*
 * Runs the start-up splash screen and then opens MainActivity. If the splash is turned off,
 * onCreate goes straight to the permission and policy dialog. If it is on, onCreate posts a
 * 5-second retry jump and shows either the device wallpaper or a custom or cached splash image.
 * Public fields and static helpers let the task, runnable and callback classes read and change
 * this activity's state. One handler holds every pending jump, and each new plan clears the old
 * ones first. The jumped flag lets goMain open MainActivity only once.
 */
package com.syravia.android.searchpicturetool.launch;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;
import com.syravia.android.searchpicturetool.main.MainActivity;

import java.util.Timer;

import common.binding.adapter.BindingAdapters;

import lib.view.anim.util.MessageBuilder;
import com.jude.utils.JUtils;
import app.util.AppUtils2;
import app.statusbar2.StatusBarHelper;
import app.ui.launch.CountdownTask;
import app.ui.launch.GoMainRunnable;
import app.ui.launch.GoMainRetryRunnable;
import app.ui.launch.GoMainFallbackRunnable;
import app.ui.launch.ExitOnDeclineListener;
import app.ui.launch.UserPolicyClickListener;
import app.ui.launch.PolicyClickListener;
import app.ui.launch.BitmapObserver;
import app.ui.launch.SplashBitmapCallback;
import app.ui.launch.NoOpCallback;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.DateFormatUtils;
import app.statusbar2.AppUtils;
import app.permission.dialog.PermissionManager;
import app.image.loader.ImageLoader;
import app.date.signature.ui.SignatureRepository;

/**
 * 入口activity
 */
public class LaunchActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Length of the splash in seconds. It is used as the GoMainRunnable delay (1 → 1000 ms) and as
     * the fade time of the logo and bottom icons.
     */
    public int splashDuration = 1;
    public ImageView splashImage;
    /**
     * Number shown in timeText and lowered by decrementCountdownSeconds. postCountdownTimeout also
     * uses it as its delay, so 4 gives a 4000 ms fallback.
     */
    public int countdownSeconds = 4;
    public TextView timeText;
    public TextView dateMonthYearText;
    /**
     * Set by startCountdownTimer. It stays null if that never runs, which is why onDestroy checks
     * it.
     */
    public Timer countdownTimer;

    public LinearLayout clickLayout;
    public View imageBgView;
    public View appTextView;

    public View bottomTextLayout;
    public View bottomIconLayout;

    public TextView signatureTextView;
    public TextView signatureAuthorView;
    public View logoLayout;
    public View dateLayout;

    /**
     * Every delayed jump is posted here. removeCallbacksAndMessages(null) drops all of them,
     * including the 5-second retry from onCreate.
     */
    public Handler handler = new Handler();
    /**
     * Set once goMain has started MainActivity, so later timeouts or callbacks do nothing.
     */
    public boolean jumped = false;
    /**
     * Stops requestPermissions from showing the policy dialog more than once. It can also be set
     * from outside through setPermissionRequested.
     */
    public boolean permissionRequested = false;
    /**
     * Until this is true, taps on the splash image are ignored in onClick.
     */
    public boolean splashReady = false;

    // 以下静态方法供启动页的任务和回调类调用
    public static void runLoadWallpaperSplash(LaunchActivity activity) {
        activity.loadWallpaperSplash();
    }

    public static void runStartCountdown(LaunchActivity activity) {
        activity.startCountdown();
    }

    //倒计时结束后进入主界面
    public static void postCountdownTimeout(LaunchActivity activity) {
        // Clearing first replaces any pending jump, the 5-second retry included, with this single
        // fallback.
        activity.handler.removeCallbacksAndMessages(null);
        activity.handler.postDelayed(new GoMainFallbackRunnable(activity), activity.countdownSeconds * 1000);
    }

    public static TextView getTimeText(LaunchActivity activity) {
        return activity.timeText;
    }

    public static int getCountdownSeconds(LaunchActivity activity) {
        return activity.countdownSeconds;
    }

    //返回递减前的秒数
    public static int decrementCountdownSeconds(LaunchActivity activity) {
        // Post-decrement: with 4 it returns 4 and leaves 3 in the field.
        return activity.countdownSeconds--;
    }

    public static void runRequestPermissions(LaunchActivity activity) {
        activity.requestPermissions();
    }

    //只跳转一次主界面
    public static void goMain(LaunchActivity activity) {
        if (!activity.jumped) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.jumped = true;
            // finish runs after the start, so the splash is removed from the back stack.
            activity.finish();
        }
    }

    public static ImageView getSplashImage(LaunchActivity activity) {
        return activity.splashImage;
    }

    public static void playFadeInAnimation(LaunchActivity activity) {
        activity.splashImage.setAlpha(0f);
        activity.imageBgView.setAlpha(0f);
        activity.logoLayout.setAlpha(0f);
        activity.splashImage.animate()
                .alpha(1f)
                .setDuration(1000);
        MessageBuilder.animateAlpha(activity.imageBgView, 0.8f, 1000);
    }

    public static void runShowDate(LaunchActivity activity) {
        activity.showDate();
    }

    public static TextView getSignatureTextView(LaunchActivity activity) {
        return activity.signatureTextView;
    }

    //显示秒数并每秒执行倒计时任务
    public static void startCountdownTimer(LaunchActivity activity) {
        // Shows the starting count at once, because the first tick comes only after one second.
        activity.timeText.setText("" + activity.countdownSeconds);
        CountdownTask task = new CountdownTask(activity);
        activity.countdownTimer = new Timer();
        // The first run is after 1000 ms, then every 1000 ms, on the Timer's own background thread
        // rather than the main thread.
        activity.countdownTimer.schedule(task, 1000, 1000);
    }

    public static boolean setPermissionRequested(LaunchActivity activity, boolean requested) {
        activity.permissionRequested = requested;
        // Returns its argument so a caller can set the flag and use the value in one expression.
        return requested;
    }

    public static boolean setSplashReady(LaunchActivity activity, boolean ready) {
        activity.splashReady = ready;
        return ready;
    }

    public static void runSetSignature(LaunchActivity activity, String url, String signature) {
        activity.setSignature(url, signature);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the signature screen, cancel included, leads on to MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.launch_img) {
            if (!splashReady) {
                return;
            }
            // Request code 20 brings the flow back to onActivityResult. Pending jumps are cleared
            // so a timeout cannot open MainActivity while the signature screen is showing.
            startActivityForResult(new Intent(v.getContext(), MyDateSignatureImageActivity.class), 20);
            handler.removeCallbacksAndMessages(null);

        } else if (v.getId() == R.id.launch_layout) {
            // Tapping the layout skips the rest of the splash: the timed jumps are dropped and the
            // policy dialog comes up instead.
            handler.removeCallbacksAndMessages(null);
            requestPermissions();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // The status bar and navigation bar are made transparent so the splash image can fill the
        // screen behind them.
        StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
        builder.statusBarMode = StatusBarHelper.BarMode.SET_TRANSPARENT;
        builder.navigationBarMode = StatusBarHelper.BarMode.SET_TRANSPARENT;
        builder.fitsNavigationBar = true;
        builder.statusBarAlpha = 0;
        builder.build().apply(this);
        splashImage = findViewById(R.id.launch_img);
        TextView chaKanTV = findViewById(R.id.launch_cha_kan_tv);
        timeText = findViewById(R.id.launch_time_tv);
        dateMonthYearText = findViewById(R.id.date_signature_month_year_tv);
        signatureTextView = findViewById(R.id.date_signature_text_tv);
        signatureAuthorView = findViewById(R.id.date_signature_author_tv);
        clickLayout = findViewById(R.id.launch_layout);
        imageBgView = findViewById(R.id.launch_img_bg);
        appTextView = findViewById(R.id.launch_app_text);

        bottomIconLayout = findViewById(R.id.launch_bottom_icon_layout);
        bottomTextLayout = findViewById(R.id.launch_bottom_text_layout);
        logoLayout = findViewById(R.id.launch_logo_layout);
        dateLayout = findViewById(R.id.launch_date_layout);

        ViewGroup.LayoutParams lp = appTextView.getLayoutParams();
        // For example, on a 1080 px screen where 64 dp is 192 px, the text gets a width of 888 px.
        lp.width = JUtils.getScreenWidth() - JUtils.dip2px(64f);
        appTextView.setLayoutParams(lp);
        clickLayout.setOnClickListener(this);
        splashImage.setOnClickListener(this);
        // The switch is stored as a string. If it is missing it counts as "true"; any other stored
        // value skips the splash.
        String sw = PreferenceStore.getString("NEED_SPLASH_ENABLE", "true");
        if ("true".equals(sw)) {
            //设置5秒超时
            handler.postDelayed(new GoMainRetryRunnable(this), 5000);
            // The flag defaults to true, and it is written as false before loading, so only the
            // first run takes this branch.
            Boolean first = PreferenceStore.getBoolean("firstLaunch", true);
            if (first) {
                //first launch
                PreferenceStore.putBoolean("firstLaunch", false);
                loadWallpaperSplash();
                startCountdown();
            } else {
                loadCachedSplash();
            }
        } else {
            //请求权限
            requestPermissions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Drops any queued jump so nothing opens MainActivity after this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    //显示当前日期
    public final void showDate() {
        // One timestamp feeds the day, the month and the year, so all three describe the same
        // moment.
        long ts = System.currentTimeMillis();
        ((TextView) findViewById(R.id.date_signature_day_tv)).setText(String.valueOf(DateFormatUtils.getDayOfMonth(ts)));
        // Gives the month name, a space, then the year.
        dateMonthYearText.setText(String
                .format("%s %d", DateFormatUtils.getMonthName(ts), DateFormatUtils.getYear(ts)));
        dateLayout.setVisibility(View.VISIBLE);
    }

    //开始倒计时
    public final void startCountdown() {
        handler.removeCallbacksAndMessages(null);
        // With splashDuration 1, GoMainRunnable runs 1000 ms from now, and any earlier jump is
        // removed before it is posted.
        handler.postDelayed(new GoMainRunnable(this), splashDuration * 1000);
    }

    //加载壁纸
    public final void loadWallpaperSplash() {
        // If reading the wallpaper throws, the catch still runs the fade-in, so the splash is
        // animated either way.
        try {
            WallpaperManager wm = WallpaperManager.getInstance(this);
            Drawable d = wm.getDrawable();
            // A null drawable or a failed conversion leaves the image view showing what it already
            // had.
            if (d != null) {
                Bitmap bm = AppUtils2.drawableToBitmap(d);
                if (bm != null) {
                    splashImage.setImageBitmap(bm);
                }
            }
            showSplashAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            showSplashAnimation();
        }
    }

    //加载缓存
    public void loadCachedSplash() {
        String cacheUrl = JUtils.getSharedPreference().getString("SPLASH_CACHE_IMAGE_URL_PREFERENCE_SEARCH_TYPE", "");
        boolean autoSplash = JUtils.getSharedPreference().getBoolean("AUTO_SPLASH_WRAPPER", true);
        //自定义启动页,优先获取自定义的
        boolean defineSplash = JUtils.getSharedPreference().getBoolean("DEFINE_SPLASH_IMG", false);
        // A custom splash image wins over the cached URL and over the auto-splash setting.
        if (defineSplash) {
            BindingAdapters.loadLocalImage(this, "defineSplash.png")
                    .subscribe(new BitmapObserver(this));
        } else if (!autoSplash ||
                TextUtils.isEmpty(cacheUrl) ||
                System.currentTimeMillis() - PreferenceStore.getLong("LAST_SPLASH_IMAGE_SHOW_TIME2", 0L) <=
                        3 * 3600 * 1000L) {
            //控制一下更新的时间间隔，我们设置3小时的间隔 才进行更新,这里是为了启动者显示出一定时间
            loadWallpaperSplash();
            // Reached when auto-splash is off, when no URL is cached, or when the last cached
            // image was shown 3 hours (10,800,000 ms) ago or less. Shown 2 hours ago gives
            // 7,200,000 ≤ 10,800,000, so the wallpaper is used. With the default of 0 the elapsed
            // time is huge, so this test fails.
            startCountdown();
        } else {
            // The time is saved before loading, so another launch within 3 hours uses the
            // wallpaper branch.
            PreferenceStore.putLong("LAST_SPLASH_IMAGE_SHOW_TIME2", System.currentTimeMillis());
            //这里先清一次
            JUtils.getSharedPreference().edit().
                    putString("SPLASH_CACHE_IMAGE_URL_PREFERENCE_SEARCH_TYPE", "")
                    .apply();
            // The stored URL has just been cleared, and this call and SplashBitmapCallback receive
            // it from the local variable.
            ImageLoader.getInstance(this).load(cacheUrl,
                    new SplashBitmapCallback(this, cacheUrl));
        }
    }

    /**
     * The image fades in over 1 s and the background rises to 0.8. The logo and the bottom icons
     * fade in over splashDuration seconds.
     */
    public final void showSplashAnimation() {
        // 图片淡入
        splashImage.setAlpha(0f);
        imageBgView.setAlpha(0f);
        logoLayout.setAlpha(0f);

        splashImage.animate()
                .alpha(1f)
                .setDuration(1000);
        MessageBuilder.animateAlpha(imageBgView, 0.8f, 1000);
        // logo 淡入
        logoLayout.animate()
                .alpha(1f)
                .setDuration(splashDuration * 1000);
        // 底部图标
        bottomIconLayout.animate()
                .alpha(1f)
                .setDuration(splashDuration * 1000);
    }

    //设置名言和时间作者
    public final void setSignature(String url, String signature) {
        // Text after "---" is the author; only the first two parts are used, and "a---" keeps
        // the trailing empty string as the author.
        if (signature.contains("---")) {
            // With limit -1, "words---Name" gives ["words", "Name"], and "a---b---c" gives content
            // "a" and author "b".
            String[] split = signature.split("---", -1);
            signatureTextView.setText(split[0]);
            signatureAuthorView.setText(split[1]);

        } else {
            signatureTextView.setText(signature);
            signatureAuthorView.setText("佚名");
        }
        //保存数据
        DateSignature dateSignature = new DateSignature();
        // The split is done again so the saved record holds the same content and author that were
        // just displayed.
        String content, author;
        if (signature.contains("---")) {
            String[] split = signature.split("---", -1);
            content = split[0];
            author = split[1];
        } else {
            content = signature;
            author = "佚名";
        }
        dateSignature.signatureDesc = content;
        dateSignature.signatureAuthor = author;
        dateSignature.largeUrl = url;
        // The record is stamped with the time it was saved.
        dateSignature.signatureDate = System.currentTimeMillis();
        // Saved through SignatureRepository, with NoOpCallback passed as the callback.
        SignatureRepository.getInstance().saveSignature(this, dateSignature, false, new NoOpCallback(this));
    }

    /**
     * The splash zooms from 1.2 to 1 while fading in over 2 s, and the click layout, the
     * background and the bottom text fade in over 1 s.
     */
    public static void playScaleAnimation(LaunchActivity activity) {
        activity.splashImage.setAlpha(0f);
        activity.clickLayout.setAlpha(0f);
        activity.imageBgView.setAlpha(0f);
        activity.logoLayout.setAlpha(0f);
        activity.bottomTextLayout.setAlpha(0f);
        // 启动图 从 1.2 缩放到 1
        activity.splashImage.setScaleX(1.2f);
        activity.splashImage.setScaleY(1.2f);
        activity.splashImage.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(2000);

        activity.clickLayout.animate()
                .alpha(1f)
                .setDuration(1000);
        MessageBuilder.animateAlpha(activity.imageBgView, 1f, 1000);
        // 底部文字淡入
        MessageBuilder.animateAlpha(activity.bottomTextLayout, 1f, 1000);
    }

    public final void requestPermissions() {
        if (permissionRequested) {
            return;
        }
        // The flag is set before the dialog opens, so a second tap or a timeout that arrives
        // meanwhile returns early.
        permissionRequested = true;
        // Shows the policy dialog and asks for phone-state and external-storage write permission.
        // ExitOnDeclineListener gets the outcome of checkAndShowPolicy, and the two click
        // listeners handle the left and right actions.
        PermissionManager.instance().setAppName(AppUtils.getAppName())
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconRes(R.drawable.ic_permission_icon)
                .setNeedPolicy(true)
                .setPermissions(new String[]{
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                })
                .setLeftAction(new PolicyClickListener(this))
                .setRightAction(new UserPolicyClickListener(this))
                .checkAndShowPolicy(this, new ExitOnDeclineListener(this));
    }

}
