/*
 * Holds one final reference to the large-image presenter and has no behaviour of its own.
 */
package app.module.picture.main.detail;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

/**
 * Made by the large-image presenter with itself when it is created; it only keeps the presenter.
 */
public class CoverSetCallback {
    public final ShowLargeImgActivityPresenter presenter;

    public CoverSetCallback(ShowLargeImgActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
