/*
 * Animator listener that keeps the detail activity's more panel visible for the whole of an
 * animation. When showing, the panel becomes visible as the animation starts; when hiding, it goes
 * only after the animation ends.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

import app.util.AppUtils2;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final LiveWallpaperDetailActivity activity;

    public final boolean visible;

    public VisibilityAnimatorListener(LiveWallpaperDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationEnd(animation);
        if (visible)
            AppUtils2.setVisibility(activity.moreContainer, View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationStart(animation);
        if (!visible)
            AppUtils2.setVisibility(activity.moreContainer, View.GONE);
    }

}
