/*
 * Starts a cover download. It shows a progress toast, then asks the ImageLoader for the holder's
 * context to fetch the cover URL as a bitmap. CoverDownloadCallback gets the result and reads this
 * listener's holder and cover fields.
 */
package app.res.drawable;

import android.view.View;

import app.statusbar2.AppUtils;
import app.image.loader.ImageLoader;

import com.syravia.common.theme.api.bean.ProfileCover;

public class DownloadCoverClickListener implements View.OnClickListener {

    public final CoverHolder holder;
    public final ProfileCover cover;

    public DownloadCoverClickListener(CoverHolder holder, ProfileCover cover) {
        this.holder = holder;
        this.cover = cover;
    }

    @Override public void onClick(View view) {
        AppUtils.showShortToast("下载中...");
        ImageLoader.getInstance(CoverHolder.getParentContext(holder))
            .loadImage(cover.coverUrl, new CoverDownloadCallback(this));
    }
}
