/*
 * Rx map function that casts each raw input to BaseSupportImage and wraps it in a new
 * SelfSupportImageModel$1$1, built from this function and the image.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportImageModel$1$1;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import rx.functions.Func1;

public final class SupportImageWrapper implements Func1 {

    @Override
    public Object call(Object object) {
        BaseSupportImage image = (BaseSupportImage) object;
        return new SelfSupportImageModel$1$1(this, image);
    }
}
