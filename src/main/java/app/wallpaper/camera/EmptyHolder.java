/*
 * Empty class with no fields, methods or behavior of its own.
 */
package app.wallpaper.camera;

public class EmptyHolder {
}
