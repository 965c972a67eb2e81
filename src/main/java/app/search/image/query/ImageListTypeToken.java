package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for List<BaseSupportImage>. The constructor argument is not used, so every
 * instance describes the same list type.
 */
public class ImageListTypeToken extends TypeToken<List<BaseSupportImage>> {

    public ImageListTypeToken(ImageCopyQueryListener imageCopyQueryListener) {

    }
}
