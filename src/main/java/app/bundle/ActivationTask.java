/*
 * A Runnable that, when run on an executor, sets the given item's priority to the stored group
 * index.
 */
package app.bundle;

import app.core.priority.Prioritized;

public class ActivationTask implements Runnable
{
	public final Prioritized bundle;

	public final int index;


	public ActivationTask(BundleManager manager, Prioritized bundle, int index)
	{
		this.bundle = bundle;
		this.index = index;
	}

	
	@Override
	public void run()
	{
		bundle.setPriority(index);
	}

}
