/*
 * List row for one saved caption: bindViews looks up the text and the delete icon and colours the
 * row, and bind shows the caption text. Tapping the delete icon opens a light confirm/cancel
 * dialog whose positive button runs DatePaperTextDeleteListener. That listener reads item and
 * deleteCallback back through the static getters.
 */
package app.wallpaper.local;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.client.base.list.adapter.BaseViewHolder;
import app.account.share.ColorRes;
import app.common.LayoutRes;
import app.common.ViewIds;

public class DatePaperTextViewHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView textView;
    public ImageView deleteButton;
    public DatePaperLocalText item;
    /**
     * Set from outside the holder; when left null, deletions still reach settings but nobody is
     * notified.
     */
    public DatePaperTextDeleteCallback deleteCallback;

    public DatePaperTextViewHolder(ViewGroup parent) {
        super(parent, LayoutRes.wp_holder_date_paper_text);
    }

    public static DatePaperLocalText getItem(DatePaperTextViewHolder holder) {
        return holder.item;
    }

    public static DatePaperTextDeleteCallback getDeleteCallback(DatePaperTextViewHolder holder) {
        return holder.deleteCallback;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(v.getContext());
        builder.theme(Theme.LIGHT);
        builder.title("删除配文");
        builder.content("是否删除该配文");
        builder.positiveText("确定");
        builder.negativeText("取消");
        // The listener reads item only when the button is pressed, so it deletes whatever caption
        // the row holds at that moment.
        builder.onPositive(new DatePaperTextDeleteListener(this));
        builder.show();
    }

    @Override
    public void bind(Object model) {
        this.item = (DatePaperLocalText) model;
        // textView is found in bindViews, so that must run before bind.
        textView.setText(item.text);
    }

    @Override
    public void bindViews(Context context) {
        itemView.setBackgroundColor(getContext().getResources().getColor(ColorRes.colorPrimary));
        textView = (TextView) findViewById(ViewIds.view_holder_local_text);
        deleteButton = (ImageView) findViewById(ViewIds.view_holder_local_cover_delete_img);
        deleteButton.setOnClickListener(this);
    }

    public interface DatePaperTextDeleteCallback {

        void onDelete(DatePaperLocalText localText);
    }
}
