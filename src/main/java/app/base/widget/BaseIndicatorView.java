/*
 * An abstract TextView that also implements the roll pager's HintView, so a subclass only has to
 * supply the hint methods and inherits all text handling.
 */
package app.base.widget;

import android.content.Context;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

/**
 * A text page hint of a RollPagerView: the subclass writes the text for the current page.
 */
public abstract class BaseIndicatorView extends TextView implements HintView {

    public BaseIndicatorView(Context context) {
        super(context);
    }
}
