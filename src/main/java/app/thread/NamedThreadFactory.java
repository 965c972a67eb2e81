/*
 * Creates threads named with a prefix and a running count, so the first is "prefix-1", then
 * "prefix-2".
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory
{
	public AtomicInteger counter = new AtomicInteger();

	public String namePrefix;

	public boolean keepSettings;


	public NamedThreadFactory(String prefix)
	{
		this.namePrefix = prefix;
		this.keepSettings = false;
	}
	

	@Override
	public Thread newThread(Runnable r)
	{
		int count = counter.incrementAndGet();
		String thread_name = namePrefix + "-" + count;
		Thread thread = new Thread(r, thread_name);

		// New threads inherit daemon status and priority from the creating thread. Unless
		// keepSettings is set, they are reset to non-daemon and normal priority.
		if (!keepSettings) {
			if (thread.isDaemon()) thread.setDaemon(false);
			if (thread.getPriority() != Thread.NORM_PRIORITY) thread.setPriority(Thread.NORM_PRIORITY);
		}

		return thread;
	}
}
