/*
 * Hosts one fragment picked at run time by class name, handing the whole intent extras bundle on
 * as that fragment's arguments.
 */
package com.syravia.common.base;

import android.support.v4.app.Fragment;

/**
 * Target of the routes "root/fragment" and "common/distribute": shows the fragment whose class
 * name the route's "fragment" parameter gives, under the "title" parameter; the route's other
 * parameters (e.g. "groupName") become the fragment's arguments.
 */
public class FragmentDistributeActivity extends BaseDistributeActivity {

    @Override
    public Fragment createContentFragment() {
        // The extras still hold "fragment", so the new fragment also receives its own class name
        // among its arguments.
        return Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras());
    }
}
