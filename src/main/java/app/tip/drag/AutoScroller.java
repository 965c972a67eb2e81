package app.tip.drag;

import com.whj.easytagdragview.widget.DragDropGirdView;

/**
 * Handler used to manage auto scrolling.
 */
public class AutoScroller implements Runnable {

	/**
	 * Reference to the dragged grid view.
	 */
	public final DragDropGirdView gridView;

	/**
	 * Constructor.
	 */
	public AutoScroller(final DragDropGirdView view) {
		gridView = view;
	}

	/**
	 * Auto scroller.
	 */
	@Override
	public void run() {
		int offSet = 0;

		// The first test wins, so if both bounds are met at once the offset is -25.
		if (DragDropGirdView.ʻ(gridView) <= DragDropGirdView.ʼ(gridView)) {
			offSet = -25;
		} else if (DragDropGirdView.ʻ(gridView) >= DragDropGirdView.ʽ(gridView)) {
			offSet = 25;
		}

		// scroll only when one of the bounds is reached
		if (offSet != 0) {
			gridView.smoothScrollBy(offSet, 5);
		}

		// Reposts itself every 5 ms even when nothing scrolled, so the loop runs until this
		// callback is removed from the queue.
		DragDropGirdView.ʾ(gridView).postDelayed(this, 5);
	}
}
