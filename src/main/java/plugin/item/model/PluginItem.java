/*
 * Common type for list rows; each implementation reports a fixed integer row type.
 */
package plugin.item.model;

public interface PluginItem {
    int getPluginItemType();
}
