/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package app.progress.ring.control;

public interface LoadMoreHelper {
}
