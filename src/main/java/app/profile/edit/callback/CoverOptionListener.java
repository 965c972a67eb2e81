/*
 * Handles a choice from a list dialog of cover actions on the profile edit screen, picking the
 * branch by item position. Positions 0 to 3 do one of four things: download the current background
 * image, show a random cover from a cached URL, or hand off to the activity's cover select and
 * change helpers. Every branch except the download also writes the shared "random_cover"
 * preference. Positions outside 0 to 3 do nothing.
 */
package app.profile.edit.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import app.search.picture.VipManager;
import app.main.common.storage.prefs.PreferenceStore;
import app.util.PictureLauncher;
import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

public class CoverOptionListener implements MaterialDialog.ListCallback {
    public final ProfileInfoEditActivity activity;

    public CoverOptionListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog parent, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0:
                // download
                if (TextUtils.isEmpty(ProfileInfoEditActivity.getBgImageUrl(activity))) {
                    Toast.makeText(activity, "背景图片为空，无法下载", Toast.LENGTH_SHORT).show();
                } else {
                    PictureLauncher.downloadImage(activity, ProfileInfoEditActivity.getBgImageUrl(activity));
                }
                break;
            case 1:
                // random changed
                PreferenceStore.putBoolean("random_cover", true);
                // load random cover
                String randomCoverUrl = JUtils.getSharedPreference().getString("NAV_CACHE_IMAGEURL", "");
                activity.bgImg.setImageURI(randomCoverUrl);
                VipManager.postDelayedToMain();
                break;
            case 2:
                // The activity helper is called with 2, and the preference is switched off only
                // after it returns.
                ProfileInfoEditActivity.selectCover(activity, 2);
                PreferenceStore.putBoolean("random_cover", false);
                break;
            case 3:
                // This works like case 2 but calls changeCover; the random flag is cleared the
                // same way, after the helper call.
                ProfileInfoEditActivity.changeCover(activity, 2);
                PreferenceStore.putBoolean("random_cover", false);
                break;
        }
    }
}
