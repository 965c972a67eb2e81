/*
 * Shows a list dialog of tagged wallpaper tabs after a long press, and on a choice writes that
 * tab's tag onto the pressed wallpaper and saves it through its update call. The pressed item is
 * found by its position in the presenter's images; items that are not CoolWrapper are ignored.
 */
package com.search.picture.app.tab.wallpaper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgListPresenter;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;

import java.util.ArrayList;
import java.util.List;

import app.search.picture.UpdateResultListener2;
import rx.Subscriber;

/**
 * Receives the wallpaper tabs after a long press and offers the tagged ones in a list; the chosen
 * tab's tag is stored on the pressed wallpaper.
 */
public class ItemLongClickSubscriber extends Subscriber<List<CoolWraperTab>> {
    public final CoolImgListPresenter presenter;
    /**
     * Index into presenter.images of the pressed item.
     */
    public final int position;

    public ItemLongClickSubscriber(CoolImgListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(List<CoolWraperTab> tabs) {
        // position must be inside the image list.
        NetImage image = presenter.images.get(position);
        // Only CoolWrapper items carry a record that can take a tag, and without a fragment there
        // is no context for the dialog.
        if (!(image instanceof CoolWrapper) || presenter.getFragment() == null) {
            return;
        }
        final CoolWrapper wrapper = (CoolWrapper) image;
        // tagged and names are filled in step, so the dialog's index picks the matching tab: tabs
        // A (tagged), B (no tag), C (tagged) give names [A, C], and choosing index 1 picks C.
        final List<CoolWraperTab> tagged = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (CoolWraperTab tab : tabs) {
            if (tab.getTag() != null) {
                tagged.add(tab);
                names.add(tab.getTabName());
            }
        }
        new MaterialDialog.Builder(presenter.getFragment().getContext())
                .items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, android.view.View itemView, int which, CharSequence text) {
                        // The new tag replaces any earlier one before the record is saved.
                        wrapper.wrapper.tag = tagged.get(which).getTag();
                        wrapper.wrapper.update(new UpdateResultListener2());
                    }
                })
                .show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
