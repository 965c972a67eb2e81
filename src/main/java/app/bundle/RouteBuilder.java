/*
 * Builds a route string from scheme, host, path and query parts. Parameter values are URL-encoded
 * when added through addParam. build then joins everything in a fixed order: base address, params,
 * request code, runtime conditions, and finally the JSON context as one encoded value.
 */
package app.bundle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 跳转路由生成器
 */
public class RouteBuilder
{
	// 指引路径的标准协议
	public String scheme;
	
	// 指引路径的主机地址
	public String host;

	// 指引路径的相对路径
	public String path;

	// 参数集合
	public Map<String, String> params = new HashMap<String, String>();

	// 界面请求码
	public int requestCode;
	
	// 是否需要返回结果
	public boolean forResult;

	// 运行时条件，以逗号连接后附加到地址上
	public ArrayList<String> runtimeConditions;

	// 上下文参数
	public final com.alibaba.fastjson.JSONObject context = new com.alibaba.fastjson.JSONObject(16, false);
	

	@Override
	public String toString()
	{
		return this.build();
	}
	

	public String build()
	{
		final StringBuilder builder = new StringBuilder();
		// Tracks whether the output already holds a '?', so each later part starts with '&'
		// instead. For example, path "/p?a=1" plus param b=2 gives "/p?a=1&b=2".
		boolean container = false;

		if (StringUtils.isNotEmpty(this.scheme)) {
			builder.append(this.scheme);
			builder.append("://");
		}

		if (StringUtils.isNotEmpty(this.host)) {
			builder.append(this.host);
			if (this.forResult && !this.host.endsWith("__onActivityResult")) {
				builder.append("__onActivityResult");
			}
		}

		if (StringUtils.isNotEmpty(this.path)) {
			builder.append(this.path);
		}

		final String result = builder.toString();
		container = result.contains("?");

		// Values are appended as stored, already encoded by addParam, and the HashMap gives no
		// fixed parameter order.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			builder.append(container ? "&" : "?");
			builder.append(entry.getKey());
			builder.append("=");
			builder.append(entry.getValue());
			container = true;
		}

		// The request code is added only when forResult is set and the code is nonzero.
		if (this.forResult && this.requestCode != 0) {
			builder.append(container ? "&" : "?");
			builder.append("__activityRequestCode" + "=" + this.requestCode);
			container = true;
		}

		if (this.runtimeConditions != null && this.runtimeConditions.size() > 0) {
			builder.append(container ? "&" : "?");

			final StringBuilder conditions = new StringBuilder();
			for (String item : this.runtimeConditions) {
				conditions.append(item).append(",");
			}

			// Drops the trailing comma, so conditions [a, b] become "__runtimeConditions=a,b".
			conditions.deleteCharAt(conditions.length() - 1);
			builder.append("__runtimeConditions" + "=" + conditions.toString());
			container = true;
		}

		if (this.context.size() > 0) {
			builder.append(container ? "&" : "?");
			builder.append("__contextKey");
			builder.append("=");

			String context_key = this.context.toJSONString();
			if (!StringUtils.isEmpty(context_key)) {
				try {
					context_key = URLEncoder.encode(context_key, "utf-8");
				}
				catch (Exception ex) {
					// If encoding fails, the key stays present with an empty value.
					context_key = "";
				}
			}
			builder.append(context_key);
		}

		return builder.toString();
	}


	public RouteBuilder()
	{
	}


	public RouteBuilder addParam(String name, String value)
	{
		if (!StringUtils.isEmpty(value)) {
			try {
				value = URLEncoder.encode(value, "utf-8");
			}
			catch (Exception ex) {
				value = "";
			}
		}

		// A null or empty name or value is dropped, and a repeated name replaces the earlier
		// value.
		if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) {
			this.params.put(name, value);
		}

		return this;
	}

}
