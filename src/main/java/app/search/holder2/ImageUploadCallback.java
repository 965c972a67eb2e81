/*
 * Handles the choice in a single-choice dialog of search engines for an image search. It stores
 * the picked engine as a preference, shows progress, and then subscribes ImageUploadSubscriber to
 * an upload of the held bitmap. The subscriber keeps this callback to reach the activity later.
 */
package app.search.holder2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;

import com.syravia.android.searchpicturetool.search.SearchActivity;

import app.base.common.helper.MessageBuilder;
import app.search.picture.ImageSearchLauncher;
import com.afollestad.materialdialogs.MaterialDialog;

public class ImageUploadCallback implements MaterialDialog.ListCallbackSingleChoice {
    public final SearchActivity activity;
    public final Bitmap bitmap;

    public ImageUploadCallback(SearchActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // Item 0 stores "1", item 1 stores "2" and item 2 stores "0". Any other index stores
        // nothing and keeps the earlier preference, but the upload below still runs.
        switch (which) {
            case 0:
                MessageBuilder.savePreference(sp, "search_engine_preference", "1");
                break;
            case 1:
                MessageBuilder.savePreference(sp, "search_engine_preference", "2");
                break;
            case 2:
                MessageBuilder.savePreference(sp, "search_engine_preference", "0");
                break;
        }
        activity.showProgress("以图搜图", "上传图片中...");
        ImageSearchLauncher.createSearchObservable(activity, bitmap)
                .subscribe(new ImageUploadSubscriber(this));
        // Returning true tells the dialog the selection is accepted.
        return true;
    }
}
