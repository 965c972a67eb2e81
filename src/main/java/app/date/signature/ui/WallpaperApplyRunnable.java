/*
 * Renders the activity's image layout to a bitmap and acts on the pending action code. Code 3
 * opens a single-choice dialog offering wallpaper or lock screen, giving the bitmap and the
 * activity's progress dialog to the choice handler, and the dialog to the dismiss listener. Codes
 * 1 and 2 save the bitmap for the signature at currentIndex, while any other code only draws the
 * bitmap.
 */
package app.date.signature.ui;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;
import com.afollestad.materialdialogs.MaterialDialog;

public class WallpaperApplyRunnable implements Runnable {
    public final MyDateSignatureImageActivity activity;

    public WallpaperApplyRunnable(MyDateSignatureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap = activity.drawViewToBitmap(activity.imageLayout);
        if (activity.pendingAction == 3) {
            final MaterialDialog dialog = activity.progressDialog;
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("设置壁纸");
            builder.items(new CharSequence[]{"壁纸", "锁屏"});
            // -1 preselects no entry, so the user has to pick one.
            builder.itemsCallbackSingleChoice(-1,
                    new BitmapMenuClickListener(activity, bitmap, dialog));
            MaterialDialog wallpaperDialog = builder.show();
            wallpaperDialog.setOnDismissListener(new DialogDismissListener(dialog));
        } else if (activity.pendingAction == 1
                || activity.pendingAction == 2) {
            DateSignature dateSignature = activity.signatures.get(activity.currentIndex);
            activity.saveSignatureBitmap(dateSignature, bitmap);
        }
    }
}
