/*
 * Starts the app's shared services once, when the process starts. onCreate stores the instance,
 * sets up the utility and storage helpers, picks day or night mode from the stored night window,
 * then starts Bmob, LitePal, the settings holder, Fresco, the tab configuration and the bundle
 * platform. The night check reads preferences through JUtils, so JUtils must be set up before it.
 */
package com.syravia.android.searchpicturetool.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.config.SoutuSettings;
import com.syravia.bundleframework.basic.BundlePlatform;

import org.litepal.LitePal;

import java.util.Calendar;

import app.base.env.config.AppConfig;
import app.config.TabConfig;
import app.config2.AppSettingsHolder;
import app.main.common.storage.prefs.PreferenceStore;
import app.net.http.NetworkMonitor;
import app.statusbar2.AppUtils;
import app.util.ActivityStackManager;
import cn.bmob.v3.Bmob;

/**
 * The application: keeps itself in {@link #instance} and sets going, in onCreate, the static
 * holders and services the rest of the code reads (registered as android:name in the manifest).
 */
public class APP extends Application {

    /**
     * The Bmob application key is not part of this tree.
     */
    public static final String BMOB_APP_ID = "";

    /**
     * The app's own URL scheme: the share handlers and the theme manager single it out.
     */
    public static final String SCHEME = "wandersearch";

    /**
     * Set at the start of onCreate, so it is null before the application is created.
     */
    public static APP instance;

    /**
     * Folders of JFileManager. The recommend cache is written under Object and read back under
     * instance, so instance names the same folder.
     */
    public enum BundleModule {
        Object;

        /**
         * An alias for Object, so code using either name reaches the same folder.
         */
        public static final BundleModule instance = Object;
    }

    /**
     * Folder of JFileManager that holds the tab caches (BMOB_TAB_CACHE, mainTabs_20210207).
     */
    public enum CacheType {
        Object
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else, so the code started below can already reach it.
        instance = this;
        JUtils.initialize(this);
        // 2 means night and 1 day; it is decided once at startup and does not follow the clock
        // afterwards.
        AppConfig.mode = isNightMode() ? 2 : 1;
        PreferenceStore.init(this);
        AppUtils.init(this);
        NetworkMonitor.init(this);
        ActivityStackManager.getInstance().registerLifecycle(this);
        Bmob.initialize(this, BMOB_APP_ID);
        LitePal.initialize(this);
        AppSettingsHolder.init(SoutuSettings.class, "soutuSettings", "soutu_settings.json");
        // Fresco is given the image pipeline that TabConfig builds for this context.
        Fresco.initialize(this, TabConfig.buildImagePipelineConfig(this));
        TabConfig.initApp(this, SCHEME, null);
        BundlePlatform.init(this, SCHEME);
        TabConfig.initTabs();
        TabConfig.initPlugins(this);
    }

    /**
     * Night theme as the settings store it: switched on (the default) and the hour now inside the
     * night window, begin:00 to end:00 (1 to 6 by default), which may wrap past midnight.
     */
    public boolean isNightMode() {
        SharedPreferences preferences = JUtils.getSharedPreference();
        int begin = preferences.getInt("DEFINE_NIGHT_THEME_TIME_BEGIN_SP_NAME", 1);
        int end = preferences.getInt("DEFINE_NIGHT_THEME_TIME_END_SP_NAME", 6);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A window with begin after end wraps midnight: with 22 and 6, hour 23 and hour 3 are
        // inside, hour 12 is not. The end hour is excluded, and begin equal to end never counts as
        // night.
        boolean inWindow = begin <= end ? hour >= begin && hour < end : hour >= begin || hour < end;
        // The switch defaults to on, so without stored settings the night window is 1 to 6.
        return preferences.getBoolean("DEFINE_NIGHT_THEME_TIME_SP_NAME_BOOLEAN", true) && inWindow;
    }
}
