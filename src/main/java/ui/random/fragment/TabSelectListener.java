/*
 * Applies the tag chosen in the random-image theme dialog. It sets the presenter's category index
 * and tag, saves the tag under BMOB_RANDOM_TAG in shared preferences, and toasts the choice.
 */
package ui.random.fragment;

import android.view.View;

import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public class TabSelectListener implements MaterialDialog.ListCallbackSingleChoice {

    public final RandomWrapperFragment fragment;
    public final String[] tabTags;

    public TabSelectListener(RandomWrapperFragment fragment,
                             String[] tabTags) {
        this.fragment = fragment;
        this.tabTags = tabTags;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        fragment.getPresenter().setCategoryIndex(which);
        // which indexes tabTags directly, so tabTags needs one entry per dialog item.
        fragment.getPresenter().setRandomTag(tabTags[which]);
        JUtils.getSharedPreference().edit().putString("BMOB_RANDOM_TAG", tabTags[which]).apply();
        JUtils.Toast("当前淘图主题为 " + text.toString());
        // Returning true lets MaterialDialog keep the selection.
        return true;
    }
}
