/*
 * Chooses a new drawer cover at random from an emitted list of NetImage. If the chosen large-image
 * URL is non-empty and differs from lastImageUrl, the URL is cached in shared preferences, loaded
 * into the view and recorded as the presenter's cover path. Empty lists, null entries and repeats
 * change nothing.
 */
package app.main.action;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;
import java.util.Random;

import com.jude.utils.JUtils;
import rx.Subscriber;

/**
 * 封面切换加载完成监听器
 */
public class NavImageObserver extends Subscriber {

    public final SimpleDraweeView imageView;
    public final String lastImageUrl;
    public final CoverLoadRunnable owner;

    public NavImageObserver(CoverLoadRunnable owner, String lastImageUrl, SimpleDraweeView imageView) {
        this.owner = owner;
        this.lastImageUrl = lastImageUrl;
        this.imageView = imageView;
    }

    @Override
    public void onNext(Object object) {
        List<NetImage> images = (List<NetImage>) object;
        if (images != null && !images.isEmpty()) {

            // 随机取一张
            Random random = new Random();
            // nextInt(size) returns 0 to size-1; for example, a 5-item list yields 0 to 4. The
            // isEmpty check above prevents a size of 0, which would throw.
            int randomIndex = random.nextInt(images.size());
            NetImage image = images.get(randomIndex);
            if (image != null) {
                final String imageUrl = image.getLargeImg();
                // 设置上次图片地址缓存，保存封面地址
                if (!TextUtils.isEmpty(imageUrl) && !TextUtils.equals(lastImageUrl, imageUrl)) {
                    JUtils.getSharedPreference().edit().putString("NAV_CACHE_IMAGEURL", imageUrl).apply();
                    // The target is three quarters of the screen width by 180dp; for example, a
                    // 1080px-wide screen gives 810px.
                    MainActivityPresenter.loadImageInto(Uri.parse(imageUrl), imageView,
                            JUtils.getScreenWidth() * 3 / 4, JUtils.dip2px(180.0F));
                    MainActivityPresenter.setCoverPath(owner.presenter, imageUrl);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
