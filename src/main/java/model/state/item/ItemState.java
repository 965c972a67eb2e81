/*
 * State holder for a site row. flags is a bit set tested bit by bit; for example, 10 = 8 + 2 marks
 * a built-in site that shows the share button.
 */
package model.state.item;

import android.databinding.BaseObservable;

/**
 * Binding variable with the state of one site row (list_item_edit_sites): selected shows the set
 * button; flags bit 2 marks a built-in site, bits 2 or 4 show the source label, bit 8 the share
 * button.
 */
public class ItemState extends BaseObservable {

    public boolean selected;
    public int flags;
}
