/*
 * Receives taps on the bar's back button, right text and title.
 */
package app.ui.titlebar;

public interface TitleBarListener
{
    void onBackClick();
    void onRightTextClick();
    void onTitleClick();
}
