/*
 * Gson type token for List<BaseSupportImage>; subclassing TypeToken keeps the generic element
 * type, which a plain class literal would erase.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ImageListType extends TypeToken<List<BaseSupportImage>> {
    public ImageListType(ImageQueryListener listener) {

    }
}
