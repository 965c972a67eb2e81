/*
 * Bridges a Bmob find on UserActionImage records into an Rx subscriber. The found record is
 * emitted when one exists. Otherwise a new record, not saved here, is built from netImage's
 * thumbnail, large image, size and content and emitted instead. Nothing here calls onCompleted.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import java.util.List;

import rx.Subscriber;

public final class ViewDialogListener extends FindListener<UserActionImage>{
    public final Subscriber listener;
    public final NetImage netImage;

    public ViewDialogListener(Subscriber listener, NetImage netImage){
        this.listener = listener;
        this.netImage = netImage;
    }

    @Override
    public void done(List object, BmobException e) {
        // On error nothing is emitted and the exception goes to onError, so the subscriber gets
        // either a value or an error.
        if(e == null){
            if(object != null && object.size() > 0){
                // When the query returns several rows, only the first is emitted.
                listener.onNext(object.get(0));
            }else{
                UserActionImage image = new UserActionImage();
                image.smallImageUrl = netImage.getThumbImg();
                image.largeImageUrl = netImage.getLargeImg();
                image.width = netImage.getImageWidth();
                image.content = netImage.getContent();
                image.height = netImage.getImageHeight();
                // The built record starts with reportCount 2. ImageSearchQuery only lists rows
                // whose reportCount is below 2.
                image.reportCount = 2;
                listener.onNext(image);
            }
        }else{
            listener.onError(e);
        }
    }
}
