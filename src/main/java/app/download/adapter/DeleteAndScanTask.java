/*
 * Deletes a file, then asks the media scanner to rescan its path through the presenter's activity,
 * so the media index drops the removed image.
 */
package app.download.adapter;

import android.content.Intent;
import android.net.Uri;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadlargeImgPresenter;

import java.io.File;

// 删除并扫描任务
public class DeleteAndScanTask implements Runnable {
    public final ShowDownloadlargeImgPresenter presenter;
    public final File file;

    public DeleteAndScanTask(ShowDownloadlargeImgPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void run() {
        file.delete();
        // The scan runs after the delete so that the scanner sees the path as gone.
        presenter.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
