/*
 * Single-choice callback for a MaterialDialog. It stores the picked index and tag on the
 * fragment's presenter, then asks the fragment to reload its image.
 */
package lib.core.app.base.view.callback;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;

/**
 * Theme choice of the random wallpaper screen: keeps the chosen index and its tag (tags is
 * index-aligned with the dialog items) and loads a new image of that theme.
 */
public class TagChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {
    public final RandomWrapperFragment fragment;
    public final String[] tags;

    public TagChoiceCallback(RandomWrapperFragment fragment, String[] tags) {
        this.fragment = fragment;
        this.tags = tags;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Both presenter values are set before the reload so that the reload uses the newly chosen
        // theme.
        fragment.getPresenter().setCategoryIndex(which);
        // which must be a valid index into tags; a tags array shorter than the dialog's item list
        // throws here.
        fragment.getPresenter().setRandomTag(tags[which]);
        fragment.reloadRandomImage();
        // Returning true accepts the selection.
        return true;
    }
}
