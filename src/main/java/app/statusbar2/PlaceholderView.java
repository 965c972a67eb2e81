/*
 * Has only the Context constructor, so it can be built in code but not inflated from XML.
 */
package app.statusbar2;

import android.content.Context;
import android.view.View;

/**
 * 占位View，仅用于占用空间
 */
public class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }
}
