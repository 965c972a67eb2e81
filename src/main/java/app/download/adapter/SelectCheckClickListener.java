/*
 * Turns a click on any view into a click on the select checkbox found inside the target view.
 */
package app.download.adapter;

import android.view.View;

import com.example.administrator.searchpicturetool.R;

public class SelectCheckClickListener implements View.OnClickListener {

    public final View clickTarget;

    public SelectCheckClickListener(DownloadItemHolder holder, View target) {
        clickTarget = target;
    }
    @Override
    public void onClick(View v) {
        // performClick runs the checkbox's own toggle and listener, so both entry points behave
        // the same.
        clickTarget.findViewById(R.id.view_item_download_select_checkbox).performClick();
    }
}
