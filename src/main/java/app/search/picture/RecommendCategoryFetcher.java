/*
 * Emits a fixed layout list for the big-category section, then completes. The list holds a
 * SizedItem, four BlankItems with indexes 0 to 3, and a closing SizedItem. It makes no network or
 * cache call, so every subscription gets the same six items.
 */
package app.search.picture;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.item.BlankItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.SizedItem;

import rx.Observer;
import rx.Observable;
import rx.Subscriber;

public final class RecommendCategoryFetcher implements Observable.OnSubscribe {
    /**
     * Called with a Subscriber.
     */
    @Override
    public void call(Object observer) {
        Observer callback = (Subscriber) observer;
        //大分类
        Log.w("heheda", "getRecommendCategoryItemList");
        List<ItemData> itemDatas = new ArrayList<ItemData>();
        itemDatas.add(new SizedItem(8, 8, 0));
        itemDatas.add(new BlankItem(0));
        itemDatas.add(new BlankItem(1));
        itemDatas.add(new BlankItem(2));
        itemDatas.add(new BlankItem(3));
        itemDatas.add(new SizedItem(8, 0, 4));
        // Exactly one list followed by completion fits the zip in RecommendRepository, which takes
        // one list from each source.
        callback.onNext(itemDatas);
        callback.onCompleted();
    }

}
