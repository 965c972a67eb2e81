/*
 * A dialog built in code with no layout file. A vertical LinearLayout holds a message TextView
 * above a horizontal button row aligned to the end. Callers set the message text through the
 * public field and add buttons, which appear left to right in the order they are added. No button
 * dismisses the dialog by itself; its listener has to call dismiss.
 */
package popup.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small prompt: a message and up to two buttons side by side. The buttons' listeners decide
 * whether the prompt is dismissed.
 */
public class PopupDialog extends AppCompatDialog {
    public TextView message;
    public LinearLayout buttonLayout;

    public PopupDialog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, which is why it comes
        // first in the constructor.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels for this screen, for example 32 px at density 2.0. That value
        // is the side padding, and half of it is used for the bottom padding and the gap above the
        // buttons.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding / 2);
        message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.addView(message, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.END);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding / 2;
        content.addView(buttonLayout, buttonParams);
        setContentView(content);
    }

    public void addFirstButton(String text, View.OnClickListener listener) {
        addButton(text, listener);
    }

    /**
     * Behaves the same as addFirstButton: the order of the calls, not which method is used,
     * decides a button's position.
     */
    public void addSecondButton(String text, View.OnClickListener listener) {
        addButton(text, listener);
    }

    private void addButton(String text, View.OnClickListener listener) {
        // Passing borderlessButtonStyle as the default style attribute gives flat, dialog-style
        // buttons.
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(listener);
        buttonLayout.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
