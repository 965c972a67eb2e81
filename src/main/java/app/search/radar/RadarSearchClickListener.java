/*
 * Opens the search result screen for a tag tapped in the radar fragment, using the tapped view's
 * text as the keyword.
 */
package app.search.radar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syravia.android.searchpicturetool.search.radar.RadarSearchFragment;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

public class RadarSearchClickListener implements View.OnClickListener {
    public final RadarSearchFragment fragment;

    public RadarSearchClickListener(RadarSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView, or the cast throws.
        String keyword = ((TextView) v).getText().toString();

        Bundle bundle = new Bundle();
        // The keyword sits in a Bundle under "search", and that Bundle is stored as an extra also
        // named "search", so the receiver must unwrap both levels.
        bundle.putString("search", keyword);
        Intent intentSearch = new Intent();
        intentSearch.putExtra("search", bundle);
        intentSearch.setClass(fragment.getActivity(), SearchResultActivity.class);
        fragment.startActivity(intentSearch);
    }
}
