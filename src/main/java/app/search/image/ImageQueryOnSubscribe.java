package app.search.image;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import java.util.List;
import java.util.Random;

import com.jude.utils.JUtils;
import rx.Observable;
import rx.Subscriber;

/**
 * Queries user action images from Bmob, filtered and ordered by the query type.
 */
public final class ImageQueryOnSubscribe implements Observable.OnSubscribe<List<UserActionImage>> {
    /**
     * Query types with no case below still apply paging and the report-count filter.
     */
    public final int pageSize, page, queryType;

    /**
     * @param pageSize The number of images per page.
     * @param queryType The kind of images to query.
     * @param page The page to retrieve, starting at 1.
     */
    public ImageQueryOnSubscribe(int pageSize, int queryType, int page) {
        this.pageSize = pageSize;
        this.queryType = queryType;
        this.page = page;
    }

    /**
     * Builds the query from the parameters and hands the results to the subscriber.
     *
     * @param obj The subscriber receiving the results.
     */
    @Override
    public void call(Subscriber<? super List<UserActionImage>> obj) {
        Subscriber subscriber = (Subscriber) obj;
        // pageSize sets the limit; page 1 skips nothing, page 3 of 20 skips 40.
        BmobQuery<UserActionImage> query = new BmobQuery<>(null);
        query.setLimit(pageSize);
        // Type 8 sets its own random skip below, so the page offset is skipped.
        if (queryType != 8) {
            query.setSkip((page - 1) * pageSize);
        }
        // Images reported this many times or more are hidden; default 2, overridable by a
        // preference.
        int limit = 2;
        if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_REPORT_EFFECT_COUNT", null))) {
            try {
                // A non-numeric preference keeps the default of 2.
                limit = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_REPORT_EFFECT_COUNT", "2"));
            } catch (Exception ignored) {

            }
        }
        // Here we add a global filter for report count limits.
        query.addWhereLessThan("reportCount", limit);
        switch (queryType) {
            case 0:
                // Non-empty content, newest first.
                query.order("-createdAt");
                query.addWhereNotEqualTo("content", "");
                break;
            case 1:
                // Ranks from 4 up to (not including) 15, with non-empty content.
                query.order("-updatedAt");
                query.addWhereGreaterThanOrEqualTo("ranking", 4);
                query.addWhereLessThan("ranking", 15);
                query.addWhereNotEqualTo("content", "");
                break;
            case 2:
                // Width and height both between 1000 and 2000.
                query.order("-updatedAt");
                query.addWhereGreaterThanOrEqualTo("width", 1000);
                query.addWhereLessThanOrEqualTo("width", 2000);
                query.addWhereGreaterThanOrEqualTo("height", 1000);
                query.addWhereLessThanOrEqualTo("height", 2000);
                break;
            case 5:
                query.order("-updatedAt");
                query.addWhereEqualTo("computerWrapper", true);
                query.addWhereLessThan("width", 3000);
                break;
            case 6:
                query.order("-updatedAt");
                query.addWhereEqualTo("wrapper", true);
                break;
            case 7:
                query.order("-updatedAt");
                query.addWhereEqualTo("width", 1080);
                query.addWhereEqualTo("height", 1920);
                break;
            case 8:
                // Random offset instead of the page offset.
                query.order("-updatedAt");
                // Example: ran in 1..200 gives a skip of 20 to 4000, independent of pageSize.
                int ran = new Random().nextInt(200) + 1;
                query.setSkip(20 * ran);
                query.addWhereNotEqualTo("content", "");
                break;
            case 11:
                query.order("-updatedAt");
                query.addWhereEqualTo("bigSize", true);
                break;
            case 12:
                query.order("-updatedAt");
                // Type 12 matches widths 3000 to 6000 and heights of at least 2000; type 5
                // excludes widths of 3000 and above.
                query.addWhereGreaterThanOrEqualTo("width", 3000);
                query.addWhereLessThanOrEqualTo("width", 6000);
                query.addWhereGreaterThanOrEqualTo("height", 2000);
                break;
            case 13:
                query.order("-updatedAt");
                query.addWhereGreaterThanOrEqualTo("width", 1440);
                query.addWhereLessThanOrEqualTo("width", 2000);
                query.addWhereGreaterThanOrEqualTo("height", 2560);
                query.addWhereLessThanOrEqualTo("height", 4000);
                break;
            case 14:
                query.order("-updatedAt");
                query.addWhereEqualTo("fullScreen", true);
                break;
            case 15:
                query.order("-updatedAt");
                // Type 15 starts where type 1's ranking range ends, so the two never overlap.
                query.addWhereGreaterThanOrEqualTo("ranking", 15);
                query.addWhereNotEqualTo("content", "");
                break;
            default:
                break;
        }
        query.findObjects(new QueryFindListener(this, subscriber));
    }

}
