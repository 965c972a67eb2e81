/*
 * Abstract binding for the item_color layout that holds the bound SwatchItem and leaves setColor
 * to subclasses.
 */
package app.binding.wallpaper;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.example.administrator.searchpicturetool.R;

import android.databinding.DataBindingUtil;

import app.wallpaper.maker.model.SwatchItem;

public abstract class ItemColorBinding extends ViewDataBinding  {

    public SwatchItem colorItem;

    public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(SwatchItem color);

    public static ItemColorBinding bind(View root) {
        // Binds an already inflated view with the default component; the cast throws
        // ClassCastException if the layout produced another binding class.
        return (ItemColorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.item_color);
    }

}
