/*
 * Applies the size chosen in the custom-size dialog. It reads the width and height shown on two
 * NumberPickerView wheels and stores them on the Sogou search presenter and in shared preferences.
 * It then marks the matching entry in the filter tab's size list, relabels and closes the
 * drop-down menu, and restarts the search.
 */
package app.netimage.filter;

import android.text.TextUtils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import app.common.config.AppConfig;
import app.dialog.prompt.DialogResult;
import app.dialog.prompt.PromptDialog;

public class SearchConfirmListener implements PromptDialog.Action {
    public final SogouSearchFragmentPresenter presenter;
    public final NumberPickerView widthPicker;
    public final NumberPickerView heightPicker;
    public SearchConfirmListener(SogouSearchFragmentPresenter presenter,
                                 NumberPickerView widthPicker,
                                 NumberPickerView heightPicker) {
        this.presenter = presenter;
        this.widthPicker = widthPicker;
        this.heightPicker = heightPicker;
    }
    @Override
    public void onConfirm(PromptDialog dialog, DialogResult which) {
        // getContentByCurrValue returns the text each wheel shows, so the values stay strings
        // until parsed below; if either wheel gives an empty string, nothing is updated.
        String width = widthPicker.getContentByCurrValue();
        String height = heightPicker.getContentByCurrValue();
        if (!TextUtils.isEmpty(width)
                && !TextUtils.isEmpty(height)) {
            try {
                SogouSearchFragmentPresenter.setWidth(presenter, Integer.parseInt(width));
                SogouSearchFragmentPresenter.setHeight(presenter, Integer.parseInt(height));
                // The saved values are read back through the presenter's getters rather than taken
                // from the parsed strings, so the preferences hold what the presenter now holds.
                AppConfig.getPreferences().edit()
                        .putInt("DEFINE_SEARCH_IMG_PX_FILTER_WIDTH", SogouSearchFragmentPresenter.getWidth(presenter)).apply();
                AppConfig.getPreferences().edit()
                        .putInt("DEFINE_SEARCH_IMG_PX_FILTER_HEIGHT", SogouSearchFragmentPresenter.getHeight(presenter)).apply();
                // Index 4 is the fifth entry of the size list that SearchFilterTab builds from
                // sizeOptions, and notifyDataSetChanged redraws the list with that selection.
                SogouSearchFragmentPresenter.getFilterTab(presenter).sizeAdapter.selectedPosition = 4;
                SogouSearchFragmentPresenter.getFilterTab(presenter).sizeAdapter.notifyDataSetChanged();
                // The menu label is built from width and height, e.g. 1080 and 1920 give
                // "1080x1920".
                SogouSearchFragmentPresenter.getFilterTab(presenter).dropDownMenu.setTabText(
                        SogouSearchFragmentPresenter.getWidth(presenter) + "x" + SogouSearchFragmentPresenter.getHeight(presenter), 0);
                SogouSearchFragmentPresenter.getFilterTab(presenter).dropDownMenu.closeMenu();
                // The data manager is reset and loading is switched on before onRefresh runs.
                presenter.getDataManager().reset();
                presenter.getController().setLoading(true);
                presenter.onRefresh();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
