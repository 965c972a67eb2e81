/*
 * Static holder of the app-wide Framework, its BundleManager and the Application. init builds the
 * framework and installs a fixed module list one bundle at a time. router forwards URLs to the
 * framework's engine and starts the platform on demand. The fields are written only inside the
 * synchronized init, while the getters and router read them without a lock. init sets application
 * and framework before the installs, because activators read them back through the getters while
 * starting.
 */
package com.syravia.bundleframework.basic;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.bundle.BundleManager;
import app.bundle.ClassLoaderRegistry;
import app.bundle.Framework;
import app.bundle.FrameworkConfig;
import app.nav.router.RouteCallback;

/**
 * The app's module platform: it holds the {@link Framework} (its Router and rule table), installs
 * the bundles of the app's modules and opens route URLs.
 *
 * <p>The Application calls {@link #init(Application)} (or {@link #init(Application, String)} with
 * its scheme) once in onCreate. Each module's activator is an
 * {@link com.syravia.bundleframework.activator.IniBundleActivator} that loads its rule file from
 * assets into the router's rule table while its bundle is installed. If nothing called init,
 * the first {@link #router} call starts the platform with the defaults.
 */
public class BundlePlatform {

    /**
     * Scheme put in front of scheme-less URLs that no rule matches (ExternalOpener); the same
     * fallback TabConfig.getScheme() gives.
     */
    public static final String DEFAULT_SCHEME = "wanderScheme";

    /**
     * The four modules, as {bundle-name, bundle-activator, bundle-activator-params}.
     */
    static final String[][] MODULES = {
            {"main", "com.syravia.android.searchpicturetool.MainActivator", null},
            {"vip", "com.syravia.common.s.VipActivator", null},
            {"wallpaper", "com.syravia.common.wallpaper.CommonWallpaperActivator", "{\"needVip\":\"true\"}"},
            {"web", "com.syravia.common.web.WebContainerActivator", null},
    };

    /**
     * The Application the current framework was built for; init compares against it to decide
     * whether to rebuild.
     */
    private static Application application;
    /**
     * Null until init, and replaced when init runs for a different application.
     */
    private static Framework framework;
    /**
     * Non-null once an earlier init got past building it, so a rebuild uninstalls through it
     * first.
     */
    private static BundleManager bundleManager;

    /**
     * Starts the platform for this application with the default scheme; see
     * {@link #init(Application, String)}.
     */
    public static Framework init(Application application) {
        return init(application, DEFAULT_SCHEME);
    }

    /**
     * Builds the Framework (its Router registers the ActivityRouter on the application) and
     * installs the bundles of the four modules, which load their route rules. A second call for
     * the same application returns the running framework; a call for another application stops
     * the old bundles and starts again.
     *
     * @param baseScheme the app's URL scheme, put in front of unmatched scheme-less routes
     */
    public static synchronized Framework init(Application application, String baseScheme) {
        if (application == null) {
            throw new IllegalArgumentException("application == null");
        }
        // The comparison is by identity: only the very same Application object reuses the
        // framework, and baseScheme is then ignored.
        if (framework != null && BundlePlatform.application == application) {
            return framework;
        }
        // Before rebuilding, the previous bundles are uninstalled and the old framework's executor
        // is shut down.
        if (bundleManager != null) {
            bundleManager.uninstallAll();
            framework.executor.shutdown();
        }

        FrameworkConfig config = new FrameworkConfig();
        config.application = application;
        // The scheme goes to the framework as its config name.
        config.name = baseScheme;
        // null: every scheme may reach the rule table (RuleTable.match)
        config.paths = null;

        // The platform's own class loader is registered and used to load every module's activator.
        ClassLoader classLoader = BundlePlatform.class.getClassLoader();
        ClassLoaderRegistry.register(classLoader);

        BundlePlatform.application = application;
        framework = new Framework(newExecutor(), config);
        bundleManager = new BundleManager(framework, null);

        // Activators read the framework and application through the getters while they start.
        // One install per module, so a module that fails to start does not keep the others out;
        // a module whose activator class is missing is skipped by BundlePlugin (DebugLog off).
        for (String[] module : MODULES) {
            // bundle-activator-params is added only when the module has one, which here is only
            // the wallpaper module.
            Map<String, String> params = new HashMap<String, String>();
            params.put("bundle-name", module[0]);
            params.put("bundle-activator", module[1]);
            if (module[2] != null) {
                params.put("bundle-activator-params", module[2]);
            }
            List<Map<String, String>> modules = new ArrayList<Map<String, String>>();
            modules.add(params);
            try {
                // A RuntimeException from one install is only printed, and init still returns the
                // framework afterwards.
                bundleManager.installBundles(new HashMap<String, String>(), modules, classLoader);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return framework;
    }

    /**
     * Opens a route URL ("vip/devotePlan?pageIndex=1", "introduce/qa", "https://...") through the
     * Router: a matching rule starts its activity with the URL's query as string extras or calls
     * its action method; anything else goes to ExternalOpener (an ACTION_VIEW intent). Off the
     * main thread the route is posted to it.
     *
     * @param callback may be null; told the Router's result code (2 when no rule matched, and
     *                 then nothing is opened)
     */
    public static void router(Context context, String url, RouteCallback callback) {
        if (context == null || url == null) {
            return;
        }
        // The field is read once, so a concurrent re-init cannot swap it between the null check
        // and the open.
        Framework running = framework;
        if (running == null) {
            Context appContext = context.getApplicationContext();
            // Lazy start needs an Application. Without one the URL is dropped and the callback is
            // never called.
            if (!(appContext instanceof Application)) {
                return;
            }
            // Starts with DEFAULT_SCHEME; a later init with the same Application returns this
            // framework unchanged.
            running = init((Application) appContext);
        }
        running.engine.open(context, url, callback);
    }

    /**
     * The running framework, or null before init; read by the activators.
     */
    public static Framework getFramework() {
        return framework;
    }

    /**
     * The application given to init, or null before it; activators open their assets with it.
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * A single daemon thread named bundle-platform runs tasks one at a time and never keeps the
     * process alive.
     */
    private static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "bundle-platform");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
