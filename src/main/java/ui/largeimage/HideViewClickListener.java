/*
 * Hides a scroll view on click. GONE also removes it from layout, unlike INVISIBLE, and nothing
 * here shows it again.
 */
package ui.largeimage;

import android.view.View;
import android.widget.ScrollView;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;

public class HideViewClickListener implements View.OnClickListener{
    public final ScrollView scrollView;

    public HideViewClickListener(ShowLargeImgAdapter adapter, ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        scrollView.setVisibility(View.GONE);
    }
}
