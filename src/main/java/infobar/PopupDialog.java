package infobar;

import android.content.Context;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import searchbyimage.view.InfoBarLayout;

/**
 * Provides the infobar functionalities (an infobar inside the given parent view group)
 * Displays messages and shows a negative and a positive button
 */
public class PopupDialog {

    /**
     * Parent view group the infobar is attached to
     */
    public ViewGroup parent;

    /**
     * Holds the context of the parent view group
     */
    public Context context;

    /**
     * The inflated InfoBarLayout
     */
    public InfoBarLayout layout;

    /**
     * Cancel button for the info bar
     */
    public ImageButton closeButton;

    /**
     * Text field for the info bar
     */
    public TextView text;

    /**
     * Positive button of the info bar
     */
    public Button positiveButton;

    /**
     * Negative button of the info bar
     */
    public Button negativeButton;

    /**
     * One interpolator is shared by every infobar for both the slide-in and the slide-out.
     */
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * The parent must not be null. Its context inflates the layout, and the hidden bar is added to
     * it straight away.
     */
    public PopupDialog(ViewGroup parent) {
        this.parent = parent;
        this.context = parent.getContext();

        // Inflate the layout of the infobar
        layout = (InfoBarLayout) LayoutInflater.from(
                context)
                .inflate(R.layout.infobar, this.parent, false);

        // Initially hide the infobar
        layout.setVisibility(View.GONE);

        // Get all the components of the infobar
        closeButton = (ImageButton) layout.findViewById(R.id.infobar_close);
        closeButton.setOnClickListener(new InfoBarCloseListener(this));

        text = (TextView) layout.findViewById(R.id.infobar_text);

        positiveButton = (Button) layout.findViewById(R.id.infobar_positive);
        // Both buttons stay hidden until showPositiveButton or showNegativeButton is called.
        positiveButton.setVisibility(View.GONE);

        negativeButton = (Button) layout.findViewById(R.id.infobar_negative);
        negativeButton.setVisibility(View.GONE);

        if (parent instanceof RelativeLayout) {
            // Inflating with the parent but without attaching it gives layout params of the
            // parent's type, so this cast holds only inside the instanceof check.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(params);
        }

        // The bar is added last, so the bottom rule set above applies when it enters the parent.
        this.parent.addView(layout);
    }

    public static InfoBarLayout getLayout(PopupDialog infoBar) {
        return infoBar.layout;
    }

    public static ViewGroup getParent(PopupDialog infoBar) {
        return infoBar.parent;
    }

    /**
     * Shows the negative button and sets the text for it
     *
     * @param text     String for the text of the button
     * @param listener Listener for the button
     */
    public void showNegativeButton(CharSequence text, View.OnClickListener listener) {
        // Each call replaces the label and the click listener.
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the positive button and sets the text for it
     *
     * @param text     String for the text of the button
     * @param listener Listener for the button
     */
    public void showPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        positiveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the infobar with a slide down animation
     */
    public void hide() {
        // This call only moves the bar down by its height over 250 ms. It does not change the
        // bar's visibility.
        layout.animate()
                .translationY(layout.getHeight())
                .setInterpolator(interpolator)
                .setDuration(250)
                .setListener(new InfoBarHideListener(this))
                .start();
    }

    /**
     * Makes the infobar visible and registers a layout change listener on it
     */
    public void show() {
        // This makes the bar visible without animating it. Each call registers a new
        // InfoBarLayoutListener.
        layout.setVisibility(View.VISIBLE);
        layout.setOnLayoutChangeListener(new InfoBarLayoutListener(this));
    }

    /**
     * Slides the infobar up from below its own height
     */
    public static void slideIn(PopupDialog infoBar) {
        // The bar starts one full height below its resting place. Before the first layout,
        // getHeight() is 0 and nothing slides.
        infoBar.layout.setTranslationY(infoBar.layout.getHeight());

        infoBar.layout.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(250)
                .start();
    }

}
