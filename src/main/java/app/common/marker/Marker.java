/*
 * Empty interface; implementing it adds no members or behaviour.
 */
package app.common.marker;

public interface Marker {
}
