/*
 * Runnable built from a BitmapBlurTask and a bitmap. It overlays a dialog on the decor view of the
 * task's activity, or of its fragment's activity when a fragment is set, and shows the bitmap as a
 * backdrop that fades in. The gif, video and multi-image buttons then slide outward together. One
 * MediaPickClickListener takes the clicks of those three buttons, the backdrop and the close
 * button.
 */
package app.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.common.LayoutRes;
import app.common.ViewIds;
import app.statusbar2.AppUtils;
import app.statusbar2.StatusBarUtils;

public class ShowDialogTask implements Runnable {

    public final BitmapBlurTask outer;
    public final Bitmap bitmap;

    public ShowDialogTask(BitmapBlurTask task, Bitmap bitmap) {
        this.outer = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Activity activity = outer.activity;
        Fragment fragment = outer.fragment;
        boolean useFragment = fragment != null;
        Activity source = useFragment ? fragment.getActivity() : activity;
        final Bitmap finalBitmap = this.bitmap;

        // A missing or finishing activity has no window worth adding to, so the dialog is skipped.
        if (source == null || source.isFinishing()) {
            return;
        }

        ViewGroup rootView = (ViewGroup) source.getWindow().getDecorView();
        // Inflating against the decor view without attaching lets the dialog be added below with
        // its own margins.
        View dialog = LayoutInflater.from(source).inflate(LayoutRes.wp_dialog_live_make_local, rootView, false);
        ImageView blurrImage = dialog.findViewById(ViewIds.blur_back);
        ImageView closeImage = dialog.findViewById(ViewIds.close);
        View gifBtn = dialog.findViewById(ViewIds.gif_make);
        View videoBtn = dialog.findViewById(ViewIds.video_make);
        View multiImageBtn = dialog.findViewById(ViewIds.multi_image_make);

        blurrImage.setImageBitmap(finalBitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin keeps the overlay below the status bar.
        params.topMargin = StatusBarUtils.getStatusBarHeight((Context) source);
        rootView.addView(dialog, params);

        // The gif button moves 90 dp left and 50 dp up, and the multi-image button mirrors that to
        // the right. The video button rises 120 dp. At density 2 these are 180, 100 and 240 px.
        final int gif2multiDp = 90;
        final int gifToTopDp = 50;
        int offset1 = AppUtils.dp2px(gif2multiDp);
        int offset2 = AppUtils.dp2px(gifToTopDp);
        ObjectAnimator gifMoveX = ObjectAnimator.ofFloat(gifBtn, "translationX", 0, -offset1);
        ObjectAnimator gifMoveY = ObjectAnimator.ofFloat(gifBtn, "translationY", 0, -offset2);
        ObjectAnimator videoMoveY = ObjectAnimator.ofFloat(videoBtn, "translationY", 0, -AppUtils.dp2px(120));
        ObjectAnimator multiMoveX = ObjectAnimator.ofFloat(multiImageBtn, "translationX", 0, offset1);
        ObjectAnimator multiMoveY = ObjectAnimator.ofFloat(multiImageBtn, "translationY", 0, -offset2);

        // The backdrop fades in over 120 ms on its own, ahead of the 300 ms button spread.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(blurrImage, "alpha", 0.0f, 1.0f);
        alphaAnimator.setDuration(120);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(gifMoveX, gifMoveY, videoMoveY, multiMoveX, multiMoveY);
        animatorSet.start();

        // The same listener instance serves all five clickable views and is given the root, the
        // dialog and the source activity along with the buttons.
        MediaPickClickListener listener = new MediaPickClickListener(blurrImage, closeImage, rootView, dialog,
                videoBtn, useFragment, fragment, source, gifBtn, multiImageBtn);
        blurrImage.setOnClickListener(listener);
        closeImage.setOnClickListener(listener);
        gifBtn.setOnClickListener(listener);
        videoBtn.setOnClickListener(listener);
        multiImageBtn.setOnClickListener(listener);
    }

}
