/*
 * A plain View that adds nothing to the platform default.
 */
package app.imageviewer;

import android.content.Context;
import android.view.View;

public class PlaceholderView extends View{
    public PlaceholderView(Context context) {
        super(context);
    }
}
