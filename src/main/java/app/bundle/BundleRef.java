/*
 * Empty marker type by which the manager stores and passes bundles.
 */
package app.bundle;

public interface BundleRef
{
}
