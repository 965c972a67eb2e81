/*
 * Builds the RxJava pipelines that fetch pin boards and pins from the service returned by
 * ServiceFactory and strip unwanted content before the UI receives it. Each fetch reads the
 * HUA_BAN_HOST_ORANGE_CHANGE shared preference on every call and, when it is true, uses the V2
 * endpoint instead of the original one, so a change takes effect from the next call. Pin results
 * pass through map, flatMap, filter and toList stages, so each subscription emits one filtered
 * list, while boards are filtered by filterBoards.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;
import com.syravia.android.searchpicturetool.model.bean.PinResult;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import com.jude.utils.JUtils;
import app.search.filter.FilterConfig;
import app.network.ServiceFactory;
import app.util.IoSchedulerTransformer;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PinFetcher {
    /**
     * Substrings that reject a pin in PinContentFilter2 when found in its raw text or board name;
     * the array is public and mutable, so a change affects every later filter call.
     */
    public static String[] excludedKeywords = new String[]{"潮品", "制作", "网站", "旗舰店", "QQ", "qq", "微店", "天猫", "淘宝", "微博", "微信", "广告", "店铺", "商城",
            "图书", "公众号", "护肤", "化妆", "热销", "文案", "营销", "活动", "会员", "教程", "游戏", "博客"};
    /**
     * Second keyword list, checked only when a fetch passes extraKeywords as true.
     */
    public static String[] excludedKeywordsExtra = {"五官", "界面", "闪屏", "界面", "ui", "UI", "设计", "素材", "广告", "启动页", "字体", "平面",
            "书法", "毛笔", "web", "移动端", "app", "App", "APP", "LOGO", "图标", "logo", "海报", "引导页",
            "女装", "H5", "h5", "Design", "design"};

    /**
     * Boards are fetched on the io scheduler and delivered on the Android main thread.
     */
    public static Observable<List<PinBoardResult.Board>> fetchBoards(String keyword, int page, int limit) {
        if (JUtils.getSharedPreference().getBoolean("HUA_BAN_HOST_ORANGE_CHANGE", false)) {
            return ServiceFactory.getService()
                    .getBoardsV2(keyword, page, limit, "all")
                    .map(new PinBoardMapper())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return ServiceFactory.getService()
                .getBoards(keyword, page, limit, "all")
                .map(new PinBoardListMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps board order and drops each board whose title or description contains a sensitive word;
     * a null board array gives an empty list, never null.
     */
    public static List filterBoards(PinBoardResult result) {
        PinBoardResult.Board[] boards = result.getBoards();
        List<PinBoardResult.Board> pinBoardList = new ArrayList<>();
        if (boards != null) {
            for (PinBoardResult.Board board : boards) {
                if (FilterConfig.containsSensitiveWord(board.getTitle()) ||
                        FilterConfig.containsSensitiveWord(board.getDescription())) {
                    continue;
                }
                pinBoardList.add(board);
            }
        }
        return pinBoardList;
    }

    /**
     * startPinId is passed to the service unchanged, and extraKeywords chooses whether the extra
     * keyword list is applied.
     */
    public static Observable<List<PinResult.Data>> fetchPins(String keyword, int page,
                                                             Long startPinId, boolean extraKeywords) {
        if (JUtils.getSharedPreference().getBoolean("HUA_BAN_HOST_ORANGE_CHANGE", false)) {
            return prepareResults(ServiceFactory.getService()
                            .searchPinsV2(keyword, page, startPinId),
                    extraKeywords);
        }
        return prepareResults(ServiceFactory.getService()
                        .searchPins(keyword, page, startPinId),
                extraKeywords);
    }

    public static Observable<List<PinResult.Data>> fetchPinsByCategory(String category,
                                                                       int limit, int page,
                                                                       String type, boolean extraKeywords) {
        // Normalises type before the call: null or empty becomes all and hot becomes null, so an
        // empty string is sent as all, hot is sent as null, and any other value is sent as given.
        if (TextUtils.isEmpty(type)) {
            type = "all";
        }
        if (type.equals("hot")) {
            type = null;
        }
        if (JUtils.getSharedPreference().getBoolean("HUA_BAN_HOST_ORANGE_CHANGE", false)) {
            return prepareResults(ServiceFactory.getService()
                            .categoryPinsV2(category, limit, page, type),
                    extraKeywords);
        }
        return prepareResults(ServiceFactory.getService()
                        .categoryPins(category, limit, page, type),
                extraKeywords);
    }

    /**
     * PinResultMapper yields the pins array (empty when null), PinArrayMapper emits each pin,
     * PinContentFilter2 drops unwanted ones, and toList gathers the rest into one list once the
     * source completes, giving an empty list if every pin is dropped.
     */
    public static Observable<List<PinResult.Data>> prepareResults(Observable<PinResult> observable, boolean extraKeywords) {
        Observable<PinResult.Data[]> mapped = observable.map(new PinResultMapper());
        Observable<PinResult.Data> flattened = mapped.flatMap(new PinArrayMapper());
        Observable<PinResult.Data> filtered = flattened.filter(new PinContentFilter2(extraKeywords));
        Observable<List<PinResult.Data>> listed = filtered.toList();
        return listed.compose(new IoSchedulerTransformer());
    }

    /**
     * Same shape as prepareResults, but each host uses its own mapper, flattener and filter
     * classes; boardId, limit and date go to the service unchanged.
     */
    public static Observable<List<PinResult.Data>> fetchPinsById(long boardId, int limit, Long date,
                                                                 boolean extraKeywords) {
        if (JUtils.getSharedPreference().getBoolean("HUA_BAN_HOST_ORANGE_CHANGE", false)) {
            Observable<PinResult> result = ServiceFactory.getService().pinsByIdV2(boardId, limit, date);
            Observable<PinResult.Data[]> mapped = result.map(new PinDataExtractor());
            Observable<PinResult.Data> flattened = mapped.flatMap(new PinDataArrayMapper());
            Observable<PinResult.Data> filtered = flattened.filter(new PinContentFilter(extraKeywords));
            Observable<List<PinResult.Data>> listed = filtered.toList();
            return listed.compose(new IoSchedulerTransformer());
        }
        Observable<PinResult> result = ServiceFactory.getService().pinsById(boardId, limit, date);
        Observable<PinResult.Data[]> mapped = result.map(new PinResultDataMapper());
        Observable<PinResult.Data> flattened = mapped.flatMap(new PinDataArrayMapper2());
        Observable<PinResult.Data> filtered = flattened.filter(new PinContentFilterAlt(extraKeywords));
        Observable<List<PinResult.Data>> listed = filtered.toList();
        return listed.compose(new IoSchedulerTransformer());
    }
}
