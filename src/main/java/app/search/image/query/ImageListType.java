package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import app.json.type.TypeHolder;

import java.util.List;

/**
 * Type token for parsing a JSON array into a list of images; the listener argument is ignored.
 */
public class ImageListType extends TypeHolder<List<BaseSupportImage>> {
    public ImageListType(ImageQueryListener listener) {

    }
}
