/*
 * Bundles the shared services: a new registry, a Router built from the config, and the caller's
 * executor, on which BundleManager queues its tasks.
 */
package app.bundle;

import java.util.concurrent.ExecutorService;

import app.core.priority.PrioritizedRegistry;
import app.nav.router.Router;

public class Framework
{
	// 注册表
	public final PrioritizedRegistry registry;
	
	// 路由引擎
	public final Router engine;
	
	// 任务执行器
	public final ExecutorService executor;

	public Framework(ExecutorService executor, FrameworkConfig config)
	{
		this.engine = new Router(config);
		this.executor = executor;
		this.registry = new PrioritizedRegistry();
	}
}
