package com.syravia.android.searchpicturetool.debug;

import android.support.v4.app.Fragment;

/**
 * Debug page hosted by RootActivity (type 4). The code names nothing it shows, so it is an empty
 * page.
 */
public class DebugFragment extends Fragment {
}
