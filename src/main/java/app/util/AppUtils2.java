/*
 * Stateless helpers used across the app: text and collection checks, and view size and margin
 * changes where -3 means keep the current value. Also bitmap decoding, cropping and corner
 * rounding, the file and uri handling ShareUtils builds on, and bitmap saving through Observables
 * that run on the IO scheduler via createTransformer. Bmob cloud calls take their parameters from
 * buildCommonParams. The only shared state is lastText, the key text that loadPublicKey turns into
 * the key for rsaEncrypt and rsaDecrypt. cursorToList fills beans from a cursor by reflection,
 * with getTypeCode choosing the getter for each field.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

import app.resource.ids.BitmapSaver;
import app.search.picture.BitmapFileSaver;
import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;
import rx.Observable;
import rx.functions.Func1;

/**
 * Static helpers for text and list checks, views, bitmaps, files, the clipboard, Bmob calls and
 * the encrypted request body of HttpUtil.
 */
public class AppUtils2 {
    /**
     * The RSA public key text (Base64 of the X.509 encoding) that HttpUtil encrypts requests and
     * decrypts responses with; set by HttpUtil.configure.
     */
    public static String lastText;

    /**
     * True when the text is not null and has at least one non-whitespace character.
     */
    public static boolean hasNonWhitespace(String text) {
        // trim drops only characters up to U+0020, so text made of other blank characters, such as
        // an ideographic space, still counts as content.
        return text != null && text.trim().length() > 0;
    }

    /**
     * True for null, "" and text made only of whitespace; the opposite of hasNonWhitespace.
     */
    public static boolean isWhitespaceOnly(String text) {
        return !hasNonWhitespace(text);
    }

    /**
     * True for null or ""; whitespace counts as content here.
     */
    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null and an empty collection both count as empty.
        return collection == null || collection.isEmpty();
    }

    /**
     * Reverses the list in place and returns it; null comes back as null.
     */
    public static <T> List<T> reverseList(List<T> list) {
        if (list != null) {
            // The caller's list is changed in place and the same object is returned; an
            // unmodifiable list throws here.
            Collections.reverse(list);
        }
        return list;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no error is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the intent only when some activity handles it, else shows the "target app not found"
     * toast; a non-Activity context gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        // An empty match list means startActivity would throw, so the toast takes the place of the
        // launch.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.target_app_not_found), Toast.LENGTH_LONG).show();
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Sets the layout width and height; -3 for either keeps the current value.
     */
    public static void setLayoutSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no params yet gets WRAP_CONTENT on both sides, so a -3 side ends up as
            // WRAP_CONTENT here.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // -3 differs from MATCH_PARENT (-1) and WRAP_CONTENT (-2), so those pass through:
        // setLayoutSize(v, -1, -3) makes the width match the parent and keeps the height.
        if (width != -3) {
            params.width = width;
        }
        if (height != -3) {
            params.height = height;
        }
        // Setting the params back makes the view request a new layout; changing the fields alone
        // would not.
        view.setLayoutParams(params);
    }

    /**
     * Sets the margins of a view whose layout params have them; -3 for a side keeps its value.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose params carry no margins are left as they are, without notice.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left != -3) {
            params.leftMargin = left;
        }
        if (top != -3) {
            params.topMargin = top;
        }
        if (right != -3) {
            params.rightMargin = right;
        }
        if (bottom != -3) {
            params.bottomMargin = bottom;
        }
        view.setLayoutParams(params);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void removeFromParent(View view) {
        // A view with no parent, or with a parent that is not a ViewGroup, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Adds the navigation bar height to the bottom padding, so the view is not hidden under a soft
     * navigation bar; nothing changes when the system shows none.
     */
    public static void applyBottomNavigationPadding(View view) {
        Resources resources = view.getResources();
        // getIdentifier returns 0 for a missing resource, which the check below treats as no
        // navigation bar instead of letting getBoolean throw.
        int showId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        int heightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (showId > 0 && heightId > 0 && resources.getBoolean(showId)) {
            // Each call adds the height again, so it must run only once per view.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    view.getPaddingBottom() + resources.getDimensionPixelSize(heightId));
        }
    }

    /**
     * A rounded rectangle filled with fillColor; a stroke is drawn only when strokeWidth is above
     * 0.
     */
    public static Drawable createRoundRectDrawable(int fillColor, int radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        // The radius and the stroke width are in pixels.
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * Sizes in bytes as "512B", "1.5KB", "2.3MB" or "1.1GB".
     */
    public static String formatSize(long size) {
        // Below 1024 the raw count is shown: 1023 gives 1023B and -5 gives -5B.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // 1536 gives 1536 / 1024 = 1.5, so 1.5KB. The default locale picks the decimal mark,
            // so some locales show 1,5KB.
            return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        }
        // 1024 * 1024 * 1024 still fits an int, and a size of exactly that many bytes goes on to
        // 1.0GB.
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.getDefault(), "%.1fGB", size / (1024f * 1024f * 1024f));
    }

    public static boolean fileExists(String path) {
        // An existing directory counts as existing too.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void copyFile(File source, File target) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            // FileOutputStream creates the target, or cuts an existing one to zero length, before
            // the copy starts.
            output = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read signals the end with -1.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * The "DownloadPicture" folder under public Pictures, else under the app's own pictures or
     * files directory; no trailing separator.
     */
    public static String getDownloadDir(Context context) {
        File root;
        // The public Pictures folder is used only when shared storage is mounted; otherwise the
        // app's external pictures folder, then its internal files folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else if (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            root = context.getFilesDir();
        }
        // The folder is only named here; nothing in this method creates it.
        return new File(root, "DownloadPicture").getPath();
    }

    /**
     * From API 24 a content uri of the provider declared as the package name plus ".provider",
     * before that a file uri.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the file, otherwise getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file uri, a storage or media document, or a content uri with a _data
     * column; null when none is found.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] selectionArgs = null;
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The document id has the form volume:path, so primary:Pictures/a.jpg gives the
                // external storage directory plus /Pictures/a.jpg; an id without a colon gives
                // null.
                return split.length > 1 ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                // An id such as image:42 becomes a lookup of row 42 in the matching MediaStore
                // table; types other than video and audio use the images table.
                if ("video".equals(split[0])) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Other document providers keep their own uri and fall through to the _data query below;
        // schemes other than content end here with null.
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        Cursor cursor = null;
        try {
            // Only the _data column is requested; for a media document the selection picks the row
            // by its id.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // A provider that refuses the query is logged and treated as not found.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // From API 17 the real size includes the system bars; before that the reported size leaves
        // them out.
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * Power-of-two sample size that keeps both sides at or above the requested size.
     */
    private static int getSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // A non-positive request disables sampling and decodes at full size.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sampleSize;
        }
        // The sample size doubles while halving again still meets both requested sides. A 4000 x
        // 3000 image with a 1000 x 750 request passes at 2 and 4 and stops at 8, giving 4 and a
        // 1000 x 750 bitmap.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledFromDescriptor(FileDescriptor fd, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, so the sample size is chosen before
        // any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);
        options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // For a missing or undecodable file both sizes stay 0, the sample size is 1, and the
        // second decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales the bitmap to cover width x height and cuts out the middle; null when the bitmap is
     * null or a size is not positive.
     */
    public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        // Taking the larger ratio guarantees that the scaled image covers both target sides.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // The part of the source that, scaled, fills the target exactly.
        int srcWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
        int srcHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
        // Example: cropping 1000 x 500 to 200 x 200 gives scale 0.4 and a 500 x 500 source
        // starting at x 250, y 0, which is scaled by 0.4 to 200 x 200.
        int x = (bitmap.getWidth() - srcWidth) / 2;
        int y = (bitmap.getHeight() - srcHeight) / 2;
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / srcWidth, (float) height / srcHeight);
        return Bitmap.createBitmap(bitmap, x, y, srcWidth, srcHeight, matrix, true);
    }

    /**
     * cropCenter to the width and height the metrics carry.
     */
    public static Bitmap centerCrop(Bitmap bitmap, DisplayMetrics metrics) {
        // metrics must not be null; getScreenMetrics returns null when there is no window manager.
        return cropCenter(bitmap, metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Rounds the corners named in cornerMask: 1 top left, 2 top right, 4 bottom left, 8 bottom
     * right (15 rounds all four).
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius, int cornerMask) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output starts fully transparent, and whatever the mask below does not cover stays
        // transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is the mask; the default paint is opaque, which is all SRC_IN
        // needs.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners left out of the mask are filled back in square.
        if ((cornerMask & 1) == 0) {
            // For example, cornerMask 3 keeps the top two corners round and squares off the bottom
            // two here.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if ((cornerMask & 2) == 0) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if ((cornerMask & 4) == 0) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if ((cornerMask & 8) == 0) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // SRC_IN keeps source pixels only where the mask was drawn, which cuts the bitmap to the
        // mask's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), paint);
        return output;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size (colors, shapes) are drawn at 1 x 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are changed to this size and remain so after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as "/" + MD5 of url + suffix in getDownloadDir, off the main thread, and
     * emits the file path on the main thread; notifyMedia asks the media scanner to index it.
     */
    public static Observable<String> saveBitmapAsync(Bitmap bitmap, Context context, String suffix, String url, boolean notifyMedia) {
        // Observable.create runs the saver on every subscription, so subscribing twice writes the
        // file twice.
        return Observable.create(new BitmapSaver(url, suffix, context, bitmap, notifyMedia))
                .compose(AppUtils2.<String>createTransformer());
    }

    /**
     * A download: saves the bitmap in the download folder under the md5 of url plus suffix and
     * records it in the download table (BitmapFileSaver); emits the path, or "-1" when it could
     * not be written.
     */
    @SuppressWarnings("unchecked")
    public static Observable<String> saveDownloadedBitmap(Bitmap bitmap, Context context, String suffix, String url) {
        // The raw cast of BitmapFileSaver to Func1 is why unchecked warnings are suppressed.
        return Observable.just(bitmap).map((Func1<Bitmap, String>) new BitmapFileSaver(url, suffix, context))
                .compose(AppUtils2.<String>createTransformer());
    }

    /**
     * saveBitmapAsync as a ".jpg" named after name, shown in the gallery.
     */
    public static Observable<String> saveBitmapAsJpg(Bitmap bitmap, Context context, String name) {
        // name is passed as the url, so the saved file is named after the MD5 of name rather than
        // name itself.
        return saveBitmapAsync(bitmap, context, ".jpg", name, true);
    }

    /**
     * Subscribes upstream on the IO scheduler and observes on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> createTransformer() {
        return new IoSchedulerTransformer();
    }

    /**
     * Pins a launcher shortcut that opens target: through ShortcutManager from API 26 when the
     * launcher supports it, else through the INSTALL_SHORTCUT broadcast.
     */
    public static void createShortcut(Activity activity, String name, int iconRes, Class<?> target) {
        Intent shortcutIntent = new Intent(activity, target);
        // Pinned shortcuts need an intent with an action, which ShortcutInfo.Builder checks when
        // it builds.
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 26) {
            ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                // name serves as both the id and the label, so two shortcuts with the same name
                // share one id.
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(activity, name)
                        .setShortLabel(name)
                        .setIcon(Icon.createWithResource(activity, iconRes))
                        .setIntent(shortcutIntent)
                        .build();
                // No callback is passed, so the app is not told whether the user accepted the pin.
                shortcutManager.requestPinShortcut(shortcutInfo, null);
                return;
            }
        }
        // Older launchers listen for this broadcast; the duplicate extra asks them not to add a
        // second icon with the same name.
        Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, iconRes));
        installIntent.putExtra("duplicate", false);
        activity.sendBroadcast(installIntent);
    }

    /**
     * The prefix of the introduce texts' tags ("introduce/" + prefix + "ChangeLog"). No prefix is
     * known for this app; its other introduce texts are named without one ("introduce/policy").
     */
    public static String getKeyPrefix() {
        return "";
    }

    /**
     * The message of a failed Bmob call.
     */
    public static String getErrorMessage(BmobException e) {
        // e must not be null.
        return e.getMessage();
    }

    /**
     * The message of e, or defaultMessage when there is no exception or it has no message.
     */
    public static String getErrorMessageOr(BmobException e, String defaultMessage) {
        // A null e, or one with an empty message, gives defaultMessage.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return defaultMessage;
        }
        return e.getMessage();
    }

    /**
     * Code and message of a failed Bmob call, for the log.
     */
    public static String describeException(BmobException e) {
        // e must not be null.
        return "errorCode: " + e.getErrorCode() + ", message: " + e.getMessage();
    }

    /**
     * A JSON object of key, value pairs given in turn ("c", "1", "v", "1.0"); a trailing key
     * without a value is dropped, a null value leaves its key out.
     */
    public static JSONObject buildCommonParams(String... keyValuePairs) {
        JSONObject params = new JSONObject();
        // The condition i + 1 < length stops before a key that has no value, so ("a", "1", "b")
        // gives {"a":"1"}; a repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            try {
                params.put(keyValuePairs[i], keyValuePairs[i + 1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Calls the Bmob cloud function with params; the listener gets the answer or the error.
     */
    public static void sendRequest(String cloudFunction, JSONObject params, CloudCodeListener listener) {
        // The call returns at once; the answer reaches the listener later.
        new AsyncCustomEndpoints().callEndpoint(cloudFunction, params, listener);
    }

    /**
     * The request parameters as the JSON text HttpUtil posts, encrypted or as is.
     */
    public static String signParams(Map<String, String> params) {
        return new JSONObject(params).toString();
    }

    public static PublicKey loadPublicKey(String keyText) throws Exception {
        // Base64.DEFAULT tolerates line breaks in the key text; malformed text throws, and the
        // exception passes to the caller.
        byte[] keyBytes = Base64.decode(keyText, Base64.DEFAULT);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo of an RSA key.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Encrypts the UTF-8 text in blocks of the key size less the 11 bytes of PKCS#1 padding and
     * returns the joined blocks as Base64 without line breaks.
     */
    public static String rsaEncrypt(Cipher cipher, String text) throws Exception {
        byte[] data = text.getBytes("UTF-8");
        // The cipher must already be set up for encryption with PKCS#1 padding. For RSA,
        // getOutputSize is the key length in bytes, so a 1024-bit key gives 128 - 11 = 117 plain
        // bytes per block.
        int blockSize = cipher.getOutputSize(0) - 11;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // 300 bytes of text become blocks of 117, 117 and 66 bytes, each encrypted to 128 bytes,
        // so 384 bytes go to Base64; empty text gives an empty string.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            // Each doFinal finishes one block and resets the cipher for the next.
            output.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reverses rsaEncrypt: decodes the Base64 text and decrypts it in blocks of the key size.
     */
    public static String rsaDecrypt(Cipher cipher, String text) throws Exception {
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        // The cipher must be set up for decryption with the same key size; 384 decoded bytes form
        // three 128-byte blocks, each yielding its plain bytes.
        int blockSize = cipher.getOutputSize(0);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            output.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        // All blocks are joined before decoding, so a UTF-8 character split across two blocks
        // still comes out whole.
        return new String(output.toByteArray(), "UTF-8");
    }

    /**
     * Column type of an entity field: 1 String, 2 int, 3 long, 4 float, 5 double, 6 short or byte,
     * 7 char, 8 boolean (each with its boxed type), 9 byte[], 10 enum, 0 anything else.
     */
    public static int getTypeCode(Field field) {
        Class<?> type = field.getType();
        // Boxed and primitive forms share a code because field.set in cursorToList accepts the
        // boxed value for either.
        if (type == String.class) {
            return 1;
        }
        if (type == int.class || type == Integer.class) {
            return 2;
        }
        if (type == long.class || type == Long.class) {
            return 3;
        }
        if (type == float.class || type == Float.class) {
            return 4;
        }
        if (type == double.class || type == Double.class) {
            return 5;
        }
        if (type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return 6;
        }
        if (type == char.class || type == Character.class) {
            return 7;
        }
        if (type == boolean.class || type == Boolean.class) {
            return 8;
        }
        if (type == byte[].class) {
            return 9;
        }
        if (type.isEnum()) {
            return 10;
        }
        // Collections, arrays other than byte[], and nested beans get 0 and are never filled.
        return 0;
    }

    /**
     * The column a field is stored in: the columnName of its column annotation, else its own name.
     */
    private static String getColumnName(Field field) {
        for (Annotation annotation : field.getAnnotations()) {
            try {
                // Any annotation with a columnName() method counts. Other annotations throw
                // NoSuchMethodException, which is caught so the search moves on.
                Object columnName = annotation.annotationType().getMethod("columnName").invoke(annotation);
                // An empty columnName moves on to the next annotation, and finally to the field's
                // own name.
                if (columnName instanceof String && !isEmptyString((String) columnName)) {
                    return (String) columnName;
                }
            } catch (Exception e) {
                // Not a column annotation.
            }
        }
        return field.getName();
    }

    /**
     * One clazz object per row, made with its no-argument constructor, its fields filled from the
     * columns of the same name (see getColumnName); SQL NULL leaves a field as it is. Closes the
     * cursor.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> cursorToList(Cursor cursor, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            // A class without a no-argument constructor throws here, and the result is an empty
            // list; setAccessible lets a private constructor be used.
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                // Only fields declared by clazz itself are filled, not those of its superclasses.
                for (Field field : clazz.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // A field with no matching column keeps the value its constructor gave it.
                    int index = cursor.getColumnIndex(getColumnName(field));
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    field.setAccessible(true);
                    switch (getTypeCode(field)) {
                        case 1:
                            field.set(item, cursor.getString(index));
                            break;
                        case 2:
                            field.set(item, cursor.getInt(index));
                            break;
                        case 3:
                            field.set(item, cursor.getLong(index));
                            break;
                        case 4:
                            field.set(item, cursor.getFloat(index));
                            break;
                        case 5:
                            field.set(item, cursor.getDouble(index));
                            break;
                        case 6:
                            if (field.getType() == short.class || field.getType() == Short.class) {
                                field.set(item, cursor.getShort(index));
                            } else {
                                // A byte field takes the low 8 bits of the stored number, so 300
                                // becomes 44.
                                field.set(item, (byte) cursor.getShort(index));
                            }
                            break;
                        case 7:
                            String text = cursor.getString(index);
                            if (!isEmptyString(text)) {
                                // Only the first character is kept; empty text leaves the field
                                // unset.
                                field.set(item, text.charAt(0));
                            }
                            break;
                        case 8:
                            // Booleans are written as the text "true"/"false"; a number counts as
                            // true when it is not 0.
                            String value = cursor.getString(index);
                            // For example, "true", "1" and "yes" give true, while "false" and "0"
                            // give false.
                            field.set(item, "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && !"0".equals(value)));
                            break;
                        case 9:
                            field.set(item, cursor.getBlob(index));
                            break;
                        case 10:
                            // A name that matches no constant throws, and the catch below ends the
                            // whole read at that row.
                            field.set(item, Enum.valueOf((Class<Enum>) field.getType(), cursor.getString(index)));
                            break;
                        default:
                            break;
                    }
                }
                list.add(item);
            }
        } catch (Exception e) {
            // Any failure returns the rows read so far.
            e.printStackTrace();
        } finally {
            // The cursor is closed in every case, so the caller must not use it afterwards.
            cursor.close();
        }
        return list;
    }
}
