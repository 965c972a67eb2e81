/*
 * Stores routing rules in two ways and resolves a request to a copy of one. match first checks the
 * scheme, then looks up the route key exactly in rulesByName, then scans rulesByPattern for the
 * first pattern matching the whole URI string. add keeps rulesByPattern in descending priority. A
 * rule with both a name and a pattern is held in both structures.
 */
package app.nav.router;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class RuleTable {
    // 显式支持的scheme的列表
    public String[] schemes;
    // 为true时，不带scheme的请求不予派发
    public boolean allowUnknownScheme;

    /**
     * A later rule with the same name replaces the earlier one.
     */
    public final Map<String,RouteRule> rulesByName = new HashMap<>();
    public final ArrayList<RouteRule> rulesByPattern = new ArrayList<>();

    public RouteRule match(RouteRequest request) {
        RouteRule matchingRule = null;
        // 检查用于路由的标识
        if (request.routeKey == null) {
            return null;
        }

        // fast check for scheme
        boolean schemeOk = false;
        String scheme = request.scheme;
        // No configured schemes means every scheme passes.
        if (schemes == null || schemes.length==0) {
            schemeOk = true;
        } else if(scheme != null && !scheme.isEmpty()) {
            for (String s: schemes) {
                // The comparison is case-insensitive, so "HTTP" passes for a configured "http".
                if (s.equalsIgnoreCase(scheme)) {
                    schemeOk = true;
                    break;
                }
            }
        } else {
            schemeOk = !this.allowUnknownScheme;
        }

        if (!schemeOk) {
            return null;
        }
        // try get name
        String name = request.routeKey;
        if (name != null && (matchingRule = rulesByName.get(name)) != null) {
            // Returns a copy so callers can change its conditions without altering the stored
            // rule.
            return matchingRule.copy();
        }

        for (RouteRule rule: rulesByPattern) {
            // matches() requires the pattern to cover the entire URI text, query included.
            Matcher matcher = rule.pattern.matcher(request.uri.toString());
            if (!matcher.matches()) {
                continue;
            }
            matchingRule = rule;
            break;
        }
        if (matchingRule != null) {
            matchingRule = matchingRule.copy();
        }
        return matchingRule;
    }

    public void add(RouteRule rule) {
        if (rule == null) {
            return;
        }
        // Rules with a null or empty name can be found only through their pattern.
        if (!TextUtils.isEmpty(rule.name)) {
            rulesByName.put(rule.name ,rule);
        }

        if (rule.pattern != null) {
            boolean inserted = false;
            for (int i = 0 ; i < rulesByPattern.size(); ++i) {
                RouteRule existingRule = rulesByPattern.get(i);
                // The new rule goes before the first rule whose priority is not higher. With
                // priorities [10, 5], adding another 5 gives [10, new 5, old 5], so among equal
                // priorities the newest is tried first.
                if (existingRule.priority <= rule.priority) {
                    rulesByPattern.add(i,rule);
                    inserted = true;
                    break;
                }
            }
            if (!inserted) {
                // Reached when the list is empty or every existing rule has a higher priority, so
                // the rule is appended last.
                rulesByPattern.add(rulesByPattern.size(),rule);
            }
        }
    }
}
