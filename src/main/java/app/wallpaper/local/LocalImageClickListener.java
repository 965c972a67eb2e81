package app.wallpaper.local;

import android.view.View;

import app.widget.dialog.DialogTheme;
import app.widget.dialog.MaterialDialog;

/**
 * Delete-icon handler that shows a confirmation dialog; removal runs only on the positive button.
 */
public class LocalImageClickListener implements View.OnClickListener {

    public final LocalImageTypeFactory adapter;
    public final LocalImageViewHolder callback;

    public LocalImageClickListener(LocalImageTypeFactory adapter, LocalImageViewHolder callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.DialogBuilder builder = new MaterialDialog.DialogBuilder(v.getContext());
        builder.theme = DialogTheme.LIGHT;
        builder.title = "删除配图";
        builder.content("是否删除该图片");
        builder.positiveText = "确定";
        builder.negativeText = "取消";
        builder.positiveCallback = new LocalImageDeleteListener(this);
        builder.show();
    }
}
