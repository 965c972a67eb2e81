/*
 * Counts one more report against an image and writes it back to Bmob. The increment is recorded
 * first so it travels with whichever request follows. Results only reach the log, through
 * SaveReportListener or UpdateReportListener.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import rx.functions.Action1;

public final class ReportCountSubscriber implements Action1 {
    @Override
    public void call(Object o) {
        UserActionImage slot = (UserActionImage) o;
        APP instance = APP.instance;
        slot.increment("reportCount");
        // An unranked image is saved with ranking 1, otherwise only updated
        if (slot.ranking == 0L) {
            slot.ranking = 1L;
            slot.save(new SaveReportListener(this));
        } else {
            slot.update(new UpdateReportListener(this));
        }
    }
}
