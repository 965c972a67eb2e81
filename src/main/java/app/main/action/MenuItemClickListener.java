/*
 * Handles the main screen's popup menu by matching each item's title text: it copies or edits the
 * header caption, saves the cover image, routes to profile editing for a custom cover, clears the
 * custom caption, or asks the presenter to switch the cover. Every click returns true, so the
 * event counts as consumed, including titles that match no case.
 */
package app.main.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import app.util.AppUtils2;
import app.util.PictureLauncher;
import vip.api.VipApi;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivityPresenter presenter;

    public MenuItemClickListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Dispatch is on the displayed title, so a menu item whose title text is changed without
        // changing these case labels falls to default and does nothing.
        switch (menuItem.getTitle().toString()) {

            case "复制配文":
                // The header text is copied only if it has a non-whitespace character; otherwise
                // an empty string goes to the clipboard, and the confirmation toast is shown
                // either way.
                AppUtils2.copyToClipboard((Context) presenter.getActivity(), AppUtils2.hasNonWhitespace(((MainActivity) presenter.getActivity()).headerTextTv.getText().toString()) ? ((MainActivity) presenter.getActivity()).headerTextTv.getText().toString() : "");
                Toast.makeText(presenter.getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();

                break;
            case "保存配图":
                // Without a cover path there is nothing to download, so a toast explains this and
                // the break skips downloadImage.
                if (TextUtils.isEmpty(presenter.coverPath)) {
                    Toast.makeText(presenter.getActivity(), "背景图片为空，无法下载", Toast.LENGTH_SHORT).show();
                    break;
                }

                PictureLauncher.downloadImage(presenter.getActivity(), presenter.coverPath);
                break;
            case "自定义配文":
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(presenter.getActivity());
                dialogBuilder.theme(Theme.LIGHT);
                dialogBuilder.title("自定义配文");
                // The dialog limits input to 2 to 100 characters. It is pre-filled with the
                // current caption when that caption has visible text. HeaderTextInputListener
                // receives the submitted text, and the true flag lets the input be empty.
                dialogBuilder.inputRange(2, 100, 0);
                dialogBuilder.input("点击输入",
                        AppUtils2.hasNonWhitespace(((MainActivity) presenter.getActivity()).headerTextTv.getText().toString()) ? ((MainActivity) presenter.getActivity()).headerTextTv.getText().toString() : ""
                        , true, new HeaderTextInputListener(this));
                dialogBuilder.show();
                break;
            case "自定义配图":
                // A custom cover needs a logged-in account from the VipApi service: logged-in
                // users get a hint and are routed to the profile edit page, others only get a
                // toast.
                if (ServiceLoader.getService(VipApi.class).isLoggedIn()) {
                    Toast.makeText(presenter.getActivity(), "请点击个人主页背景即可配图自定义", Toast.LENGTH_SHORT).show();
                    BundlePlatform.router(presenter.getActivity(), "page/profileInfoEdit", null);
                } else {
                    Toast.makeText(presenter.getActivity(), "自定义配图需登录账号才可操作", Toast.LENGTH_SHORT).show();

                }
                break;
            case "切换配文":
                // Overwrites the stored custom caption under DEFINE_HEADER_COVER_TEXT with an
                // empty string before asking the activity to refresh the header text.
                PreferenceStore.putString("DEFINE_HEADER_COVER_TEXT", "");
                presenter.getActivity().refreshHeaderText();
                break;
            case "切换配图":
                presenter.showDelayedTip();
                break;
            default:
                break;
        }
        return true;
    }
}
