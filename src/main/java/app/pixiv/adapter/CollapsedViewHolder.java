/*
 * Shows a Pixiv item row with its user section set to GONE once the base row is built.
 */
package app.pixiv.adapter;

import android.view.View;
import android.view.ViewGroup;

public class CollapsedViewHolder extends PixivItemViewHolder implements View.OnClickListener {

    public CollapsedViewHolder(ViewGroup container) {
        super(container);

        this.userLayout.setVisibility(View.GONE);
    }

}
