/*
 * One process-wide thread pool, shared through a static field and a getter.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.statusbar2.Logger;

/**
 * 线程管理器
 */
public class ThreadManager
{
	public static final ExecutorService executor;
	
	static {
		// Five core threads run at first, and extra ones up to 20 are made only once 200 tasks are
		// queued; they end after 60 idle seconds. Beyond that limit, new tasks throw
		// RejectedExecutionException when Logger.enabled is set and are otherwise silently
		// dropped.
		executor = new ThreadPoolExecutor(5, 20, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(200), new NamedThreadFactory("ThreadManager"), Logger.enabled ? new ThreadPoolExecutor.AbortPolicy() : new ThreadPoolExecutor.DiscardPolicy());
	}
	
	public static ExecutorService getExecutor()
	{
		return ThreadManager.executor;
	}
	
	
}
