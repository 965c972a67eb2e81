/*
 * Builds and runs a Bmob table query for one page of images and passes the result to the
 * subscriber through ImageQueryListener. The table name is the model class's simple name, and
 * results are capped at limit. Any row whose reportCount is 2 or more is excluded. The type string
 * picks the ordering and a ranking floor: new, hot and totalHot read their thresholds from
 * PreferenceStore with built-in fallbacks, while find jumps to a random offset instead of paging.
 */
package app.search.image.query;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.CoverImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;

import java.util.Random;

import app.main.common.storage.prefs.PreferenceStore;

public final class ImageQueryTask implements rx.Observable.OnSubscribe {
    public final Class modelClass;
    public final int limit;
    public final String type;
    public final int page;

    public ImageQueryTask(Class clz, int limit, String type, int page) {
        this.modelClass = clz;
        this.limit = limit;
        this.type = type;
        this.page = page;
    }

    @Override
    public void call(Object o) {
        rx.Subscriber subscriber = (rx.Subscriber) o;

        BmobQuery query = new BmobQuery(modelClass.getSimpleName());
        query.setLimit(limit);
        if (!"find".equals(type)) {
            // Pages are 1-based, so page 3 with limit 20 skips 40 rows. The find type sets its own
            // skip below, so it is left out here.
            query.setSkip((page - 1) * limit);
        }
        query.addWhereLessThan("reportCount", 2);
        String key = type;
        int code;
        // Maps the type string to a code. An unknown type gets -1, which matches no branch below,
        // so only the limit, skip and report filter apply. A null type throws NullPointerException
        // in this switch.
        switch (key) {
            case "totalHot":
                code = 2;
                break;
            case "hot":
                code = 1;
                break;
            case "new":
                code = 0;
                break;
            case "find":
                code = 3;
                break;
            default:
                code = -1;
                break;
        }
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code == 3) {
                        query.order("-updatedAt");
                        // nextInt(200) gives 0 to 199, plus 1, times 20, so the offset is 20 to
                        // 4000 rows in steps of 20. Each find call therefore lands on a different
                        // slice, whatever the limit is.
                        query.setSkip((new Random().nextInt(200) + 1) * 20);
                    }
                } else {
                    query.order("-updatedAt");
                    // A stored value that fails to parse falls back to the same default, 50, as a
                    // missing one. totalHot keeps rankings of at least that value.
                    try {
                        String rankingStr = PreferenceStore.get("SelfSupportRankingTotalHot", "50");
                        int ranking = Integer.parseInt(rankingStr);
                        query.addWhereGreaterThanOrEqualTo("ranking", ranking);
                    } catch (Exception err) {
                        query.addWhereGreaterThanOrEqualTo("ranking", 50);
                    }
                }
            } else {
                query.order("-updatedAt");
                // hot uses a strict greater-than, so with the default of 2 only rankings of 3 and
                // up pass.
                try {
                    String rankingStr = PreferenceStore.get("SelfSupportRankingHot", "2");
                    int ranking = Integer.parseInt(rankingStr);
                    query.addWhereGreaterThan("ranking", ranking);
                } catch (Exception err) {
                    query.addWhereGreaterThan("ranking", 2);
                }
            }
        } else {
            query.order("-createdAt");
            // Only the ComputerImage and CoverImage tables get a ranking floor for new; other
            // models are just ordered newest first. Classes are compared by simple name, matching
            // how the table name is derived.
            if (ComputerImage.class.getSimpleName().equals(modelClass.getSimpleName())
                    || CoverImage.class.getSimpleName().equals(modelClass.getSimpleName())) {
                try {
                    String rankingStr = PreferenceStore.get("SelfSupportRankingNew2", "2");
                    int ranking = Integer.parseInt(rankingStr);
                    query.addWhereGreaterThanOrEqualTo("ranking", ranking);
                } catch (Exception err) {
                    query.addWhereGreaterThanOrEqualTo("ranking", 2);
                }
            }
        }
        // Results reach the subscriber only through the listener's done callback, never as a
        // return value of this method.
        query.findObjectsByTable(new ImageQueryListener(this, subscriber));
    }
}
