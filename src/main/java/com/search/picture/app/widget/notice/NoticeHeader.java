/*
 * Builds a notice row in code, without a layout file, and fills it on every bind from its public
 * fields. onCreateView makes a horizontal row with the message first and the button second;
 * onBindView finds them again by that child order, so the two methods must stay in step.
 */
package com.search.picture.app.widget.notice;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import app.imageviewer.dialog.NoticeDialog;

/**
 * A notice row added as a list header: a message and, when showButton is set, a button that calls
 * onButtonClick.
 */
public class NoticeHeader implements RecyclerArrayAdapter.ItemView {
    public boolean showButton;
    public String message;
    public String buttonText;
    public NoticeDialog.OnCloseListener onButtonClick;

    @Override
    public View onCreateView(ViewGroup parent) {
        // The row is full width and wraps its content height; children are centred vertically.
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels: at density 2.0 this gives 24 pixels on every side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(parent.getContext());
        // Zero width with weight 1 lets the message take all space the button leaves.
        messageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(messageView);
        TextView buttonView = new TextView(parent.getContext());
        // Only a left padding, which separates the button from the message.
        buttonView.setPadding(padding, 0, 0, 0);
        layout.addView(buttonView);
        return layout;
    }

    @Override
    public void onBindView(View headerView) {
        LinearLayout layout = (LinearLayout) headerView;
        ((TextView) layout.getChildAt(0)).setText(message);
        TextView buttonView = (TextView) layout.getChildAt(1);
        buttonView.setText(buttonText);
        // GONE rather than INVISIBLE, so a hidden button frees its space for the message.
        buttonView.setVisibility(showButton ? View.VISIBLE : View.GONE);
        // Set again on every bind; onButtonClick is read at click time, so it may be assigned
        // after binding, and while it is null a click does nothing.
        buttonView.setOnClickListener(v -> {
            if (onButtonClick != null) {
                onButtonClick.onClose();
            }
        });
    }
}
