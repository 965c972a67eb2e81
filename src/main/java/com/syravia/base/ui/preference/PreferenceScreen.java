/*
 * Root group of a preference tree; it adds nothing to PreferenceGroup but is the type the inflater
 * and the fragment require at the top.
 */
package com.syravia.base.ui.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of a preference hierarchy, the &lt;PreferenceScreen&gt; element of a res/xml file.
 */
public class PreferenceScreen extends PreferenceGroup {

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
