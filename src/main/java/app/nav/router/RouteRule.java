/*
 * Routing rule with final fields: a name for exact lookup, a pattern matched against whole URIs,
 * and a target class or class.method. Priority orders pattern rules, highest first. The conditions
 * list is never null.
 */
package app.nav.router;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class RouteRule {
    public final String name;
    public final Pattern pattern;
    public final int priority;
    public final String target;

    public final ArrayList<String> conditions;

    public RouteRule(String name, Pattern pattern, String target, int priority, ArrayList<String> conditions) {
        this.name = name;
        this.pattern = pattern;
        this.target = target;
        this.priority = priority;
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        this.conditions = conditions;
    }

    public RouteRule copy() {
        // The copy gets its own conditions list, so changes to a matched rule's list leave the
        // stored rule untouched.
        return new RouteRule(this.name, this.pattern, this.target, this.priority, new ArrayList(this.conditions));
    }
}
