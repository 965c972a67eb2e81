/*
 * Plain view that carries a tab's index, label and icon; it adds no drawing or behaviour of its
 * own.
 */
package app.ui.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

final public class TabItemView
        extends View
{
    /**
     * 索引
     */
    public int position;

    /**
     * 文字
     */
    public CharSequence text;

    /**
     * 资源
     */
    public Drawable icon;

    public TabItemView(Context context)
    {
        super(context);
    }
}
