/*
 * Builds the whole picker UI in code: a grid page and a hidden crop page stacked in one
 * FrameLayout and switched by visibility. A background thread queries MediaStore, groups images by
 * parent directory into ImageFolders stored in the shared PickerConfig, and the grid shows one
 * folder's images through the shown list. Taps collect into selected, and onDone either opens the
 * crop page, when cropping is on and exactly one image is picked, or returns the selection. The
 * camera cell and a successful crop both end in a one-item result through finishWith, and
 * cameraFile is kept in the saved state so the camera's answer can still find its photo.
 */
package com.syravia.base.imagepicker.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syravia.base.imagepicker.PickerConfig;
import com.syravia.base.imagepicker.adapter.FolderAdapter;
import com.syravia.base.imagepicker.bean.ImageFolder;
import com.syravia.base.imagepicker.bean.ImageItem;
import com.syravia.base.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.picker.popup.GridSpacingDecoration;
import app.util.AppUtils2;

/**
 * Picks images from the device's photos, grouped by folder, with the options in PickerConfig:
 * one or several images, an optional camera cell, and an optional crop of a single image. The
 * picked images go back to the caller with result code RESULT_CODE_ITEMS and the list of ImageItem
 * in EXTRA_RESULT_ITEMS.
 */
public class ImageGridActivity extends AppCompatActivity {

    /**
     * finishWith sets this as the result code instead of RESULT_OK, so callers must compare
     * resultCode with this value.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    /**
     * The two request codes keep the permission callback and the camera result apart.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Used for both the layout manager and the spacing decoration, so the spacing always matches
     * the column count.
     */
    private static final int COLUMNS = 3;

    /**
     * Shared singleton: the folder list is stored here after a scan, and the current folder index
     * and all picking options are read from here.
     */
    private final PickerConfig config = PickerConfig.getInstance();
    /**
     * Order matters: the grid badge shows each image's index here plus one, so the first pick
     * shows 1.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    /**
     * Images of the folder on screen; grid positions are shifted by one when the camera cell is
     * shown.
     */
    private final List<ImageItem> shown = new ArrayList<>();
    private GridAdapter gridAdapter;
    private TextView doneButton;
    private TextView folderButton;
    private View gridPage;
    private View cropPage;
    private CropImageView cropView;
    /**
     * Target file of the last camera request, read back in onActivityResult.
     */
    private File cameraFile;

    /** Opens the picker; the result comes to fragment.onActivityResult under requestCode. */
    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageGridActivity.class), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        start(fragment, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both pages live in this root; only one is visible at a time, toggled by showCrop.
        FrameLayout root = new FrameLayout(this);
        gridPage = createGridPage();
        root.addView(gridPage);
        cropPage = createCropPage();
        cropPage.setVisibility(View.GONE);
        root.addView(cropPage);
        setContentView(root);
        // Must follow createGridPage, which creates doneButton.
        updateDoneButton();
        loadImages();
        if (savedInstanceState != null) {
            // Restored before any camera result arrives, because onActivityResult is delivered
            // after onCreate when the activity is recreated.
            cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this screen; the photo's file must be known when it answers.
        outState.putSerializable("cameraFile", cameraFile);
    }

    // ---- pages ----

    private View createGridPage() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = bar();
        TextView back = barButton("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.addView(back);
        TextView title = barButton("选择图片");
        title.setGravity(Gravity.CENTER);
        // Weight 1 with zero width lets the title fill the space between the back and done
        // buttons.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        doneButton = barButton("完成");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        topBar.addView(doneButton);
        // 48dp bar height; the folder popup is offset by the same amount so it sits above the
        // bottom bar.
        page.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.addItemDecoration(new GridSpacingDecoration(COLUMNS, dp(2), false));
        gridAdapter = new GridAdapter();
        grid.setAdapter(gridAdapter);
        // Zero height with weight 1 makes the grid take all space left between the two bars.
        page.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottomBar = bar();
        folderButton = barButton("全部图片 \u25BE");
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolders(v);
            }
        });
        bottomBar.addView(folderButton);
        page.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return page;
    }

    private View createCropPage() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.BLACK);
        cropView = new CropImageView(this);
        page.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = bar();
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns to the grid page.
                showCrop(null);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView ok = barButton("确定");
        ok.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getExternalCacheDir returns null when external storage is unavailable, so the
                // internal cache is the fallback.
                File folder = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
                // Fixed file name, so each save overwrites the previous crop; config's output size
                // is passed along.
                cropView.saveBitmapToFile(new File(folder, "crop"), config.outPutX, config.outPutY);
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        page.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        cropView.setOnBitmapSaveCompleteListener(new CropImageView.OnBitmapSaveCompleteListener() {
            @Override
            public void onBitmapSaveSuccess(File file) {
                ImageItem item = new ImageItem(file.getAbsolutePath());
                item.name = file.getName();
                item.size = file.length();
                // Width and height come from the configured output size, not from reading the
                // saved file.
                item.width = config.outPutX;
                item.height = config.outPutY;
                item.mimeType = "image/jpeg";
                // Seconds, matching the unit of MediaStore's DATE_ADDED used for scanned images.
                item.addTime = System.currentTimeMillis() / 1000;
                ArrayList<ImageItem> result = new ArrayList<>();
                result.add(item);
                finishWith(result);
            }

            @Override
            public void onBitmapSaveError(File file) {
                // On failure the crop page stays open, so the user can retry or cancel.
                Toast.makeText(ImageGridActivity.this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
            }
        });
        return page;
    }

    private LinearLayout bar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF303030);
        return bar;
    }

    private TextView barButton(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates; for example 48dp at density 2.625 gives 126 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- images ----

    private void loadImages() {
        // The MediaStore query runs off the main thread; results go back through runOnUiThread
        // because they touch views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ImageFolder> folders;
                try {
                    folders = queryImages();
                } catch (SecurityException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestReadPermission();
                        }
                    });
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        config.setFolders(folders);
                        showFolder(config.getCurrentFolder());
                    }
                });
            }
        }, "ImageGridActivity-scan").start();
    }

    private void requestReadPermission() {
        // From API 33 image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Only the first result is checked; an empty array, as from a cancelled request, counts as
        // denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    /** The device's images, newest first: "all images", then one folder per directory. */
    private List<ImageFolder> queryImages() {
        // The cursor is read by position, so getString(0) through getLong(6) depend on this exact
        // column order.
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        ImageFolder all = new ImageFolder("全部图片", null);
        // LinkedHashMap keeps insertion order; with rows sorted newest first, folders are ordered
        // by their newest image.
        Map<String, ImageFolder> byDirectory = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ImageItem item = new ImageItem(cursor.getString(0));
                    // Rows without a path or whose file no longer exists are skipped.
                    if (item.path == null || !new File(item.path).exists()) {
                        continue;
                    }
                    item.name = cursor.getString(1);
                    item.size = cursor.getLong(2);
                    item.width = cursor.getInt(3);
                    item.height = cursor.getInt(4);
                    item.mimeType = cursor.getString(5);
                    item.addTime = cursor.getLong(6);
                    all.images.add(item);
                    File directory = new File(item.path).getParentFile();
                    // Files with no parent share the empty key and are grouped into one folder.
                    String key = directory == null ? "" : directory.getAbsolutePath();
                    ImageFolder folder = byDirectory.get(key);
                    if (folder == null) {
                        folder = new ImageFolder(directory == null ? "" : directory.getName(), key);
                        // The first item seen per directory is its newest, so it becomes the
                        // cover.
                        folder.cover = item;
                        byDirectory.put(key, folder);
                    }
                    folder.images.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        // The newest image of all, or null when the device has none.
        all.cover = all.images.isEmpty() ? null : all.images.get(0);
        List<ImageFolder> folders = new ArrayList<>();
        folders.add(all);
        // The all-images folder is always at index 0, ahead of the directory folders.
        folders.addAll(byDirectory.values());
        return folders;
    }

    /**
     * An index out of range leaves the grid empty and the folder button unchanged.
     */
    private void showFolder(int index) {
        shown.clear();
        List<ImageFolder> folders = config.getFolders();
        if (index >= 0 && index < folders.size()) {
            shown.addAll(folders.get(index).images);
            folderButton.setText(folders.get(index).name + " \u25BE");
        }
        gridAdapter.notifyDataSetChanged();
    }

    private void showFolders(View anchor) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setBackgroundColor(Color.WHITE);
        FolderAdapter adapter = new FolderAdapter(this);
        list.setAdapter(adapter);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Three fifths of the screen height; the true flag makes the popup focusable, so it takes
        // touches and closes on outside taps.
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, metrics.heightPixels * 3 / 5, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        adapter.setOnFolderClickListener(new FolderAdapter.OnFolderClickListener() {
            @Override
            public void onFolderClick(int position, ImageFolder folder) {
                popup.dismiss();
                // position is used as the index into config.getFolders(), so FolderAdapter must
                // list folders in that same order.
                showFolder(position);
            }
        });
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, dp(48));
    }

    // ---- picking ----

    private int maxCount() {
        // Single mode allows one; multi mode clamps to at least one, so a maxCount of 0 becomes 1
        // and 9 stays 9.
        return config.multiSelect ? Math.max(1, config.maxCount) : 1;
    }

    private void updateDoneButton() {
        // Multi mode shows the count, such as (2/9); single mode shows no text, since a tap
        // finishes at once.
        doneButton.setText(config.multiSelect ? "完成(" + selected.size() + "/" + maxCount() + ")" : "");
        // Disabled and dimmed while nothing is picked.
        doneButton.setEnabled(!selected.isEmpty());
        doneButton.setAlpha(selected.isEmpty() ? 0.5f : 1f);
    }

    private void onImageClick(ImageItem item) {
        // Single mode: the tap replaces any selection and goes straight to onDone, so cropping can
        // still follow.
        if (!config.multiSelect) {
            selected.clear();
            selected.add(item);
            onDone();
            return;
        }
        // remove returns true when the item was already picked, which toggles it off; otherwise it
        // is added only below the limit, so with 9 of 9 picked a new tap just shows the toast.
        if (selected.remove(item)) {
            // unpicked
        } else if (selected.size() >= maxCount()) {
            Toast.makeText(this, "最多选择" + maxCount() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        // The whole grid is rebound because removing one pick renumbers the badges of every later
        // pick.
        gridAdapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void onDone() {
        if (selected.isEmpty()) {
            return;
        }
        // Cropping needs exactly one image; with cropping on and two picked, both are returned
        // uncropped.
        if (config.crop && selected.size() == 1) {
            showCrop(selected.get(0));
        } else {
            // A fresh list is passed, so the result does not share the selected list.
            finishWith(new ArrayList<>(selected));
        }
    }

    /** Shows the crop page for item, or the grid again for null. */
    private void showCrop(ImageItem item) {
        if (item == null) {
            cropPage.setVisibility(View.GONE);
            gridPage.setVisibility(View.VISIBLE);
            // Single mode drops the pick on cancel so the next tap starts fresh; multi mode keeps
            // the selection.
            if (!config.multiSelect) {
                selected.clear();
            }
            return;
        }
        // If the file cannot be decoded, a toast is shown and the grid stays visible.
        Bitmap bitmap = decodeForScreen(item.path);
        if (bitmap == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus size is set before the bitmap from the configured crop width and height.
        cropView.setFocusSize(config.cropWidth, config.cropHeight);
        cropView.setImageBitmap(bitmap);
        gridPage.setVisibility(View.GONE);
        cropPage.setVisibility(View.VISIBLE);
    }

    private Bitmap decodeForScreen(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The longer screen side is the limit for both image sides.
        int limit = Math.max(metrics.widthPixels, metrics.heightPixels);
        int sample = 1;
        // Halves while the halved size still reaches the limit; for 8000x6000 and a limit of 2340
        // it stops at 2, decoding 4000x3000. An unreadable file leaves outWidth at -1, so the loop
        // ends and decodeFile returns null.
        while (options.outWidth / (sample * 2) >= limit || options.outHeight / (sample * 2) >= limit) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app handles image capture, so the request is not sent.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有找到相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera writes the full photo to this file; without it only a small preview comes back.
        File folder = getExternalFilesDir("camera") != null ? getExternalFilesDir("camera") : new File(getFilesDir(), "camera");
        folder.mkdirs();
        // A millisecond timestamp keeps names distinct between shots.
        cameraFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils2.getFileUri(this, cameraFile));
        // Lets the camera app write to the file behind the passed uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera answers are handled, and a cancelled capture is ignored.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK) {
            return;
        }
        // File.length() is 0 for a missing file as well as an empty one, so both count as a failed
        // save.
        if (cameraFile == null || cameraFile.length() == 0) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = cameraFile;
        // Decodes bounds only, reading the photo's size without loading its pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        ImageItem item = new ImageItem(file.getAbsolutePath());
        item.name = file.getName();
        item.size = file.length();
        item.width = bounds.outWidth;
        item.height = bounds.outHeight;
        item.mimeType = "image/jpeg";
        item.addTime = System.currentTimeMillis() / 1000;
        // The photo replaces any selection and goes through onDone, so the same crop rule applies.
        selected.clear();
        selected.add(item);
        onDone();
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_CODE_ITEMS, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back on the crop page returns to the grid instead of closing the picker.
        if (cropPage.getVisibility() == View.VISIBLE) {
            showCrop(null);
        } else {
            super.onBackPressed();
        }
    }

    // ---- grid ----

    private final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;

        /**
         * 1 when the camera cell is shown: position 0 is then the camera and position p shows
         * shown[p - 1].
         */
        private int offset() {
            return config.showCamera ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return shown.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareFrame cell = new SquareFrame(context);
            // Height wraps, and SquareFrame makes the cell as tall as its column is wide.
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_CAMERA) {
                cell.setBackgroundColor(0xFF424242);
                TextView label = new TextView(context);
                label.setText("拍照");
                label.setTextColor(Color.WHITE);
                label.setGravity(Gravity.CENTER);
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFEEEEEE);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(context);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // A 22dp round badge in the top end corner, inset 6dp.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
                params.setMargins(0, dp(6), dp(6), 0);
                cell.addView(check, params);
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CAMERA) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                    }
                });
                return;
            }
            final ImageItem item = shown.get(position - offset());
            FrameLayout cell = (FrameLayout) holder.itemView;
            // Child indexes follow the order the image and badge are added in onCreateViewHolder.
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView check = (TextView) cell.getChildAt(1);
            Glide.with(ImageGridActivity.this).load(new File(item.path)).into(image);
            // -1 when not picked; otherwise the badge shows index plus one, so the second pick
            // shows 2.
            int index = selected.indexOf(item);
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(index >= 0 ? 0xFF2196F3 : 0x55000000);
            mark.setStroke(dp(1), Color.WHITE);
            check.setBackgroundDrawable(mark);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            // The badge only shows in multi mode.
            check.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            // The listener is set on every bind because holders are reused for other items.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(item);
                }
            });
        }
    }

    /** A cell as tall as it is wide. */
    private static final class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec for both sides makes the height equal to the column width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
