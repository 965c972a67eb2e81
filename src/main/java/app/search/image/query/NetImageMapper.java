/*
 * Rx map function that converts a list of BaseSupportImage into a new list of NetImage with
 * toNetImage, keeping the order.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class NetImageMapper implements Func1 {

    @Override
    public Object call(Object object) {
        List<BaseSupportImage> baseList = (List<BaseSupportImage>) object;
        List<NetImage> netImages = new ArrayList<>();
        for(Object outer:baseList){
            BaseSupportImage image = (BaseSupportImage) outer;
            // Null entries are dropped, so the result can be shorter. For example, three entries
            // with one null give two NetImages.
            if (image == null)continue;
            netImages.add(image.toNetImage());
        }
        return netImages;
    }
}
