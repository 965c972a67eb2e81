/*
 * Turns a picked image into a uCrop crop request. It resolves an input Uri, targets a fixed PNG in
 * the cache directory, themes the crop screen, and starts UCropActivity for a result from the
 * Activity it was given. A selected path alone only shows a toast.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public final class ViewDialogListener implements AlbumPickerLauncher.AlbumPickListener {
    public final Context context;

    public ViewDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onImagePicked(Uri uri, String path) {
        // When the picker gives only a path, a Uri is built from it. On API 24 and above it comes
        // from the FileProvider with authority package name plus ".provider". Below that it is a
        // plain file Uri.
        if (uri == null) {
            if (Build.VERSION.SDK_INT >= 24) {
                //noinspection ConstantConditions
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                        new File(path));
            } else {
                uri = Uri.fromFile(new File(path));
            }
        }
        // Every crop writes to this same cache file, so each new crop replaces the previous
        // output.
        Uri uriDestination = Uri.fromFile(new File(context.getCacheDir().getPath(), "outPutBitmap.png"));

        Intent intent = new Intent();
        Bundle options = new Bundle();
        options.putParcelable("com.yalantis.ucrop.InputUri", uri);
        options.putParcelable("com.yalantis.ucrop.OutputUri", uriDestination);

        Bundle bundle = new Bundle();
        // The theme colour is applied to the active widget, the toolbar and the status bar.
        // FreeStyleCrop is also turned on.
        bundle.putInt("com.yalantis.ucrop.UcropColorWidgetActive", AppUtils.getThemeColor(context));
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", AppUtils.getThemeColor(context));
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", AppUtils.getThemeColor(context));
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        options.putAll(bundle);

        // The context must be an Activity, or this cast throws a ClassCastException. The result
        // comes back with request code 69.
        Activity contextActivity = (Activity) context;
        intent.setClass(contextActivity, UCropActivity.class);
        intent.putExtras(options);
        contextActivity.startActivityForResult(intent, 69);
    }

    @Override
    public void onPathSelected(String path) {
        Toast.makeText(context, path, Toast.LENGTH_SHORT).show();
    }
}
