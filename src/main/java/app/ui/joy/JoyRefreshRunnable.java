/*
 * Wraps a JoyImgFragmentPresenter in a Runnable whose run method calls the presenter's onRefresh,
 * so a refresh can be handed around as a task.
 */
package app.ui.joy;

import com.syravia.android.searchpicturetool.joy.laifudao.JoyImgFragmentPresenter;

public class JoyRefreshRunnable implements Runnable {
    public final JoyImgFragmentPresenter presenter;

    public JoyRefreshRunnable(JoyImgFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.onRefresh();
    }
}
