/*
 * Rebuilds a SearchEngine from a parcel by reading the fields in the order
 * SearchEngine.writeToParcel writes them: three strings, one int, then three lists.
 */
package app.searchengine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchEngineCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {

        SearchEngine engine = new SearchEngine();
        engine.data.date = source.readString();
        engine.data.signature = source.readString();
        engine.data.token = source.readString();
        engine.data.version = source.readInt();
        // readList fills a list that already exists, so each list is created before reading into
        // it.
        engine.data.urls = new ArrayList<>();
        engine.data.names = new ArrayList<>();
        engine.data.tags = new ArrayList<>();

        // A null class loader is passed, so list elements are read without a custom class loader.
        source.readList(engine.data.urls, null);
        source.readList(engine.data.names, null);
        source.readList(engine.data.tags, null);

        return engine;
    }

    @Override
    public Object[] newArray(int i) {
        // Parcelable needs a typed array, so a SearchEngine array of length i is returned rather
        // than an Object array.
        return new SearchEngine[i];
    }
}
