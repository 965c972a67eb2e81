/*
 * Forwards a tap on the checkbox's surrounding layout to the holder's checkbox, so both areas
 * toggle the selection.
 */
package app.collect.item;

import android.view.View;

public class CheckboxClickDelegate implements View.OnClickListener {
        public final NetImageViewHolder holder;
        public CheckboxClickDelegate(NetImageViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // performClick runs whatever listener is set on the checkbox, which in
            // NetImageViewHolder is a SelectImageClickListener.
            holder.checkBox.performClick();
        }
    }
