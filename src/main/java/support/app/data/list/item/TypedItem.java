/*
 * Declares one method that returns the item's type key as a plain Object.
 */
package support.app.data.list.item;

/**
 * A list item that names its own type key, matched against the delegate's model class.
 */
public interface TypedItem {
    Object getDataType();
}
