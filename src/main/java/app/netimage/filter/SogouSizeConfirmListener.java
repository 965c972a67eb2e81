/*
 * Runs when the dialog calls ʻ. It requires both EditTexts to be filled, stores the parsed width
 * and height on the presenter, updates the drop-down menu's selection and title, then dismisses
 * the dialog and starts a refresh.
 */
package app.netimage.filter;

import android.text.TextUtils;
import android.widget.EditText;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import u2c6.u2bb.u2bb.u2ca_2;

public class SogouSizeConfirmListener implements u2ca_2.u2cb_2 {

    public final SogouSearchFragmentPresenter presenter;
    public final EditText widthInput;
    public final EditText heightInput;

    public SogouSizeConfirmListener(SogouSearchFragmentPresenter presenter, EditText widthInput, EditText heightInput) {

        this.presenter = presenter;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
    }

    @Override
    public void ʻ(u2ca_2 dialog, u2c6.u2bb.u2bb.u2bc_2 which) {
        // An empty field shows a message through u2bd_2.ʼ and returns before anything is stored.
        if(TextUtils.isEmpty(this.widthInput.getText())) {
            u2c6.u2c9.u2be.u2bd_2.ʼ("宽度未输入");
            return;
        }

        if(TextUtils.isEmpty(this.heightInput.getText())) {
            u2c6.u2c9.u2be.u2bd_2.ʼ("高度未输入");
            return;
        }

        try {
            // A non-numeric or out-of-range entry makes parseInt throw into the catch below. If
            // only the height fails, the width has already been stored.
            SogouSearchFragmentPresenter.setWidth(this.presenter, Integer.parseInt(this.widthInput.getText().toString()));
            SogouSearchFragmentPresenter.setHeight(this.presenter, Integer.parseInt(this.heightInput.getText().toString()));
            // Marks entry 5 as selected. The title then reads, for example, "(固)1920x1080", text
            // that SizeFilter.fromLabel maps to FIXED_SIZE.
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).adapter.selectedPosition = 5;
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).adapter.notifyDataSetChanged();

            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).titleView.setText("(固)" + SogouSearchFragmentPresenter.getWidth(this.presenter) + "x" + SogouSearchFragmentPresenter.getHeight(this.presenter), 0);
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).titleView.refresh();
            // Dismissing the dialog and showing the spinner come before onRefresh, which runs with
            // the new width and height already set.
            this.presenter.getDialog().dismiss();
            this.presenter.getRefreshLayout().setRefreshing(true);
            this.presenter.onRefresh();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
