package app.imageviewer;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

/**
 * Creator callbacks that rebuild PinchImageViewPager.SavedState from a Parcel with the given class
 * loader, and allocate typed SavedState arrays for the parceling framework.
 */
public final class PinchImageViewPagerCreator implements ParcelableCompatCreatorCallbacks {

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new PinchImageViewPager.SavedState(source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return new PinchImageViewPager.SavedState[size];
    }
}
