/*
 * Flips an image's selected flag and the holder's checkbox together, keeping the two in step. If
 * the checkbox had already toggled its own state before this runs, setChecked overrides it with
 * the model's new value.
 */
package app.collect.item;

import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

public class SelectImageClickListener implements View.OnClickListener {
        public final NetImageViewHolder holder;
        public final NetImage image;
        public SelectImageClickListener(NetImageViewHolder holder, NetImage image) {
            this.holder = holder;
            this.image = image;
        }

        @Override
        public void onClick(View view) {
            // The branch follows the model's flag rather than the checkbox, so the model decides
            // the new state.
            if (!image.isSelected()) {
                holder.checkBox.setChecked(true);
                image.setSelected(true);
            } else {
                holder.checkBox.setChecked(false);
                image.setSelected(false);
            }

        }
    }
