/*
 * Data-binding holder for a site row. Its fields are plain, so setting them does not notify bound
 * views.
 */
package model.item;

import android.databinding.BaseObservable;

/**
 * Binding model of one site row (list_item_edit_sites): its title, address and whether it is on
 * (checked 1).
 */
public class DateSignatureModel extends BaseObservable {

    public int checked;
    public String url;
    public String title;
}
