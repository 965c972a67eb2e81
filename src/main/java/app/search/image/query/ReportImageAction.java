/*
 * Records a report on an image by adding an increment of reportCount to it. If ranking is 0, the
 * image is marked with ranking 1 and saved as a new row. Otherwise the existing row is updated.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import rx.functions.Action1;

public final class ReportImageAction implements Action1 {
    @Override
    public void call(Object object) {
        BaseSupportImage image = (BaseSupportImage)object;
        APP app = APP.instance;
        image.increment("reportCount");
        // Setting ranking to 1 before the save means a later report on the same object takes the
        // update path.
        if (image.ranking == 0) {
            image.ranking = 1L;
            image.save(new SaveReportListener(this));
        } else {
            image.update(new UpdateReportListener(this));
        }
    }
}
