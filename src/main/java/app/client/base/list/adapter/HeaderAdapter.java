/*
 * BaseListAdapter declares this interface; it asks only for a header count.
 */
package app.client.base.list.adapter;

/** An adapter that shows header rows before its items. */
public interface HeaderAdapter {
    int getHeaderCount();
}
