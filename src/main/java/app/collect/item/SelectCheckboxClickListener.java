/*
 * Forwards a click to the selection checkbox found inside the stored view, so tapping anywhere
 * that carries this listener toggles the checkbox.
 */
package app.collect.item;

import android.view.View;

import com.example.administrator.searchpicturetool.R;

public class SelectCheckboxClickListener implements View.OnClickListener {
    public final View view;

    public SelectCheckboxClickListener(ImageViewHolder holder , View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // performClick fires the checkbox's own click listener, and findViewById must find that id
        // inside the stored view.
        view.findViewById(R.id.view_item_download_select_checkbox).performClick();
    }
}
