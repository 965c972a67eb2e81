/*
 * Click handler for a local image's delete icon: shows a light confirm/cancel dialog whose
 * positive button runs LocalImageDeleteListener. It keeps the factory for its refresh callback and
 * the holder for the image it shows.
 */
package app.wallpaper.local;

import android.view.View;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class LocalImageClickListener implements View.OnClickListener {

    public final LocalImageTypeFactory adapter;
    public final LocalImageViewHolder callback;

    public LocalImageClickListener(LocalImageTypeFactory adapter, LocalImageViewHolder callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(v.getContext());
        builder.theme(Theme.LIGHT);
        builder.title("删除配图");
        builder.content("是否删除该图片");
        builder.positiveText("确定");
        builder.negativeText("取消");
        // Passes itself so the delete listener can reach both kept references.
        builder.onPositive(new LocalImageDeleteListener(this));
        builder.show();
    }
}
