/*
 * Full-screen popup that lists folders in a vertical RecyclerView backed by FolderAdapter. A click
 * on the root view dismisses it with an animation: the root fades out while the list container
 * slides down by its own height over 300 ms. HideAnimatorListener then sets the root to GONE and
 * dismisses the window.
 */
package app.picker.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import app.media.filter.LayoutIds;
import app.media.filter.ViewIds;
import com.syravia.base.imagepicker.adapter.FolderAdapter;

public class FolderPopupWindow extends PopupWindow implements View.OnClickListener{
    public FolderAdapter adapter;
    public View container, rootView;
    public RecyclerView recyclerView;

    public FolderPopupWindow(Context context) {
        super(context);
        rootView = View.inflate(context, LayoutIds.pop_folder, null);
        container = rootView.findViewById(ViewIds.recycler_container);
        recyclerView = rootView.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter = new FolderAdapter(context));
        // Clicks that no child view consumes reach the root and start the animated dismissal.
        rootView.setOnClickListener(this);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the popup handle outside touches; colour 0 keeps it fully
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        // Style 0 turns off the window's own animation, so the animator in dismissAnimated is the
        // only transition.
        setAnimationStyle(0);
    }

    /**
     * Static accessor through which the animator listeners reach the root view.
     */
    public static View getRootView(FolderPopupWindow popup) {
        return popup.rootView;
    }

    @Override
    public void onClick(View v) {
        dismissAnimated();
    }

    public void dismissAnimated() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f);
        // The height is read when the call is made. For an 800 px container the slide goes from 0
        // to 800; before layout the height is 0 and nothing slides.
        ObjectAnimator transY = ObjectAnimator.ofFloat(container, "translationY", 0, container.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.playTogether(alpha, transY);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Dismissal waits for the end of the animation; dismissing at once would remove the window
        // before the fade could be seen.
        set.addListener(new HideAnimatorListener(this));
        set.start();
    }
}
