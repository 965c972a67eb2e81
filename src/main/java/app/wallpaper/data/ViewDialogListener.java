/*
 * On subscribe, fetches a random page of up to 500 FullScreenImage rows and lets
 * FullScreenImageListener emit one of them.
 */
package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.wallpaper.api.bean.FullScreenImage;

import java.util.Random;

public final class ViewDialogListener implements rx.Observable.OnSubscribe {
    @Override
    public void call(Object s) {
        rx.Subscriber subscriber = (rx.Subscriber) s;
        BmobQuery<FullScreenImage> query = new BmobQuery<>(null);
        query.setLimit(500);
        // skip is 500 times 0 to 59, so 0 up to 29500; a draw of 7 skips 3500 rows.
        int skip = 500 * new Random().nextInt(60);
        query.setSkip(skip);
        query.findObjects(new FullScreenImageListener(this, subscriber));
    }
}
