/*
 * Initialises the BundlePlatform with the application object taken from the context, so any
 * Context of the app can be passed.
 */
package app.config.plugin;

import android.app.Application;
import android.content.Context;

import com.syravia.bundleframework.basic.BundlePlatform;

/**
 * Starts the plugin system: the module bundles (app.plugin.impl.BundlePlugin) of the
 * BundlePlatform, which load their route rules. Running it again for the same application keeps
 * the running platform.
 */
public class PluginLoader {

    public static void load(Context context) {
        BundlePlatform.init((Application) context.getApplicationContext());
    }
}
