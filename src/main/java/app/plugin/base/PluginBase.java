/*
 * Abstract plugin activator with start, lazyInit and stop hooks. Constructing any subclass passes
 * that subclass's class loader to ClassLoaderRegistry.register.
 */
package app.plugin.base;

import java.util.Map;

import app.bundle.ClassLoaderRegistry;

public abstract class PluginBase {
    public PluginBase() {
        ClassLoaderRegistry.register(getClass().getClassLoader());
    }

    public abstract void start(Map<String,Object> params);
    public abstract void lazyInit();
    public abstract void stop();
}
