/*
 * Declares an empty class with no fields or methods.
 */
package fullscreen.netimage.placeholder;

public class EmptyHolder {
}
