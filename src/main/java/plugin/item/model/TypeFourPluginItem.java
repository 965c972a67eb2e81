/*
 * List row with no fields whose only behavior is reporting row type 4.
 */
package plugin.item.model;

public class TypeFourPluginItem implements PluginItem {

    @Override
    public int getPluginItemType() {
        return 4;
    }
}
