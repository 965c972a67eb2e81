/*
 * Declares a get and set pair for a long id, implemented by TabItemBase.
 */
package app.tip.model;

public interface Identifiable {

    void setId(long id);

    long getId();
}
