/*
 * Dialog offering to download or install an APK for a given url, title and message. onCreate binds
 * the views, fills in defaults and derives a file path from the url. The right button's label, and
 * the DownloadClickListener it receives, depend on whether that file already exists, while the
 * left button dismisses. DownloadClickListener and StartDownloadPermissionCallback read title and
 * apkUrl back from the public fields, so they must stay set.
 */
package app.update.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import app.core.lib.res.dialog.BaseDialog;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class UpdateDownloadDialog extends BaseDialog {

    public TextView titleView;
    public TextView messageView;

    public TextView leftButton;
    public TextView rightButton;

    public String title;
    public String apkUrl;
    public String message;

    public UpdateDownloadDialog(Context context, String url, String title, String message) {
        super(context, R.style.UpdateDialog);
        this.title = title;
        this.apkUrl = url;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_app_download_dialog);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);

        // A null or empty title falls back to the default string resource only for display; the
        // field stays unchanged, and the download later reads that field.
        String title = TextUtils.isEmpty(this.title) ? getContext().getString(R.string.update_app_download_default_title) : this.title;
        titleView.setText(title);
        if (TextUtils.isEmpty(message))
            message = "";
        messageView.setText(message);

        // The path is the download dir plus the md5 of apkUrl plus .apk, so the same url always
        // maps to the same file and a finished earlier download is found again.
        final String path = AppUtils.getDownloadDir() + File.separator + AppUtils.md5String(apkUrl) + ".apk";

        leftButton.setVisibility(View.VISIBLE);
        // 已经下载好了apk文件
        if (AppUtils2.fileExists(path)) {
            rightButton.setText(getContext().getString(R.string.update_install_apk));
        } else {
            rightButton.setText(getContext().getString(R.string.update_download_behind));
        }
        setCancelable(true);
        leftButton.setOnClickListener(new DismissClickListener(this));
        rightButton.setOnClickListener(new DownloadClickListener(this, path));
    }

}
