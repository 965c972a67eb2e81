/*
 * List row with no fields whose only behavior is reporting row type 3.
 */
package plugin.item.model;

public class TypeThreePluginItem implements PluginItem {

    @Override
    public int getPluginItemType() {
        return 3;
    }
}
