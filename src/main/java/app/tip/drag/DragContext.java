package app.tip.drag;

import android.view.View;

import app.tip.listener.TipActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Data storage class used while dragging.
 */
public class DragContext {


	/**
	 * Listeners.
	 */
	public final List<TipActionListener> listeners = new ArrayList<TipActionListener>();

	/**
	 * View factory used to create views.
	 */
	public final ViewFactory viewFactory;

	/**
	 * Location buffer holding two coordinates.
	 */
	public final int[] location = new int[2];

	/**
	 * Constructor with view factory.
	 */
	public DragContext(final ViewFactory viewFactory) {

		// The factory is stored as given and null is not checked here, so a null one only shows up
		// at createView time.
		this.viewFactory = viewFactory;
	}

	/**
	 * View factory to create a view for the given tag and position.
	 */
	public static interface ViewFactory {
		/**
		 * Gets a tag and position, and the caller decides which pairs are valid.
		 */
		View createView(final int TAG, final int POSITION);
	}
}
