/*
 * Receives the result of a Bmob query for a UserActionImage record and passes it on through an Rx
 * Observer. If the query finds a record, the first one is emitted. Otherwise, when ImageActions
 * allows it, a new record is built from the NetImage with ranking 0 and emitted. RankIncrementTask
 * reads that 0 as a record that is not yet stored and saves it. A query error is turned into
 * onError carrying the exception's message.
 */
package app.search.image;

import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import java.util.List;

import app.search.picture.ImageActions;
import app.util.AppUtils;
import rx.Observer;

public final class ImageQueryListener extends FindListener<UserActionImage> {

    public final Observer emitter;
    public final Context context;
    public final NetImage netImage;

    public ImageQueryListener(Observer emitter, Context context, NetImage netImage) {
        this.emitter = emitter;
        this.context = context;
        this.netImage = netImage;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            if (list != null && list.size() > 0) {
                // When the query returns several matches, only the first is used.
                emitter.onNext(list.get(0));
            } else {
                Context context = this.context;
                // When updates are not allowed, the stream ends with an error and no record is
                // built.
                if (!ImageActions.shouldUpdateUserAction("UserActionImage")) {
                    emitter.onError(new Throwable("!shouldUpdateUserAction"));
                    emitter.onCompleted();
                    return;
                }
                UserActionImage action = new UserActionImage();
                action.smallImageUrl = netImage.getThumbImg();
                action.largeImageUrl = netImage.getLargeImg();
                // fall back to the getters when the raw size fields are not set
                int imageWidth = netImage.imageWidth;
                action.width = imageWidth == 0 ? netImage.getImageWidth() : imageWidth;
                int imageHeight = netImage.imageHeight;
                action.height = imageHeight == 0 ? netImage.getImageHeight() : imageHeight;
                // Ranking starts at 0 so that RankIncrementTask saves this record instead of
                // incrementing it.
                action.title = AppUtils.truncateToMax(netImage.getTitle());
                action.reportCount = 0;
                action.content = AppUtils.truncateToMax(netImage.getContent());
                action.ranking = 0L;
                // The board name and the user id, stored as a string in uriType, are copied only
                // together: an empty name or a user id of 0 leaves both unset.
                if (!TextUtils.isEmpty(netImage.getBoardName())
                        && netImage.getImageUserId() != 0L) {
                    action.boardName = netImage.getBoardName();
                    action.uriType = netImage.getImageUserId() + "";
                }
                // All bounds are strict here, so 3000x2500 is big but 2000x3000 is not.
                if (action.width > 2000 && action.width < 4000
                        && action.height > 2000 && action.height < 4000) {
                    action.bigSize = true;
                }
                // For example, 1080x2340 is a wrapper: the width is within 1080..2000 and the
                // height within 1920..4000, both inclusive.
                if (1080 <= action.width && action.width <= 2000
                        && action.height >= 1920 && action.height <= 4000) {
                    action.wrapper = true;
                }
                // Requires landscape of at least 1920x1080; 1920x1920 fails because the width must
                // exceed the height.
                if (1920 <= action.width && action.height >= 1080
                        && action.width > action.height) {
                    action.computerWrapper = true;
                }
                // The division is done in float; 1080x2340 gives 2340/1080 ≈ 2.17, inside 2..2.3,
                // so it is full screen; 1080x1920 gives ≈ 1.78 and is not.
                if (action.width >= 1000 &&
                        ((float) action.height) / action.width >= 2f
                        && ((float) action.height) / action.width <= 2.3) {
                    action.fullScreen = true;
                }
                emitter.onNext(action);
            }
        } else {
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
