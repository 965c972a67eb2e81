/*
 * Empty Serializable marker type with no fields or methods of its own.
 */
package plugin.model;

import java.io.Serializable;

public class PluginSerializable implements Serializable {
}
