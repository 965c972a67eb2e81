/*
 * Section title row in the theme list. It shows the ThemeDescItem text, with top and bottom
 * padding converted from the item's start and end dp values, and a tap does nothing.
 */
package app.res.drawable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.base.list.adapter.BaseViewHolder;
import app.statusbar2.AppUtils;
import app.theme.model.ThemeDescItem;

public class ThemeTitleHolder extends BaseViewHolder implements View.OnClickListener {

    public ThemeDescItem item;
    public TextView titleView;

    public ThemeTitleHolder(ViewGroup parent) {
        super(parent, LayoutIds.app_theme_title_view_holder);
        itemView.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
    }

    @Override public void bind(Object data) {
        item = (ThemeDescItem) data;
        titleView.setText(item.text);
        // Left and right padding are forced to 0. For example, start 16 and end 8 become dp2px(16)
        // pixels of top padding and dp2px(8) pixels of bottom padding.
        titleView.setPadding(
            0,
            AppUtils.dp2px(item.start),
            0,
            AppUtils.dp2px(item.end)
        );
    }

    @Override public void bindViews(Context context) {
        titleView = (TextView) findViewById(ViewIds.app_theme_title_tv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
    }
}
