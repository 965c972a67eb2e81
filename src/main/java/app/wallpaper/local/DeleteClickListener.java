/*
 * On a click, builds and shows a light-themed confirmation dialog in the clicked view's context;
 * the positive button runs a LocalImageConfirmListener given this listener, through which it can
 * reach the binder and holder, and the negative button has no handler set.
 */
package app.wallpaper.local;

import android.view.View;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class DeleteClickListener implements View.OnClickListener {

    public final LocalImageBinder binder;

    public final LocalImageViewHolder2 holder;

    public DeleteClickListener(LocalImageBinder binder, LocalImageViewHolder2 holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(v.getContext());
        builder.theme(Theme.LIGHT);
        builder.title("删除壁纸");
        builder.content("是否删除该图片");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onPositive(new LocalImageConfirmListener(this));
        builder.show();
    }
}
