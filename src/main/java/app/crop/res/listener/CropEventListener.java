/*
 * Declares no methods, so implementing it, as CropActivityHolder does, only adds a type.
 */
package app.crop.res.listener;

public interface CropEventListener {
}
