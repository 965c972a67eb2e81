/*
 * Listener holder for a site row's bindings. Its fields are plain, so setting a listener after
 * binding does not by itself notify the binding.
 */
package model.state.item;

import android.databinding.BaseObservable;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Binding variable with the listeners of one site row (list_item_edit_sites).
 */
public class ClickHandlers extends BaseObservable {

    public View.OnClickListener itemClick;
    public CompoundButton.OnCheckedChangeListener checkedChange;
    public View.OnLongClickListener itemLongClick;
}
