/*
 * Lists the user's custom date-wallpaper captions and lets them add new ones from the title bar.
 * When the view is created, the fragment takes over the activity's shared title bar and shows the
 * add text on the right. Tapping that text opens a text-input dialog, and the dialog's result goes
 * to DatePaperTextRefreshListener, which is built with this fragment. A single delegate builds the
 * rows, deletions from a row come back through onDelete and trigger a presenter refresh, and an
 * empty list shows a dedicated empty layout.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.common.base.BaseListFragment;
import com.syravia.common.base.theme.ThemeTitleBar;
import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;
import com.syravia.common.wallpaper.presenter.DateTextFragmentListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import app.ui.titlebar.TitleBar;
import app.ui.titlebar.TitleBarListener;
import app.account.share.ColorRes;
import app.common.LayoutRes;
import app.common.StringRes;
import app.common.ViewIds;
import app.wallpaper.ui.datepaper.actions.DatePaperTextRefreshListener;
import app.wallpaper.local.DatePaperTextTypeFactory;
import app.wallpaper.local.DatePaperTextViewHolder;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

@RequiresPresenter(DateTextFragmentListPresenter.class)
public class DatePaperTextListFragment extends BaseListFragment<DateTextFragmentListPresenter> implements
        TitleBarListener, DatePaperTextViewHolder.DatePaperTextDeleteCallback {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title bar belongs to the host activity, not to this fragment's own layout, and it is
        // set up before super inflates the list; the cast throws if that view is not a
        // ThemeTitleBar.
        TitleBar titleBar = (ThemeTitleBar) getActivity().findViewById(ViewIds.theme_title_bar);
        titleBar.setListener(this);
        titleBar.setRightText(getText(StringRes.wp_add_date_text));
        titleBar.setRightTextVisibility(View.VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDelete(DatePaperLocalText paperLocalText) {
        // A null item means nothing was removed, so the list is not reloaded.
        if (null != paperLocalText) {
            getPresenter().onRefresh();
        }
    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightTextClick() {
        // The dialog is skipped when the fragment is hidden, detached or has no visible view, so a
        // title bar click at that moment does nothing here.
        if (isVisible()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
            builder.theme(Theme.LIGHT);
            builder.title("输入自定义配文");
            // Entries must be 1 to 100 characters long, and ColorRes.red is passed as the colour
            // for input outside that range.
            builder.inputRange(1, 100, ColorRes.red);
            builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            // The listener is handed this fragment, so the entered text is processed outside this
            // class with a reference back to the list.
            builder.input("点击输入", null, true, new DatePaperTextRefreshListener(this));
            builder.show();
        }
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> list = new ArrayList<>();
        list.add(new DatePaperTextTypeFactory());
        return list;
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = super.getConfig();
        // With no captions, the list area shows the wp_empty_local_text layout instead of rows.
        config.setContainerEmptyRes(LayoutRes.wp_empty_local_text);
        return config;
    }

}
