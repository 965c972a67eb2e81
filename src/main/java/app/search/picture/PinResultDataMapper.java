/*
 * Returns the pins array for the original fetchPinsById path, first setting an empty array on the
 * result itself when pins is null, so the later stages receive no items instead of a null.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import rx.functions.Func1;

public final class PinResultDataMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        PinResult pinResult = (PinResult) obj;
        if (pinResult.getPins() == null) {
            pinResult.setPins(new PinResult.Data[0]);
        }
        return pinResult.getPins();
    }
}
