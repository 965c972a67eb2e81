/*
 * Shows a two-item list dialog and turns the choice into one startActivityForResult call. Item 0
 * builds a camera capture intent whose output uri points at the save file, and any other item
 * builds an album pick intent. start sends it through the fragment when one is given, so
 * onActivityResult arrives there, and otherwise through the activity. The activity is always
 * needed, to build the dialog and the file uri.
 */
package app.res.picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import app.util.AppUtils2;

/**
 * Asks where a picture comes from: the camera, which writes it to the file saveFileName in
 * saveDir, or the album. The result comes back to the fragment, or the activity without one, under
 * the request code of the choice.
 */
public class PhotoPickDialog {
    public final Activity activity;
    public final Fragment fragment;
    public final int albumRequestCode;
    public final int cameraRequestCode;
    public final String saveDir;
    public final String saveFileName;

    public PhotoPickDialog(Activity activity, Fragment fragment, int albumRequestCode, int cameraRequestCode,
                           String saveDir, String saveFileName) {
        this.activity = activity;
        this.fragment = fragment;
        this.albumRequestCode = albumRequestCode;
        this.cameraRequestCode = cameraRequestCode;
        this.saveDir = saveDir;
        this.saveFileName = saveFileName;
    }

    public void show() {
        new MaterialDialog.Builder(activity)
                .items("拍照", "从相册选择")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 is the first string given to items(), so the order of the
                        // items and the order of these branches must change together.
                        if (position == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera app writes the picture into this file instead of
                            // returning it in the result intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils2.getFileUri(activity, new File(saveDir, saveFileName)));
                            // Lets the camera app write to the uri it was handed.
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            start(intent, cameraRequestCode);
                        } else {
                            start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), albumRequestCode);
                        }
                    }
                })
                .show();
    }

    public void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
