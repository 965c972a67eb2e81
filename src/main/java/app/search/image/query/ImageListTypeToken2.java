/*
 * A second Gson type token whose getType() yields List<BaseSupportImage>, so JSON arrays
 * deserialize into that element type instead of raw maps.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ImageListTypeToken2 extends TypeToken<List<BaseSupportImage>> {
    public ImageListTypeToken2(ImageQueryCallback callback) {
    }
}
