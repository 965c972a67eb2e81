package app.netimage.filter;

import android.text.TextUtils;
import android.widget.EditText;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import com.afollestad.materialdialogs.MaterialDialog;

public class SogouSizeConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final SogouSearchFragmentPresenter presenter;
    public final EditText widthInput;
    public final EditText heightInput;

    public SogouSizeConfirmListener(SogouSearchFragmentPresenter presenter, EditText widthInput, EditText heightInput) {

        this.presenter = presenter;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // An empty field shows a message and returns, leaving the dialog open.
        if(TextUtils.isEmpty(this.widthInput.getText())) {
            com.jude.utils.JUtils.Toast("宽度未输入");
            return;
        }

        if(TextUtils.isEmpty(this.heightInput.getText())) {
            com.jude.utils.JUtils.Toast("高度未输入");
            return;
        }

        // parseInt throws on non-numeric or out-of-range text. The error is only printed, with no
        // refresh, and the width may already be stored if the height fails.
        try {
            SogouSearchFragmentPresenter.setWidth(this.presenter, Integer.parseInt(this.widthInput.getText().toString()));
            SogouSearchFragmentPresenter.setHeight(this.presenter, Integer.parseInt(this.heightInput.getText().toString()));
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).adapter.selectedPosition = 5;
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).adapter.notifyDataSetChanged();

            // The "(固)" prefix makes SizeFilter.fromLabel map this title to FIXED_SIZE.
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).titleView.setText("(固)" + SogouSearchFragmentPresenter.getWidth(this.presenter) + "x" + SogouSearchFragmentPresenter.getHeight(this.presenter), 0);
            SogouSearchFragmentPresenter.getDropDownMenu(this.presenter).titleView.refresh();
            this.presenter.getDialog().dismiss();
            this.presenter.getRefreshLayout().setRefreshing(true);
            this.presenter.onRefresh();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
