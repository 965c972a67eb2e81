/*
 * Orders PinchImageViewPager.PageInfo objects by ascending order value, computed by subtracting
 * the two order fields.
 */
package app.imageviewer;

import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return ((PinchImageViewPager.PageInfo) lhs).order - ((PinchImageViewPager.PageInfo) rhs).order;
    }
}
