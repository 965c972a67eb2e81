/*
 * Holds an item view for a list adapter without binding anything, since both bind and bindViews
 * are empty.
 */
package app.progress.ring.control;

import android.content.Context;
import android.view.View;
import app.client.base.list.adapter.BaseViewHolder;

public class RingViewHelper extends BaseViewHolder {

    public RingViewHelper(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object data) {
    }

    @Override
    public void bindViews(Context context) {
    }
}
