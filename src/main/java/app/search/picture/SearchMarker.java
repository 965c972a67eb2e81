/*
 * Declares no methods; implementing it only tags a type with it.
 */
package app.search.picture;

public interface SearchMarker {
}
