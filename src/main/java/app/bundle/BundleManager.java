/*
 * Installs bundles in groups and tracks them for later removal. installBundles resolves each
 * plugin's settings through resolveParams, creates and starts each bundle, and keeps those that
 * report activation as a new group. It then calls startBundles with that group's index and queues
 * a BundleStartTask on the framework executor. Both lists are guarded by locking on bundles.
 */
package app.bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.plugin.impl.BundlePlugin;
import app.plugin.impl.PluginFactory;
import app.core.priority.Prioritized;

/**
 * 插件管理器，新安装插件的初始化以异步方式执行
 */
public class BundleManager
{
	public final List<BundleRef> bundles = new ArrayList<BundleRef>(0);

	public final List<List<BundleRef>> bundleGroups = new ArrayList<List<BundleRef>>(0);

	public final Framework framework;

	public final BundleFactory bundleFactory;


	public BundleManager(Framework framework, BundleFactory factory)
	{
		this.framework = framework;
		// The given factory is wrapped in a PluginFactory, so bundleFactory is a new object and
		// not the one passed in.
		this.bundleFactory = new PluginFactory(factory);
	}


	public void installBundles(Map<String, String> configs, List<Map<String, String>> pluginsParams, ClassLoader classLoader)
	{
		// One map is reused for every plugin, and resolveParams clears and refills it on each
		// pass.
		final HashMap<String, String> params_map = new HashMap<String, String>();
		final List<BundleRef> new_bundles = new ArrayList<BundleRef>(0);
		
		synchronized(this.bundles) {
			for (Map<String, String> params : pluginsParams) {
				this.resolveParams(configs, params, params_map);
				
				final String bundle_name = params_map.get("bundle-name");
				
				final BundleRef bundle = (BundleRef)this.bundleFactory.createBundle(bundle_name, this);
				final boolean activated = ((BundlePlugin)bundle).start(this.framework, params_map, classLoader);
				
				if (activated) new_bundles.add((BundlePlugin)bundle);
			}
			
			this.bundles.addAll(new_bundles);
			// The same new_bundles list goes into bundleGroups and, later, into the start task.
			this.bundleGroups.add(new_bundles);
			
			// This is the index of the group just added: 0 on the first install and 1 on the
			// second.
			this.startBundles(this.bundleGroups.size() - 1);
		}
		
		// 异步初始化新安装的插件
		this.framework.executor.execute(new BundleStartTask(this, new_bundles));
	}


	public final void startBundles(int index)
	{
		final List<Prioritized> pops = this.framework.registry.items;
		if (pops == null || pops.size() == 0) return;

		// Registry items with priority 1 are updated on the calling thread, which during install
		// still holds the bundles lock. Priority 2 items are queued on the executor, and any other
		// value is skipped.
		for (Prioritized pop : pops) {
			// 类型 1 直接在当前线程中设置
			if (pop.getPriority() == 1) {
				pop.setPriority(index);
				continue;
			}

			// 类型 2 交由执行器异步设置
			if (pop.getPriority() == 2) {
				this.framework.executor.execute(new ActivationTask(this, pop, index));
			}
		}
		
	}


	public final Map<String, String> resolveParams(Map<String, String> configs, Map<String, String> params, Map<String, String> outMap)
	{
		// Later sources win, in the order configs, then params, then the parsed activator JSON.
		// For example, configs {a=1}, params {a=2} and bundle-activator-params {"b":3} give a=2
		// and b="3".
		outMap.clear();
		outMap.putAll(configs);
		outMap.putAll(params);

		final String params_string = outMap.get("bundle-activator-params");

		// 解析激活参数并合并到输出参数中
		if (params_string != null && params_string.trim().length() > 0) {
			com.alibaba.fastjson.parser.DefaultJSONParser parser = new com.alibaba.fastjson.parser.DefaultJSONParser(params_string, com.alibaba.fastjson.parser.ParserConfig.getGlobalInstance(), com.alibaba.fastjson.JSON.DEFAULT_PARSER_FEATURE);
			Object parsed_params = parser.parse();
			parser.handleResovleTask(parsed_params);
			parser.close();

			Map param_map = parsed_params instanceof com.alibaba.fastjson.JSONObject ? (com.alibaba.fastjson.JSONObject)parsed_params : (com.alibaba.fastjson.JSONObject)com.alibaba.fastjson.JSON.toJSON(parsed_params);
			for (String param_name : (Set<String>)param_map.keySet()) {
				outMap.put(param_name, param_map.get(param_name).toString());
			}
		}

		return outMap;
	}


	public void uninstallAll()
	{
		synchronized(this.bundles) {
			for (BundleRef bundle : this.bundles) {
				((BundlePlugin)bundle).stop();
			}

			this.bundles.clear();
			this.bundleGroups.clear();
		}
	}

}
