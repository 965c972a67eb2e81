/*
 * An ImageView that shows the loading drawable and spins it while visible; setVisibility starts or
 * stops the rotation.
 */
package com.syravia.android.searchpicturetool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;

/**
 * Loading indicator: the loading image, turning while the view is shown.
 */
public class LoadingGifView extends ImageView {

    public LoadingGifView(Context context) {
        // Chains to the two-argument constructor, so the image is set the same way from code and
        // from layouts.
        this(context, null);
    }

    public LoadingGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_loading);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The spin starts only on a call with VISIBLE; a view that is visible from the layout does
        // not spin until setVisibility is called.
        if (visibility == VISIBLE) {
            // The pivot sits at half width and half height, so the image turns about its centre:
            // one turn per second, at constant speed, without end.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000L);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            startAnimation(rotate);
        } else {
            // INVISIBLE and GONE both stop the animation.
            clearAnimation();
        }
    }
}
