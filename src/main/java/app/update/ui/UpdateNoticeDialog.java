/*
 * Update prompt built from an AppUpdate. onCreate fills in the title and message with defaults,
 * derives the APK path from the md5 of apkUrl, and sets up one of two modes: a forced upgrade
 * hides the cancel button and blocks cancelling, an optional upgrade allows both. The right
 * button's UpdateClickListener receives the update, path and iconRes. downloadApk resets the
 * progress views and enqueues a DownloadTask whose events go to a DownloadProgressListener. show
 * and dismiss swallow any Throwable, so a failed window operation never reaches the caller.
 */
package app.update.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syravia.common.update.api.bean.AppUpdate;

import java.io.File;

import app.download.task.DownloadTask;
import app.download.task.Downloader;
import app.core.lib.res.dialog.BaseDialog;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class UpdateNoticeDialog extends BaseDialog {

    public TextView titleView;
    public TextView messageView;
    public ProgressBar progressBar;

    public TextView progressText;

    public TextView leftButton;
    public TextView rightButton;
    public AppUpdate update;
    public int iconRes;

    public UpdateNoticeDialog(Context context, AppUpdate update, int iconRes) {
        super(context, R.style.UpdateDialog);
        this.update = update;
        this.iconRes = iconRes;
        // Touching outside never closes the dialog in either mode; whether the back key can cancel
        // it is decided later in onCreate.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_notice);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.progress_text);
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        final AppUpdate update = this.update;
        final int iconRes = this.iconRes;
        // With a null update or an empty apkUrl, the views keep their layout contents and no
        // button gets a click listener.
        if (update != null && !TextUtils.isEmpty(update.apkUrl)) {
            String title = TextUtils.isEmpty(update.title) ? getContext().getString(R.string.update_upgrade_title_default) : update.title;
            String message = TextUtils.isEmpty(update.content) ? getContext().getString(R.string.update_upgrade_content_default) : update.content;
            if (TextUtils.isEmpty(message))
                message = "";
            else {
                message = message.replaceAll("\\n", "\n")
                        .replaceAll("\\t", "\t");
            }
            titleView.setText(title);
            messageView.setText(message);
            // Same path formula as UpdateDownloadDialog, so a file downloaded earlier for this url
            // is detected here.
            final String path = AppUtils.getDownloadDir() + File.separator + AppUtils.md5String(update.apkUrl) + ".apk";
            if (update.forceUpgrade) {
                // 强制更新，只能点击立即更新
                leftButton.setVisibility(View.GONE);
                // 已经下载好了apk文件
                if (AppUtils2.fileExists(path)) {
                    // Forced upgrade with the file already present: the progress views are hidden
                    // and the button label offers installing.
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                    rightButton.setText(getContext().getString(R.string.update_install_apk));
                } else {
                    // Forced upgrade without the file: the progress views stay visible and show
                    // the size up front, so the progress written by downloadApk has a place to
                    // appear.
                    progressBar.setVisibility(View.VISIBLE);
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(new StringBuilder().append("文件大小：")
                            .append(AppUtils2.formatSize(update.size))
                            .toString());
                    rightButton.setText(getContext().getString(R.string.update_upgrade));
                }
                // The back key cannot close a forced-upgrade dialog, and the left button is gone
                // as well, so the right button is the only way forward.
                setCancelable(false);
            } else {
                // 提示升级，可以点取消
                leftButton.setVisibility(View.VISIBLE);
                // An optional upgrade hides the progress views in both sub-cases, so the progress
                // and text set below appear only if something later makes them visible.
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                if (AppUtils2.fileExists(path)) {
                    progressBar.setProgress(100);
                    rightButton.setText(getContext().getString(R.string.update_install_apk));
                    progressText.setText(getContext().getString(R.string.update_download_success));
                } else {
                    rightButton.setText(getContext().getString(R.string.update_download_behind));
                    progressText.setText(new StringBuilder().append("文件大小：")
                            .append(AppUtils2.formatSize(update.size))
                            .toString());
                }
                setCancelable(true);
            }
            // DismissClickListener2 is attached even in forced mode, where the left button is GONE
            // and cannot be clicked.
            leftButton.setOnClickListener(new DismissClickListener2(this));
            rightButton.setOnClickListener(new UpdateClickListener(this, update, path, iconRes));
        }
    }

    public final void downloadApk(AppUpdate update, String path) {
        // A null update or an empty path returns before any view is touched.
        if (update == null || TextUtils.isEmpty(path))
            return;
        // Resets the bar to 0 and shows 0B over the full formatted size before the first progress
        // event arrives.
        progressBar.setProgress(0);
        progressText.setText(new StringBuilder().append("等待下载：0B/")
                .append(AppUtils2.formatSize(update.size))
                .toString());

        Downloader downloader = new Downloader();
        DownloadTask.Builder builder = new DownloadTask.Builder();
        // The task writes to the path passed in, which is the one onCreate checks, so a later
        // showing finds the finished file.
        builder.setPath(path);
        builder.setUrl(update.apkUrl);

        DownloadTask task = builder.build();

        // A fresh Downloader is created on each call; progress and completion go to
        // DownloadProgressListener together with this dialog and the path.
        downloader.enqueue(task, new DownloadProgressListener(this, path));
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
