package app.progress.ring.control;

import android.content.Context;
import android.view.View;
import app.progress.ring.refresh.holder.BaseViewHolder;

/**
 * Both hooks are empty, so binding data or attaching a context changes nothing.
 */
public class RingViewHelper extends BaseViewHolder {

    public RingViewHelper(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) {
    }

    @Override
    public void attachContext(Context context) {
    }
}
