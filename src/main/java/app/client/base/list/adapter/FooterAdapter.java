/*
 * The only contract is a count; where the footer rows go is left to the implementer.
 */
package app.client.base.list.adapter;

/** An adapter that shows footer rows after its items. */
public interface FooterAdapter {
    int getFooterCount();
}
