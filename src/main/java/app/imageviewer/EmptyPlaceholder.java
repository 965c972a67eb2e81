package app.imageviewer;

/**
 * 空位置
 */
public class EmptyPlaceholder {

}
