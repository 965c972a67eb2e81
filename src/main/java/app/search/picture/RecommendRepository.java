/*
 * Builds the recommend page as one ItemData list. Nine sources each emit one list, and these are
 * zipped and concatenated in a fixed order, with scheduling set by IoSchedulerTransformer. Static
 * flags and forceRefresh choose, per section, between a single loader and a chain of query and
 * mapping steps. The small-plugin and light-site chains write their result back through
 * writeCacheAsync. The flags and paging counters are static state shared by all callers.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.item.BlankItem;
import app.plugin.holder.item.EmptyItem;
import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.SizedItem;
import app.plugin.holder.item.SpacerItem;
import app.plugin.holder.item.TextItem;
import app.thread.ThreadManager;
import app.util.IoSchedulerTransformer;

import binding.adapter.common.BindingAdapters;

import com.jude.utils.JUtils;

import rx.Observable;

public class RecommendRepository {
    /**
     * Read when a pipeline is built. cardCacheStale drives hot search, categoryCacheStale drives
     * the find list, and pluginCacheStale drives both the cover and roll lists. All are cleared
     * together inside the zip.
     */
    public static boolean cardCacheStale;
    public static boolean categoryCacheStale;
    public static boolean pluginCacheStale;
    public static boolean drariBexCacheStale;
    public static boolean allCacheStale;

    /**
     * Paging values passed to the avatar and sticker loaders. They are read when the pipeline is
     * built, so a later change only affects the next build.
     */
    public static int pageOffset;
    public static int pageNumber = 1;
    public static int cacheLimit;
    public static int cacheTotal;

    public static int getCacheLimit() {
        return cacheLimit;
    }

    public static int getCacheTotal() {
        return cacheTotal;
    }

    /**
     * After this, the next build takes the first branch for the hot-search, find, cover and roll
     * sections. The small-plugin and light-site sections depend on forceRefresh alone.
     */
    public static void markAllStale() {
        cardCacheStale = true;
        categoryCacheStale = true;
        pluginCacheStale = true;
        drariBexCacheStale = true;
        allCacheStale = true;
    }

    /**
     * Each call starts its own thread and returns at once. Two writes to the same key run in no
     * guaranteed order.
     */
    public static void writeCacheAsync(String key, List<ItemData> items) {
        new Thread(new CacheSaveRunnable(items, key)).start();
    }

    /**
     * Outcome of loadCache; PluginCacheCallback adapts it to a subscriber.
     */
    public interface CacheCallback {
        void onSuccess(List<ItemData> data);
        void onError(String message);
    }

    /**
     * Submits the read to the shared ThreadManager.executor and returns without waiting on the
     * Future.
     */
    public static void loadCache(String key, CacheCallback callback) {
        CacheFetchTask task = new CacheFetchTask(key, callback);
        ThreadManager.executor.submit(task);
    }

    public static Observable<List<ItemData>> buildRecommendPipeline(boolean forceRefresh) {
        // 热门搜索
        Observable<List<ItemData>> rxHotSearchItemList = (forceRefresh || cardCacheStale)
                ? Observable.create(new SearchCacheLoader())
                : Observable.create(new HotSearchCountFetcher())
                .doOnNext(new SearchListFiller());
        Observable<List<ItemData>> rxFindItemList = (forceRefresh || categoryCacheStale)
                ? Observable.create(new WrapperCacheLoader())
                : Observable.create(new PagedQueryLoader())
                .flatMap(new ListWrapPageMapper())
                .map(new CoolWrapperMapper())
                .toList()
                .doOnNext(new WrapperListDecorator());
        Observable<List<ItemData>> rxWeiboItemList = (forceRefresh || pluginCacheStale)
                ? Observable.create(new CoverCacheLoader())
                : Observable.create(new RecentImageLoader())
                .flatMap(new ToCoverItemsFunc())
                .map(new NewCoverMapper())
                .toList()
                .doOnNext(new CoverListFiller());
        // The live branch asks queryByTag for 10 items from offset 0 with tag "热门".
        Observable<List<ItemData>> rxRollItemList = (forceRefresh || pluginCacheStale)
                ? Observable.create(new RollPagerCacheLoader())
                : BindingAdapters.queryByTag(10, 0, "热门")
                .map(new ItemWrapMapper())
                .doOnNext(new RollPagerExtraItemsFiller());
        // 精品小应用
        Observable<List<ItemData>> rxSmallPluginItemList = forceRefresh
                ? Observable.create(new SmallPluginCacheFetcher())
                : Observable.create(new PluginQueryLoader(null))
                .flatMap(new ListMapper())
                .filter(new SmallPluginVisibilityFilter())
                .toList()
                .map(smallPlugins -> {
                    // 不足 8 个时用空插件补齐
                    if (smallPlugins.size() < 8) {
                        int missing = 8 - smallPlugins.size();
                        for (int i = 0; i < missing; i++) {
                            smallPlugins.add(new NewSmallPlugin());
                        }
                    }
                    List<ItemData> itemDatas = new ArrayList<>();
                    itemDatas.add(new TextItem("微应用", "实用主义的典范应用", 5, true));
                    itemDatas.addAll(smallPlugins);
                    itemDatas.add(new FlagItem(5, true));
                    // Written under the key that SmallPluginCacheFetcher reads, so a forced
                    // refresh gets this list back.
                    writeCacheAsync("CACHE_SMALL_PLUGIN2", itemDatas);
                    return itemDatas;
                });
        // 大分类
        Observable<List<ItemData>> rxCategoryItemList = Observable.create(new RecommendCategoryFetcher());
        // pageOffset and pageNumber are captured here, at build time, not when the zip is
        // subscribed.
        Observable<List<ItemData>> rxTouxiangItemList = Observable.create(new TouxiangImageLoader(pageOffset, forceRefresh));
        Observable<List<ItemData>> rxBiaoqingbaoItemList = Observable.create(new BiaoQingBaoLoader(pageNumber, forceRefresh));
        // 轻站点
        Observable<List<ItemData>> rxDrariBexItemList = forceRefresh
                ? Observable.create(new DrariBexCacheLoader())
                : Observable.create(new DrariBexQueryLoader())
                .flatMap(new ListWrapMapper3())
                .filter(new DrariBexVisibilityMapper())
                .toList()
                .map(lightSites -> {
                    // 不足 8 个时用空站点补齐
                    if (lightSites.size() < 8) {
                        int missing = 8 - lightSites.size();
                        for (int i = 0; i < missing; i++) {
                            lightSites.add(new NewDrariBex());
                        }
                    }
                    List<ItemData> ligsItems = new ArrayList<>();
                    ligsItems.add(new TextItem("轻站点", "发现更多有趣丰富图源", 6, true));
                    ligsItems.addAll(lightSites);
                    ligsItems.add(new FlagItem(6, true));
                    // Nine layout items close the section: with 8 sites the list holds 1 title, 8
                    // sites, 1 flag and these 9 items, 19 in all.
                    ligsItems.add(new SizedItem(8, 8, 0));
                    ligsItems.add(new BlankItem(4));
                    ligsItems.add(new BlankItem(5));
                    ligsItems.add(new SizedItem(8, 0, 4));
                    ligsItems.add(new SizedItem(8, 8, 0));
                    ligsItems.add(new SpacerItem(1));
                    ligsItems.add(new SizedItem(8, 0, 4));
                    ligsItems.add(new EmptyItem());
                    ligsItems.add(new SizedItem(0, 0, 16));
                    writeCacheAsync("CACHE_LIGHT_SITE2", ligsItems);
                    return ligsItems;
                });
        // Zip needs one list from every source. An error in any source fails the whole result, and
        // a source that completes without emitting yields no list. Sections appear on the page in
        // the order of these arguments.
        return Observable.zip(
                rxHotSearchItemList,
                rxFindItemList,
                rxWeiboItemList,
                rxRollItemList,
                rxSmallPluginItemList,
                rxCategoryItemList,
                rxTouxiangItemList,
                rxBiaoqingbaoItemList,
                rxDrariBexItemList,
                (List<ItemData> list1,
                 List<ItemData> list2,
                 List<ItemData> list3,
                 List<ItemData> list4,
                 List<ItemData> list5,
                 List<ItemData> list6,
                 List<ItemData> list7,
                 List<ItemData> list8,
                 List<ItemData> list9) -> {
                    JUtils.Log("getRecommendAllList--->" + Thread.currentThread().toString());
                    List<ItemData> list = new ArrayList<>();
                    list.addAll(list1);
                    list.addAll(list2);
                    list.addAll(list3);
                    list.addAll(list4);
                    list.addAll(list5);
                    list.addAll(list6);
                    list.addAll(list7);
                    list.addAll(list8);
                    list.addAll(list9);

                    // The flags are cleared only after a combined list is built, so an error
                    // anywhere leaves them set and the next build takes the first branches again.
                    cardCacheStale = false;
                    categoryCacheStale = false;
                    pluginCacheStale = false;
                    drariBexCacheStale = false;
                    allCacheStale = false;

                    return list;
                }
        ).compose(new IoSchedulerTransformer());
    }

}
