/*
 * Plain mutable holder of four public ints; nothing checks or derives them.
 */
package app.preview.holder;

/**
 * The on-screen place and size of a list image, where the preview opens from and closes back to.
 */
public class ViewRect {
    public int left;
    public int top;
    public int width;
    public int height;
}
