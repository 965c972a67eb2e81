package app.wallpaper.local;

import android.view.View;

import app.widget.dialog.DialogTheme;
import app.widget.dialog.MaterialDialog;

/**
 * Opens a confirmation dialog before a local wallpaper is deleted. The delete itself happens only
 * through the dialog callback.
 */
public class DeleteClickListener implements View.OnClickListener {

    public final LocalImageBinder binder;

    public final LocalImageViewHolder2 holder;

    public DeleteClickListener(LocalImageBinder binder, LocalImageViewHolder2 holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.DialogBuilder builder = new MaterialDialog.DialogBuilder(v.getContext());
        builder.theme = DialogTheme.LIGHT;
        builder.title = "删除壁纸";
        builder.content("是否删除该图片");
        builder.positiveText = "确定";
        builder.negativeText = "取消";
        // The callback gets this listener, so it can reach both the binder and the holder of the
        // tapped item.
        builder.callback = new LocalImageConfirmListener(this);
        builder.show();
    }
}
