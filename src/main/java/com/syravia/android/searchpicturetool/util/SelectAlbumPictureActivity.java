/*
 * Picks an image from the gallery or camera and reports a real file path to the listener held by
 * the AlbumPickerLauncher singleton. onCreate reads the "selectType" extra. An empty value opens a
 * choice dialog, "album" opens the gallery, and any other value opens the camera. The gallery uses
 * request code 0 and the camera uses request code 1. onActivityResult turns the returned URI into
 * a path and finishes the activity. onDestroy clears the shared listener, so it is not kept after
 * this screen ends.
 */
package com.syravia.android.searchpicturetool.util;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.util.AlbumOptionListener;
import app.util.AlbumPickerLauncher;
import app.util.CancelFinishListener;
import app.search.filter.StoragePaths;
import com.search.picture.app.media.CoverCollector;
import com.jude.utils.JUtils;
import app.runtime.permission.PermissionRequest;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Intent方式调起系统相册并且返回图片的真实路径
 */
public class SelectAlbumPictureActivity extends FragmentActivity {
    public String cameraImagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a user cancel, reports "已取消" through
        // onPathSelected and finishes.
        if (resultCode == RESULT_OK) {
            String imagePath = null;
            if (requestCode == 0) {
                // From API 19 the picker can return document URIs, which need to be resolved by
                // their provider authority before a path can be queried.
                if (Build.VERSION.SDK_INT >= 19) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        if (DocumentsContract.isDocumentUri(this, uri)) {
                            String docId = DocumentsContract.getDocumentId(uri);
                            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                // Media document ids have the form "image:42". The part after the
                                // colon builds the selection "_id=42" against external images, so
                                // this step requires an id that contains a colon.
                                String id = docId.split(":")[1];
                                String selection = "_id=" + id;
                                imagePath = CoverCollector.queryImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                // For downloads a numeric document id is parsed as a long; a "raw:"
                                // id carries the path itself, and other ids give no path.
                                if (docId.startsWith("raw:")) {
                                    // For example, "raw:/sdcard/Download/a.png" becomes
                                    // "/sdcard/Download/a.png".
                                    imagePath = docId.substring(4);
                                } else {
                                    try {
                                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                        imagePath = CoverCollector.queryImagePath(this, contentUri, null);
                                    } catch (NumberFormatException e) {
                                        // A non-numeric id leaves the path null, and the error
                                        // branch below reports it.
                                        imagePath = null;
                                    }
                                }
                            }
                        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                            // 如果是 content 类型的 Uri
                            imagePath = CoverCollector.queryImagePath(this, uri, null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            // 如果是 file 类型的 Uri,直接获取图片对应的路径
                            imagePath = uri.getPath();
                        }
                    }
                } else {
                    // Before API 19 the returned URI is queried directly.
                    Uri uri = data.getData();
                    if (uri != null) {
                        imagePath = CoverCollector.queryImagePath(this, uri, null);
                    }
                }
                // TextUtils.isEmpty treats both null and "" as unresolved. The listener then gets
                // "未知错误" instead of a path.
                if (!TextUtils.isEmpty(imagePath)) {
                    if (AlbumPickerLauncher.getInstance().listener != null) {
                        // The listener gets the original URI along with the resolved path.
                        AlbumPickerLauncher.getInstance().listener.onImagePicked(data.getData(), imagePath);
                    }
                } else {
                    if (AlbumPickerLauncher.getInstance().listener != null) {
                        AlbumPickerLauncher.getInstance().listener.onPathSelected("未知错误");
                    }
                }
            } else if (requestCode == 1) {
                if (AlbumPickerLauncher.getInstance().listener != null) {
                    // The camera writes to the file passed in EXTRA_OUTPUT, so the path comes from
                    // cameraImagePath. The result Intent may be null here.
                    AlbumPickerLauncher.getInstance().listener.onImagePicked(data != null ? data.getData() : null, cameraImagePath);
                }
            }
            finish();
        } else {
            if (AlbumPickerLauncher.getInstance().listener != null) {
                AlbumPickerLauncher.getInstance().listener.onPathSelected("已取消");
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VmPolicy from a new builder. Any exception is printed and ignored, so the
        // picker still opens.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= 18) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or missing "selectType" shows the dialog. "album" goes to the gallery, and any
        // other value goes to the camera.
        if (TextUtils.isEmpty(getIntent().getStringExtra("selectType"))) {
            showPickDialog();
        } else {
            if ("album".equals(getIntent().getStringExtra("selectType"))) {
                openAlbum();
            } else {
                openCamera();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlbumPickerLauncher.getInstance().listener = null;
        cameraImagePath = null;
    }

    public void openAlbum() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        // Below API 19 CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        // From API 19 on, multiple selection is turned off.
        if (Build.VERSION.SDK_INT < 19) {
            i.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }
        // With no app to handle the intent, only a toast is shown and the activity stays open.
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(i, 0);
        } else {
            Toast.makeText(this, "没有找到系统相册", Toast.LENGTH_LONG).show();
        }
    }

    public void openCamera() {
        // Asks for the camera permission at runtime. The callback receives true when it is
        // granted.
        PermissionRequest.with(this)
                .permissions(new String[]{"android.permission.CAMERA"})
                .request(aBoolean -> {
                    if (aBoolean) {
                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intentFromCapture.resolveActivity(getPackageManager()) != null) {
                            // Creates the temp directory if needed, then a file named "<current
                            // millis>.png" inside it.
                            File file = new File(StoragePaths.tempDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            file = new File(StoragePaths.tempDir, System.currentTimeMillis() + ".png");
                            try {
                                file.createNewFile();
                                if (file.exists()) {
                                    // The path and output URI are set only if the file exists
                                    // after createNewFile.
                                    cameraImagePath = file.getPath();
                                    intentFromCapture.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(file));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                if (AlbumPickerLauncher.getInstance().listener != null) {
                                    AlbumPickerLauncher.getInstance().listener.onPathSelected("未知错误，选择拍照失败");
                                    finish();
                                }
                            }
                            // Request code 1 sends the result to the camera branch of
                            // onActivityResult.
                            startActivityForResult(intentFromCapture, 1);
                        }
                    } else {
                        // A denied permission shows a toast only.
                        JUtils.Toast("未授权，无法打开系统相机");
                    }
                });
    }

    public void showPickDialog() {
        // Light dialog offering album or camera, with the first option preselected.
        // AlbumOptionListener handles the choice, and CancelFinishListener handles a cancel.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        builder.title("选择图片");
        builder.cancelListener(new CancelFinishListener(this));
        builder.items(new CharSequence[]{"从相册选择", "拍照选择"});
        builder.itemsCallbackSingleChoice(0, new AlbumOptionListener(this));
        builder.show();
    }
}
