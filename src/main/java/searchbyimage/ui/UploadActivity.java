/*
 * The activity drives one upload through shared fields. onCreate resolves uploadPath from the
 * intent, registers statusReceiver for three local broadcasts and calls resetUploadState, which
 * shows the progress dialog and posts UploadStarter. The static accessors let the helper classes
 * (connection, receiver, starter and cancel listener) read and change this state. onDestroy undoes
 * the registration, the dialog and the binding.
 */
package searchbyimage.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import app.account.share.ResultNavigator;
import app.imagesearch.callback.UploadCancelListener;
import app.imagesearch.callback.UploadServiceConnection;
import app.imagesearch.callback.UploadStarter;
import app.imagesearch.callback.UploadStatusReceiver;
import app.searchengine.model.UploadStatus;
import searchbyimage.service.UploadService;

/**
 * Upload screen of the search-by-image module: takes the image file in "EXTRA_IMAGE_PATH", or the
 * picture at the Uri in "rikka.UploadActivity.EXTRA_URI" (copied into the cache first when
 * "rikka.UploadActivity.EXTRA_SAVE_FILE" is set), binds searchbyimage.service.UploadService, which
 * uploads it and opens the engine's result, and shows the progress until UploadStatusReceiver
 * hears how the upload ended.
 */
public class UploadActivity extends Activity {

    public ServiceConnection connection;
    public UploadService.UploadBinder binder;
    public String uploadPath;
    public ProgressDialog progressDialog;
    public boolean failed;
    public BroadcastReceiver statusReceiver = new UploadStatusReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        uploadPath = intent.getStringExtra("EXTRA_IMAGE_PATH");
        Uri uri = intent.getParcelableExtra("rikka.UploadActivity.EXTRA_URI");
        // An explicit path wins; the Uri is read only when no path was given.
        if (uploadPath == null && uri != null) {
            if (intent.getBooleanExtra("rikka.UploadActivity.EXTRA_SAVE_FILE", false)) {
                try {
                    InputStream stream = getContentResolver().openInputStream(uri);
                    // The stream is copied into the cache so that a content Uri, which has no
                    // usable file path, still yields a file to upload.
                    ResultNavigator.saveStream(this, stream, "upload", "image");
                    stream.close();
                    // The path is built from the same folder and name passed to saveStream, and it
                    // is set only if the copy did not throw.
                    uploadPath = getCacheDir().getAbsolutePath() + "/upload/image";
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Without the save flag, the Uri's path is used directly as a file path, which
                // suits file Uris.
                uploadPath = uri.getPath();
            }
        }
        // UploadStatus is a shared singleton, so its ready flag tells other code whether this
        // screen got a file.
        UploadStatus.getInstance().ready = uploadPath != null;
        if (uploadPath == null) {
            Toast.makeText(this, "选择的图片为空！", Toast.LENGTH_SHORT).show();
            // Returning here skips registration and binding; connection and progressDialog stay
            // null, and onDestroy checks for that.
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter();
        // Local broadcasts stay within the app, and these three actions are how the upload side
        // reports success, a retry or an error.
        filter.addAction("acme.searchbyimage2.intent_action_success");
        filter.addAction("acme.searchbyimage2.intent_action_retry");
        filter.addAction("acme.searchbyimage2.intent_action_error");
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
        resetUploadState(this);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered first so that no status broadcast reaches it while the
        // dialog and binding are torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // connection is null until a created connection is stored, and before that there is
        // nothing to unbind.
        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }

    public static ServiceConnection getConnection(UploadActivity activity) {
        return activity.connection;
    }

    public static void setConnection(UploadActivity activity, ServiceConnection connection) {
        activity.connection = connection;
    }

    /**
     * Binds UploadService; the returned connection starts the upload once the service is bound.
     */
    public static ServiceConnection createConnection(UploadActivity activity) {
        ServiceConnection connection = new UploadServiceConnection(activity);
        // BIND_AUTO_CREATE creates the service if needed, and UploadServiceConnection receives the
        // binder once it connects.
        activity.bindService(new Intent(activity, UploadService.class), connection, Context.BIND_AUTO_CREATE);
        return connection;
    }

    /**
     * Starts an upload afresh: shows the progress (cancelling it cancels the upload and closes the
     * screen) and binds the service on the next loop.
     */
    public static void resetUploadState(UploadActivity activity) {
        activity.failed = false;
        // failed and connection are reset so that a retry starts from the same state as the first
        // attempt.
        activity.connection = null;
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("上传图片中...");
        // Cancelling the dialog with the back key or an outside tap calls UploadCancelListener.
        activity.progressDialog.setOnCancelListener(new UploadCancelListener(activity));
        activity.progressDialog.show();
        // Posting defers the bind until the current message has finished, so the dialog is shown
        // first.
        new Handler().post(new UploadStarter(activity));
    }

    public static void setBinder(UploadActivity activity, UploadService.UploadBinder binder) {
        activity.binder = binder;
    }

    public static UploadService.UploadBinder getBinder(UploadActivity activity) {
        return activity.binder;
    }

    public static String getUploadPath(UploadActivity activity) {
        return activity.uploadPath;
    }

    public static ProgressDialog getProgressDialog(UploadActivity activity) {
        return activity.progressDialog;
    }

    public static void setFailed(UploadActivity activity, boolean failed) {
        activity.failed = failed;
    }
}
