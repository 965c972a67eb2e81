/*
 * Runs on the UI thread once LocalImageCheckTask has found the file: it decodes the current
 * image's path into a bitmap and passes it, with the presenter's activity, to
 * BindingAdapters.setWallpaper.
 */
package app.download.adapter;

import android.graphics.BitmapFactory;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadlargeImgPresenter;

import imaging.core.ops.BindingAdapters;

// 设置壁纸任务
public class ShowBitmapTask implements Runnable {
    public final LocalImageCheckTask task;

    public ShowBitmapTask(LocalImageCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        BindingAdapters.setWallpaper(task.presenter.getActivity(),
                BitmapFactory.decodeFile(
                        ShowDownloadlargeImgPresenter.images.get(ShowDownloadlargeImgPresenter.getCurrentPosition(task.presenter)).getName()));
    }
}
