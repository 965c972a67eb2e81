package app.imageviewer;

import android.os.Parcel;
import android.os.Parcelable;

import com.syravia.android.searchpicturetool.widget.ProgressWheel;

/**
 * Parcelable creator that rebuilds ProgressWheel.SavedState from a Parcel with a null class loader
 * and allocates typed arrays of it.
 */
public final class ProgressWheelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new ProgressWheel.SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ProgressWheel.SavedState[size];
    }
}
