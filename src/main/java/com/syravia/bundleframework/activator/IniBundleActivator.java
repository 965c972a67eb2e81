/*
 * Plugin base that loads route rules from an assets file when it starts. It adds them to the
 * running framework's rule table, records them, and then runs the module's own start. stop removes
 * only the recorded rules. loadRules finds the stream and parseRules turns its lines into named or
 * pattern RouteRules. Table changes happen under the table's own lock, so they do not interleave
 * with other code that locks it.
 */
package com.syravia.bundleframework.activator;

import android.content.Context;

import com.syravia.bundleframework.basic.BundlePlatform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.bundle.Framework;
import app.nav.router.RouteRule;
import app.nav.router.RuleTable;
import app.plugin.base.PluginBase;

/**
 * Activator of a module whose routes come from an ini file in assets.
 *
 * <p>The file holds one rule a line, {@code <route> = <target>}:
 * <ul>
 * <li>the route is a URL's authority plus path without the query ("vip/devotePlan"); it is
 * looked up by name, so "vip/devotePlan?pageIndex=2" and "scheme://vip/devotePlan" match too;</li>
 * <li>the target is an Activity class (started with the URL's query as string extras) or
 * {@code <class>.<method>}, a method taking (RouteRequest, RouteResult) on a class with a
 * no-argument constructor.</li>
 * </ul>
 * Lines after a {@code [pattern]} header are {@code <regex> = <target>} rules instead, matched
 * against the whole URL; other {@code [section]} headers go back to named rules. The target is
 * what follows the last '=' (targets contain none, regexes may). Blank lines and lines starting
 * with ';' or '#' are skipped.
 */
public abstract class IniBundleActivator extends PluginBase {

    /**
     * Rules this activator added, taken out again by stop.
     */
    private final List<RouteRule> addedRules = new ArrayList<RouteRule>();

    /**
     * Name of the rule file in assets, e.g. "module_vip_config.ini".
     */
    public abstract String getConfigFilename();

    /**
     * The module's own start work, after its rules are in; params are the bundle's parameters
     * (bundle-name, bundle-activator and the entries of bundle-activator-params, as strings).
     */
    public abstract void selfStart(Map<String, Object> params);

    @Override
    public void start(Map<String, Object> params) {
        // Without a running framework no rules are loaded, but selfStart still runs.
        Framework framework = BundlePlatform.getFramework();
        if (framework != null) {
            // The platform's application may be null here, and loadRules then goes straight to the
            // class-path lookup.
            List<RouteRule> rules = loadRules(BundlePlatform.getApplication(), getConfigFilename());
            RuleTable table = framework.engine.ruleTable;
            // Adding and recording happen together, so stop later removes exactly these instances.
            synchronized (table) {
                for (RouteRule rule : rules) {
                    table.add(rule);
                    addedRules.add(rule);
                }
            }
        }
        // Runs after the rules are in, whether or not any were loaded.
        selfStart(params);
    }

    @Override
    public void lazyInit() {
    }

    @Override
    public void stop() {
        Framework framework = BundlePlatform.getFramework();
        // Without a framework there is no table to clean, so only the record is dropped.
        if (framework == null) {
            addedRules.clear();
            return;
        }
        RuleTable table = framework.engine.ruleTable;
        synchronized (table) {
            for (RouteRule rule : addedRules) {
                // The name entry is removed only while it still points to this very instance, so a
                // rule registered later under the same name stays in place.
                if (rule.name != null && table.rulesByName.get(rule.name) == rule) {
                    table.rulesByName.remove(rule.name);
                }
                table.rulesByPattern.remove(rule);
            }
        }
        // Clearing lets a later start record afresh, so no rule is removed twice.
        addedRules.clear();
    }

    /**
     * Reads the named file from the context's assets, or from "assets/&lt;name&gt;" on the class
     * path when the assets lack it; a missing or unreadable file gives no rules.
     */
    public List<RouteRule> loadRules(Context context, String filename) {
        InputStream in = null;
        try {
            if (context != null) {
                // An IOException here only means the asset is absent. The code falls through to
                // the class-path lookup instead of ending the load.
                try {
                    in = context.getAssets().open(filename);
                } catch (IOException notInAssets) {
                    in = null;
                }
            }
            if (in == null) {
                in = getClass().getClassLoader().getResourceAsStream("assets/" + filename);
            }
            // Both lookups failed, so an empty list is returned, not null, and start simply adds
            // nothing.
            if (in == null) {
                System.err.println("IniBundleActivator: rule file not found: " + filename);
                return new ArrayList<RouteRule>();
            }
            // Decodes as UTF-8 whatever the platform charset is.
            return parseRules(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            // A read error also gives an empty list; lines parsed before the error are lost,
            // because parseRules returns only at the end.
            e.printStackTrace();
            return new ArrayList<RouteRule>();
        } finally {
            // Closes the stream on every path, including the early return for a missing file.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Parses rule lines (see the class comment). A line without '=' or with an empty side, or a
     * regex that does not compile, is skipped.
     */
    public static List<RouteRule> parseRules(Reader source) throws IOException {
        List<RouteRule> rules = new ArrayList<RouteRule>();
        BufferedReader reader = new BufferedReader(source);
        // Lines are named rules until a [pattern] header; this state carries over until the next
        // header.
        boolean patternSection = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Lines are trimmed first, so indented comments and whitespace-only lines are skipped
            // too.
            if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                // The header name is trimmed and compared case-insensitively, so "[ Pattern ]"
                // also switches to patterns; any other header switches back.
                patternSection = "pattern".equalsIgnoreCase(line.substring(1, line.length() - 1).trim());
                continue;
            }
            // Splitting at the last '=' lets a regex contain '='. For example, "^a=b$ = T" gives
            // key "^a=b$" and target "T".
            int eq = line.lastIndexOf('=');
            // eq <= 0 covers both a line with no '=' (-1) and a line starting with '=', whose key
            // would be empty.
            if (eq <= 0) {
                continue;
            }
            String key = line.substring(0, eq).trim();
            String target = line.substring(eq + 1).trim();
            // An empty side can remain after trimming, for example "route =" has an empty target.
            if (key.length() == 0 || target.length() == 0) {
                continue;
            }
            if (patternSection) {
                try {
                    // Pattern rules carry no name, so stop can only take them out through
                    // rulesByPattern.
                    rules.add(new RouteRule(null, Pattern.compile(key), target, 0, null));
                } catch (RuntimeException badRegex) {
                    System.err.println("IniBundleActivator: bad pattern " + key + ": " + badRegex);
                }
            } else {
                // Named rules have no compiled pattern, and the route text is kept as written.
                rules.add(new RouteRule(key, null, target, 0, null));
            }
        }
        return rules;
    }
}
