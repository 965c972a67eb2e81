/*
 * Selects a cover when its row is tapped. The choice is saved and broadcast through
 * ProfileCoverManager, a success toast is shown, and the screen is closed if the holder's context
 * is an Activity.
 */
package app.res.drawable;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.statusbar2.AppUtils;

import com.syravia.common.theme.api.bean.ProfileCover;

public class SetCoverClickListener implements View.OnClickListener {

    public final CoverHolder holder;
    public final ProfileCover cover;

    public SetCoverClickListener(CoverHolder holder, ProfileCover cover) {
        this.holder = holder;
        this.cover = cover;
    }

    @Override public void onClick(View view) {
        ProfileCoverManager.getInstance().setSelectedCover(cover);
        AppUtils.showShortToast("设置成功");
        Context context = CoverHolder.getOwnerContext(holder);
        // With a non-Activity context the finish is skipped and the screen stays open.
        if (context instanceof Activity) {
            ((Activity) CoverHolder.getViewContext(holder)).finish();
        }
    }
}
