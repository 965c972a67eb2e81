/*
 * Puts a tab type into a shared map, mapped to the name of the fragment class that shows it, and
 * returns a builder around that same map.
 */
package app.route.fragment.registry;

import java.util.Map;

/**
 * Registers tab fragment classes by tab type: register puts the type and the class name into the
 * map and hands the same map on, so calls can be nested.
 */
public class MessageBuilder {
    public final Map<String, String> map;

    public MessageBuilder(Map<String, String> map) {
        this.map = map;
    }

    /**
     * A second register with a key already in the map replaces the earlier class name, because
     * Map.put overwrites it.
     */
    public static MessageBuilder register(Class<?> fragmentClass, Map<String, String> map, String key) {
        map.put(key, fragmentClass.getName());
        return new MessageBuilder(map);
    }

    public static MessageBuilder register(String fragmentClassName, Map<String, String> map, String key) {
        map.put(key, fragmentClassName);
        return new MessageBuilder(map);
    }
}
