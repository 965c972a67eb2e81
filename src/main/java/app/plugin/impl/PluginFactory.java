/*
 * Creates bundle references by asking the delegate factory first and falling back to a plain
 * BundlePlugin when there is no delegate or it returns null.
 */
package app.plugin.impl;

import app.bundle.BundleFactory;
import app.bundle.BundleManager;
import app.bundle.BundleRef;

public class PluginFactory implements BundleFactory {
    public final BundleFactory delegate;
    public PluginFactory(BundleFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public BundleRef createBundle(String name, BundleManager bundleManager) {
        if (delegate != null) {
            BundleRef delegateResult = delegate.createBundle(name,bundleManager);
            if (delegateResult != null) {
                return delegateResult;
            }
        }
        // The fallback carries no name yet; its bundleName is filled in later by start.
        return new BundlePlugin();
    }
}
