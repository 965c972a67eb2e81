/*
 * Permission callback: once granted, it shows a toast and starts an ApkDownloadService download
 * using the stored context, url and fileName. On denial it only shows a toast.
 */
package app.update.ui;

import android.content.Context;

import com.syravia.common.update.ApkDownloadService;
import com.syravia.common.update.UpdateServiceImpl;

import app.statusbar2.AppUtils;
import app.permission2.BasePermissionCallback;

public class DownloadPermissionCallback extends BasePermissionCallback {

    public final Context context;
    public final String url;
	public final String fileName;

    public DownloadPermissionCallback(UpdateServiceImpl service, Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
		this.fileName = fileName;
    }

    @Override
    public void onGranted() {
        AppUtils.showShortToast(context.getString(R.string.update_start_download_app));
		ApkDownloadService.startDownload(context, url, fileName, R.drawable.update_ic_download_app);
    }

    @Override
    public void onDenied(String permission) {
        // Denial starts nothing, so the user has to trigger the download again after granting the
        // permission.
        AppUtils.showShortToast("请先授权");
    }
}
