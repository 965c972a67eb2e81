/*
 * Runs one bundle's activator through states 0 (not started), 1 (started) and 2 (stopped). start
 * reads bundle-name and bundle-activator from the config map and instantiates the activator from
 * the given class loader. It starts the activator with a copy of the config, then builds
 * converters from bundle-feature- entries. initialize and stop act on the same activator. All
 * three are synchronized on the instance, and state is volatile, so reads outside the lock see the
 * latest value.
 */
package app.plugin.impl;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.bundle.BundleException;
import app.bundle.BundleRef;
import app.bundle.Converter;
import app.bundle.Framework;
import app.plugin.base.PluginBase;
import app.core.util.DebugLog;

public class BundlePlugin implements BundleRef {
    public PluginBase plugin;
    public String bundleName;
    // 0 = not started, 1 = started, 2 = stopped
    public volatile int state = 0;

    public PluginBase loadActivator(Framework framework,String activatorClass,
                                       ClassLoader classLoader) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // The activator class needs an accessible no-argument constructor. A class that is not a
        // PluginBase fails the cast with ClassCastException, which start wraps in a
        // BundleException.
        Class clazz = classLoader.loadClass(activatorClass);
        PluginBase plugin = (PluginBase) clazz.newInstance();
        return plugin;
    }

    /**
     * 启动bundle
     * @return <code>true</code>表示bundle启动成功，<code>false</code>表示bundle已经启动或未找到activator类
     */
    public synchronized boolean start(Framework framework, Map<String,String> config,
                                      ClassLoader classLoader) throws BundleException {
        // Only a running bundle is rejected. A stopped one (state 2) goes through start again.
        if (state == 1) {
            return false;
        }
        bundleName = config.get("bundle-name");
        String version = config.get("bundle-version");
        String activatorClass = config.get("bundle-activator");
        try {
            plugin = loadActivator(framework,activatorClass,classLoader);
            if (plugin == null) {
                throw new BundleException("No value for bundle-activator");
            }
            // make config into a copy
            HashMap<String,Object> pluginConfig = new HashMap<String,Object>();
            // The activator gets its own map, so entries it adds do not reach the caller's config.
            pluginConfig.putAll(config);
            plugin.start(pluginConfig);
            loadFeatures(framework,config,classLoader);
            // state becomes 1 only after both the activator start and feature loading return. Any
            // failure leaves state as it was.
            state = 1;
            return true;
        } catch (ClassNotFoundException e) {
            BundleException exception = new BundleException("Failed to find activator class:"
                    + activatorClass);
            // debug模式下才抛异常，否则就吃掉了
            if (DebugLog.enabled) {
                throw exception;
            }
        } catch (InstantiationException e) {
            throw new BundleException("Can't get new instance of activator:" + activatorClass);
        } catch (IllegalAccessException e) {
            throw new BundleException("Activator constructor can't access:" + activatorClass);
        } catch (Exception e) {
            throw new BundleException("Exception when start bundle",e);
        }
        // Reached only when the activator class is missing and debug logging is off.
        return false;
    }

    /**
     * lazyInit runs only on a started bundle and runs again on every call.
     */
    public synchronized void initialize() {
        if (state == 1) {
            plugin.lazyInit();
        }
    }

    /**
     * Example: the entry "bundle-feature-http" with value "pkg.HttpConverter" loads that class and
     * calls its (String, String) constructor with ("http", bundleName). bundleName is set by
     * start, so it is null if this runs earlier. A failing entry is logged in debug mode and
     * skipped, and the remaining entries still load.
     */
    public final Map<String,Converter> loadFeatures(Framework framework, Map<String,String> config,
                                ClassLoader classLoader) {
        final String FEATURE_PREFIX = "bundle-feature-";
        Map<String,Converter> converterMap = new HashMap<String,Converter>();
        for (Map.Entry<String,String> entry: config.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (TextUtils.isEmpty(key) || !key.startsWith(FEATURE_PREFIX)) {
                continue;
            }
            String className = value;
            String scheme = key.substring(FEATURE_PREFIX.length());
            try {
                @SuppressWarnings("rawtypes")
                Class clazz = classLoader.loadClass(className);
                Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[]{String.class,String.class});
                Converter converter = (Converter) constructor.newInstance(
                        new Object[]{scheme,bundleName});
                if (converter != null) {
                    converterMap.put(scheme,converter);
                }
            } catch (Exception e) {
                DebugLog.printIfEnabled(e);
            }
        }
        return converterMap;
    }

    public synchronized void stop() {
        // From 0 the bundle moves to 2 without touching an activator. From 1 the activator is
        // stopped first, and if that throws, state stays 1. From 2 or an unknown value it returns
        // with state unchanged.
        switch (state) {
            case 0:
            {
                // do nothing
                break;
            }
            case 1:
            {
                plugin.stop();
                break;
            }
            case 2:
                return; // ignored, already stopped
            default:
                return;
        }
        state = 2;
    }
}
