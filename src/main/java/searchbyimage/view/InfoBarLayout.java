/*
 * A LinearLayout with both inflation constructors whose only addition is one LayoutChangeListener
 * kept in a public field.
 */
package searchbyimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of the infobar layout (R.layout.infobar) used by infobar.PopupDialog; it keeps the
 * layout change listener PopupDialog.show registers.
 */
public class InfoBarLayout extends LinearLayout {

    public LayoutChangeListener layoutChangeListener;

    public InfoBarLayout(Context context) {
        super(context);
    }

    public InfoBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    /**
     * The interface declares no methods, so the stored listener can be held but never called.
     */
    public interface LayoutChangeListener {
    }
}
