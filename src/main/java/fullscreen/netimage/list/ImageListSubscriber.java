/*
 * Feeds one loaded page of images into a RecommendFullScreenHolder, both into its own list and
 * into its adapter. Completion and errors are ignored.
 */
package fullscreen.netimage.list;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ImageListSubscriber extends Subscriber {


    public final RecommendFullScreenHolder holder;

    public ImageListSubscriber(RecommendFullScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        List<NetImage> items = (List<NetImage>)o;
       // The holder keeps its own copy, which onItemClick clones and setData uses to refill an
       // empty adapter.
       holder.images = new ArrayList<NetImage>(items);
        holder.adapter.replaceImages(items);
    }

}
