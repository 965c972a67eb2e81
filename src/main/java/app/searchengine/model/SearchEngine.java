/*
 * Parcelable wrapper around a DateSignatureModel that is created empty in the constructor.
 * writeToParcel writes date, signature, token, version and the urls, names and tags lists, and
 * SearchEngineCreator reads them back in that same order.
 */
package app.searchengine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchEngine implements Parcelable {

    public static final Creator<SearchEngine> CREATOR = new SearchEngineCreator();

    /**
     * 图片搜索的数据
     */
    public DateSignatureModel data;

    public SearchEngine() {
        data = new DateSignatureModel();
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in SearchEngineCreator.createFromParcel;
        // changing one without the other misreads every field after the change.
        dest.writeString(data.date);
        dest.writeString(data.signature);
        dest.writeString(data.token);
        dest.writeInt(data.version);

        dest.writeList(data.urls);
        dest.writeList(data.names);
        dest.writeList(data.tags);
    }
}
