/*
 * Declares no methods; LoadCallback implements it.
 */
package app.preview.holder;

public interface LoadListener {
}
