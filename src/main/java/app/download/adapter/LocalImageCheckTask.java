/*
 * Checks on a worker thread that the presenter's current image has a non-empty path that exists on
 * disk. It then posts exactly one UI task: an unknown-error toast for an empty path, a not-found
 * toast for a missing file, ShowBitmapTask to set the wallpaper, or a wallpaper-failed toast if
 * anything throws.
 */
package app.download.adapter;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadlargeImgPresenter;

import java.io.File;

// 本地图片检查任务
public class LocalImageCheckTask implements Runnable {
    public final ShowDownloadlargeImgPresenter presenter;

    public LocalImageCheckTask(ShowDownloadlargeImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            /*设置壁纸*/
            if (TextUtils.isEmpty(ShowDownloadlargeImgPresenter.images.get(ShowDownloadlargeImgPresenter.getCurrentPosition(presenter)).getName())) {
                // The Thread objects only serve as Runnables; runOnUiThread calls their run()
                // directly and never starts them as threads.
                presenter.getActivity().runOnUiThread(new Thread(new UnknownErrorTask(this)));
                return;
            }
            // The list and position are read again here rather than reused, and ShowBitmapTask
            // reads them a third time.
            File downloadImg = new File(ShowDownloadlargeImgPresenter.images.get(ShowDownloadlargeImgPresenter.getCurrentPosition(presenter)).getName());
            if (!downloadImg.exists()) {
                presenter.getActivity().runOnUiThread(new Thread(new ImageNotFoundTask(this)));
                return;
            }
            presenter.getActivity().runOnUiThread(new Thread(new ShowBitmapTask(this)));
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getActivity().runOnUiThread(new Thread(new WallpaperFailedTask(this)));
        }
    }
}
