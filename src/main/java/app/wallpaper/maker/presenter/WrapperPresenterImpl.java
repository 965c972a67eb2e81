/*
 * Drives the wallpaper maker screen for a WrapperView that must also be an Activity, since it is
 * cast to Context and Activity. Construction asks for the storage permission if needed and then
 * opens the picker. The activity must forward the picker result to onActivityResult, which decodes
 * the picture at about screen width and hands it to the view. The picture's palette swatches
 * become the colour list, a chosen colour becomes backgroundBitmap, and getComposedBitmap draws
 * the picture over it.
 */
package app.wallpaper.maker.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.wallpaper.maker.view.WrapperView;

/**
 * Wallpaper maker: the user picks a picture, its palette colours are offered, and the wallpaper is
 * the picture over the top part of the screen on a background of the chosen colour.
 */
public class WrapperPresenterImpl implements WrapperPresenter {

    /**
     * Request codes that let the forwarded activity callbacks be told apart.
     */
    public static final int REQUEST_PICK_IMAGE = 1;
    public static final int REQUEST_PERMISSION = 2;

    public final WrapperView view;
    public final Context context;
    public Bitmap sourceBitmap;
    public Bitmap backgroundBitmap;
    public Bitmap resultBitmap;
    public String saveDir = Environment.getExternalStorageDirectory() + File.separator + "hydrogenwallpaper";
    public String savedPath;

    public WrapperPresenterImpl(WrapperView view) {
        this.view = view;
        // The cast fails at construction with ClassCastException unless the view is a Context.
        this.context = (Context) view;
        // Saving goes to external storage, so the permission is asked for before the first pick.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Picking works without the permission; only saving needs it.
        if (requestCode == REQUEST_PERMISSION) {
            pickImage();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request or an empty result returns without touching the view.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = decode(data.getData());
        if (bitmap != null) {
            view.updatePreview(bitmap);
            // With a picture the colour list and menu replace the pick button.
            view.setFullscreen(true);
        }
    }

    /**
     * Reads the picture at about the screen width: halves the size while it stays at least that
     * wide.
     */
    public Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size into options.outWidth and allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sampleSize = 1;
            // Example: a 4000-pixel-wide picture on a 1080-pixel view gives 4000/2=2000, which is
            // at least 1080, so sampleSize becomes 2. Then 4000/4=1000 is below 1080 and the loop
            // stops, so the picture decodes at 2000 wide.
            while (options.outWidth / (sampleSize * 2) >= view.getWidth()) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        List<Palette.Swatch> swatches = Palette.from(bitmap).generate().getSwatches();
        // With no swatches the view keeps its current list; otherwise it gets a copy of the swatch
        // list.
        if (!swatches.isEmpty()) {
            view.showItems(new ArrayList<>(swatches));
        }
    }

    public void setColor(int color) {
        // A new bitmap is made on every call, sized to the top plus bottom area, so the colour
        // covers the whole wallpaper.
        backgroundBitmap = Bitmap.createBitmap(view.getWidth(), view.getTopHeight() + view.getBottomHeight(), Bitmap.Config.ARGB_8888);
        backgroundBitmap.eraseColor(color);
        view.updateBitmapAndNavColor(backgroundBitmap, color);
    }

    /**
     * The background with the picture centre-cropped into its top part, or null before a picture
     * is picked.
     */
    public Bitmap getComposedBitmap() {
        if (backgroundBitmap == null || sourceBitmap == null) {
            return null;
        }
        // Drawing on a mutable copy keeps backgroundBitmap a plain colour, so each call composes
        // from scratch; resultBitmap is replaced every time.
        resultBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = resultBitmap.getWidth();
        int height = view.getTopHeight();
        int srcWidth = sourceBitmap.getWidth();
        int srcHeight = sourceBitmap.getHeight();
        Rect src;
        // Compares aspect ratios by cross-multiplying. It is true when the picture is wider than
        // the top area, so its sides are cropped; otherwise its top and bottom are cropped.
        if (srcWidth * height > srcHeight * width) {
            // Example: a 2000x1500 picture into a 1080x1200 area gives cropWidth
            // 1500*1080/1200=1350, so the source rect runs from 325 to 1675 across the full
            // height.
            int cropWidth = srcHeight * width / height;
            src = new Rect((srcWidth - cropWidth) / 2, 0, (srcWidth + cropWidth) / 2, srcHeight);
        } else {
            int cropHeight = srcWidth * height / width;
            src = new Rect(0, (srcHeight - cropHeight) / 2, srcWidth, (srcHeight + cropHeight) / 2);
        }
        // The cropped part is scaled to fill the top area at full width.
        new Canvas(resultBitmap).drawBitmap(sourceBitmap, src, new Rect(0, 0, width, height), null);
        return resultBitmap;
    }

    /** The wallpaper to set or share. */
    public Bitmap getBitmap() {
        // Composes anew on each call, so it also returns null until a colour has been chosen.
        return getComposedBitmap();
    }

    /** Starts over with another picture. */
    public void reset() {
        // Only reopens the picker; the current picture, background and result bitmaps stay until
        // they are replaced.
        pickImage();
    }
}
