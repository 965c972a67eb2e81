/*
 * Takes the detail fetched for one item, stores it on that item and, only while the row still
 * shows that item, gives it to the row and loads its image.
 */
package app.joy.gif.ui;

import android.net.Uri;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;
import com.syravia.android.searchpicturetool.model.bean.Gif2333DetailResult;

import rx.Subscriber;

/**
 * 详情的callback，显示图片
 */
public
class DetailSubscriber extends Subscriber {

    public final JoyImageViewHolder holder;
    public final Gif23333Result.Data data;

    public DetailSubscriber(JoyImageViewHolder holder, Gif23333Result.Data data) {
        super();
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        Gif2333DetailResult m = (Gif2333DetailResult) o;
        // Stored on the item first, so a later bind of this item finds the url and loads it
        // directly instead of fetching again.
        data.setDetail(m);// 更新data
        // A row bound to another item since the request keeps that item's detail and image.
        if (holder.data != data) {
            return;
        }
        holder.detail = m;// 更新holder
        holder.loadImage(Uri.parse(m.getUrl()), holder.imageView);
    }
}
