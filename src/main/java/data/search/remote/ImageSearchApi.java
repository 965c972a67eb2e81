/*
 * Turns a Huaban pin search into a capped list of NetImage for the header of the search screen.
 * PinFetcher supplies the pins for a chosen page, and the map step copies at most count of them,
 * in order, into a fresh list.
 */
package data.search.remote;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PinResult;

import java.util.ArrayList;
import java.util.List;

import app.search.picture.PinFetcher;
import rx.Observable;
import rx.functions.Func1;

/**
 * Images found for a keyword, used as the header picture of the search result screen.
 */
public class ImageSearchApi {

    /**
     * Up to count images of Huaban's pin search for query (type 3, the only source served here);
     * the page is start + retryTimes + 1, so each retry asks the next page. Delivered on the main
     * thread.
     */
    public static Observable<List<NetImage>> fetchImages(final int count, String query, int start, int type, int retryTimes) {
        // Example: start 0 with retryTimes 2 asks for page 3. The null and false arguments are
        // passed to PinFetcher as they stand.
        return PinFetcher.fetchPins(query, start + retryTimes + 1, null, false)
                .map(new Func1<List<PinResult.Data>, List<NetImage>>() {
                    @Override
                    public List<NetImage> call(List<PinResult.Data> pins) {
                        // A new list is built even when pins is null, so subscribers get an empty
                        // list rather than null.
                        List<NetImage> images = new ArrayList<>();
                        if (pins != null) {
                            for (NetImage pin : pins) {
                                // The check comes before the add, so a count of 0 or less yields
                                // an empty list, and count 5 with 20 pins keeps the first 5.
                                if (images.size() >= count) {
                                    break;
                                }
                                images.add(pin);
                            }
                        }
                        return images;
                    }
                });
    }
}
