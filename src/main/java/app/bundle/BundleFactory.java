/*
 * Creates a bundle from a class name for the given manager.
 */
package app.bundle;

public interface BundleFactory
{
	BundleRef createBundle(String className, BundleManager bundleManager);
}
