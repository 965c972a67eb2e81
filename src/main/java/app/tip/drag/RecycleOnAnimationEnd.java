/*
 * Runs cleanup when an animation ends. If DragDropGirdView.ʿ gives a non-null object, that object
 * is recycled and DragDropGirdView.ʻ is then called with null. In every case, the object from
 * DragDropGirdView.ˆ is set to View.GONE and its image bitmap is set to null.
 */
package app.tip.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.whj.easytagdragview.widget.DragDropGirdView;

public class RecycleOnAnimationEnd extends AnimatorListenerAdapter {


	public final DragDropGirdView dragView;

	/**
	 * Constructor taking reference to drag and drop grid view.
	 */
	public RecycleOnAnimationEnd(final DragDropGirdView view) {
		dragView = view;
	}

	/**
	 * Clean up of animation.
	 */
	@Override
	public void onAnimationEnd(final Animator animation) {
		if (DragDropGirdView.ʿ(dragView) != null) {
			DragDropGirdView.ʿ(dragView).recycle();
			DragDropGirdView.ʻ(dragView, null);
		}

		DragDropGirdView.ˆ(dragView).setVisibility(View.GONE);
		DragDropGirdView.ˆ(dragView).setImageBitmap(null);
	}

}
