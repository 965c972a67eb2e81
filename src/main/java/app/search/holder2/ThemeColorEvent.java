/*
 * Carries the primary and dark colors that ThemeColorCallback extracted from the first article's
 * image to the event bus subscribers.
 */
package app.search.holder2;

public class ThemeColorEvent {
	public int primaryColor;
	public int darkColor;
	public ThemeColorEvent(int primaryColor, int darkColor) {
		this.primaryColor = primaryColor;
		this.darkColor = darkColor;
	}
}
