/*
 * Abstract binding base for a floating menu layout that keeps the share and set buttons and the
 * mode switch, plus public slots for click handlers, a signature model and item state.
 */
package app.binding.wallpaper;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.item.DateSignatureModel;
import model.state.item.ClickHandlers;
import model.state.item.ItemState;

public abstract class FabMenuBinding extends ViewDataBinding  {

    public final View fabShare;
    public final View fabSet;
    public final SwitchCompat modeSwitch;
    public ClickHandlers clickHandlers;
    public DateSignatureModel signature;
    public ItemState itemState;


    /**
     * The subclass passes in views it has already resolved; this base only stores them and hands
     * the field count straight to ViewDataBinding.
     */
    public FabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fabShare, View fabSet, ImageView fabMenuIcon, LinearLayout fabMenuLayout, SwitchCompat modeSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabShare = fabShare;
        this.fabSet = fabSet;
        this.modeSwitch = modeSwitch;
    }

}
