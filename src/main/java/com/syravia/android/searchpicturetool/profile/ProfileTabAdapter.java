/*
 * Supplies the five fragments of the profile pager and keeps references to the three list pages so
 * the screen can reach them. getItem builds a fresh fragment, but the FragmentPagerAdapter base
 * calls it only when the FragmentManager holds no fragment for that position. Both new and
 * restored fragments pass through instantiateItem, so the fields are captured there rather than in
 * getItem. Titles and the page count both come from TITLES, so a new page needs a title as well as
 * a getItem case.
 */
package com.syravia.android.searchpicturetool.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.tab.phoneWrapper.SplashHistoryFragment;
import com.syravia.android.searchpicturetool.user.collect.CollectListFragment;
import com.syravia.android.searchpicturetool.user.download.DownloadListFragment;
import com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragment;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragment;

/**
 * Pages of the profile screen: 0 downloaded images, 1 collected images, 2 collected tips,
 * 3 download records, 4 splash history. The list pages are kept once the pager makes (or restores)
 * them; before that their getters return null.
 */
public class ProfileTabAdapter extends FragmentPagerAdapter {
    public static final String[] TITLES = {"下载", "收藏", "标签", "下载记录", "开屏历史"};

    public DownloadListFragment downloadFragment;
    public CollectListFragment collectFragment;
    public CollectTipFragment tipFragment;

    public ProfileTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DownloadListFragment();
            case 1:
                return new CollectListFragment();
            case 2:
                return new CollectTipFragment();
            case 3:
                return new DownloadRecordListFragment();
            default:
                // Every position past 3 gives the splash history page; getCount keeps positions
                // within 0 to 4.
                return new SplashHistoryFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base returns the fragment the manager already holds when there is one. After a
        // restore, the fields therefore point at the restored instances, not at new ones.
        Object fragment = super.instantiateItem(container, position);
        // Only the three list pages are kept; the record and splash history pages are never
        // captured.
        if (fragment instanceof DownloadListFragment) {
            downloadFragment = (DownloadListFragment) fragment;
        } else if (fragment instanceof CollectListFragment) {
            collectFragment = (CollectListFragment) fragment;
        } else if (fragment instanceof CollectTipFragment) {
            tipFragment = (CollectTipFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie in 0 to 4 as getCount allows; a larger one throws
        // ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    public DownloadListFragment getDownloadFragment() {
        return downloadFragment;
    }

    public CollectListFragment getCollectFragment() {
        return collectFragment;
    }

    public CollectTipFragment getTipFragment() {
        return tipFragment;
    }

    /** The downloaded-image page. */
    public DownloadListFragment getPage() {
        // Reads the same field as getDownloadFragment, so it is null until instantiateItem has run
        // for position 0.
        return downloadFragment;
    }

    /** The collected-image page. */
    public CollectListFragment getTabPage() {
        // Reads the same field as getCollectFragment and is null on the same terms.
        return collectFragment;
    }

    /** The collected-tip page, or null while the pager has not made it. */
    public CollectTipFragment getActivePage() {
        return tipFragment;
    }
}
