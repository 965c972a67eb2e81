/*
 * Routes a click to one of two fields on the held TipItemView: ʼ when the object from
 * TipItemView.ʻ is shown, and ʻ otherwise. Each call passes TipItemView.ʼ, TipItemView.ʽ and the
 * view itself, and a null field makes the click do nothing.
 */
package app.tip.drag;

import android.view.View;

import com.whj.easytagdragview.widget.TipItemView;

/**
 * Class handling user clicks.
 *  
 */
public class TipClickListener implements View.OnClickListener {

	/**
	 * Reference to TipItemView.
	 */
	public final TipItemView tipView;

	/**
	 * Constructor.
	 */
	public TipClickListener(final TipItemView view) {
		tipView = view;
	}

	/**
	 * Click on tip.
	 */
	@Override
	public void onClick(final View view) {
	    if(TipItemView.ʻ(tipView).isShown()){ // indicator shown
	        if(tipView.ʼ != null) {
                tipView.ʼ.ʻ(TipItemView.ʼ(tipView),TipItemView.ʽ(tipView),tipView);
            }
        }else { // indicator hidden
            if(tipView.ʻ != null) {
                tipView.ʻ.ʻ(TipItemView.ʼ(tipView), TipItemView.ʽ(tipView),tipView);
            }
        }
	}
}
