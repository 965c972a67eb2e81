/*
 * A Runnable that calls initialize on each plugin in list order, run on the framework executor
 * after a group is installed.
 */
package app.bundle;

import java.util.List;

import app.plugin.impl.BundlePlugin;

public class BundleStartTask implements Runnable
{
	public final List bundles;


	public BundleStartTask(BundleManager manager, List bundles)
	{
		this.bundles = bundles;
	}

	
	@Override
	public void run()
	{
		for (BundlePlugin plugin : (List<BundlePlugin>)bundles) {
			plugin.initialize();
		}
	}

}
