/*
 * Header row for a group of preferences: it has its own list view type, builds a padded TextView
 * whenever the fragment's adapter needs a new header, and fills it with the category's title on
 * each bind.
 */
package com.syravia.base.ui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A titled section of a preference screen; its preferences follow its header row.
 */
public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getViewType() {
        // Every category returns this same view type, so the adapter can build a header from
        // whichever category it finds first and reuse it for any other; no other preference class
        // may share the value.
        return 2;
    }

    @Override
    View onCreateView(ViewGroup parent) {
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        TextView header = new TextView(parent.getContext());
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.setTextColor(0xFF2196F3);
        header.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (8 * density));
        return header;
    }

    @Override
    void onBindView(View view) {
        ((TextView) view).setText(getTitle());
    }
}
