/*
 * Supplies the plan screen's four pages by creating a new fragment through reflection from the
 * class name stored at each position. The order of the names sets the page indices that the
 * activity's tabs use.
 */
package com.syravia.common.s.plan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syravia.common.s.about.ChangeLogFragment;
import com.syravia.common.s.about.DevelopPlanFragment;
import com.syravia.common.s.about.FeedBackFragment;

import java.util.ArrayList;
import java.util.List;

public class DevotePlanFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<String> fragmentClassNames = new ArrayList<>();

    public DevotePlanFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentClassNames.add(SupportUsFragment.class.getName());
        fragmentClassNames.add(FeedBackFragment.class.getName());
        fragmentClassNames.add(DevelopPlanFragment.class.getName());
        fragmentClassNames.add(ChangeLogFragment.class.getName());
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Requires a public no-argument constructor; if creation fails, the error is printed
            // and null is returned.
            return (Fragment) Class.forName(fragmentClassNames.get(position)).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragmentClassNames.size();
    }

}
