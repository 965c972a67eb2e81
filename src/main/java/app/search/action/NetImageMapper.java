/*
 * Converts the raw list from the Bmob query into display images, as the map step between the query
 * and the subscribers.
 */
package app.search.action;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.bmob.BaseSearchBmobPresenter;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public class NetImageMapper implements Func1<List<BaseSupportImage>, List<NetImage>> {

    public NetImageMapper(final BaseSearchBmobPresenter presenter) {
    }

    @Override
    public List<NetImage> call(final List<BaseSupportImage> bean) {
        final List<NetImage> images = new ArrayList<>();

        for (final BaseSupportImage data : bean) {
            // Null entries are dropped rather than converted, so the output can be shorter than
            // the input.
            if (data == null) {
                continue;
            }

            images.add(data.toNetImage());
        }

        return images;
    }

}
