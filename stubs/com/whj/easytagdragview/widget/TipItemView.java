/*
 * Stand-in for TipItemView of EasyTagDragView (com.whj.easytagdragview), which no registry serves,
 * written for this project from its callers. One tab "tip": its text, and a small delete mark shown
 * while the tab editor is editing. Clicks go through the app's app.tip.drag.TipClickListener, which
 * calls the listener fields ʻ (select) and ʼ (delete) and the static accessors under the names below.
 */
package com.whj.easytagdragview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.tip.drag.TipClickListener;
import app.tip.model.Identifiable;
import app.tip.model.TabItemBase;

public class TipItemView extends FrameLayout {

    /** Click listener of a tip, for the code that hosts the editor. */
    public interface OnTipClickListener {
        void onTipClick(Identifiable tip, int position, View view);
    }

    /** Listener the editor puts in the fields ʻ and ʼ. */
    public interface OnItemActionListener {
        void ʻ(Identifiable tip, int position, TipItemView view);
    }

    /** Called on a click while the delete mark is hidden. */
    public OnItemActionListener ʻ;
    /** Called on a click while the delete mark is shown. */
    public OnItemActionListener ʼ;

    private final TextView textView;
    private final TextView deleteView;
    private Identifiable tip;
    private int position;

    public TipItemView(Context context) {
        this(context, null);
    }

    public TipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (4 * density);
        setPadding(pad, pad, pad, pad);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.DKGRAY);
        int textPad = (int) (8 * density);
        textView.setPadding(textPad, textPad, textPad, textPad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(4 * density);
        textView.setBackgroundDrawable(background);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        deleteView = new TextView(context);
        deleteView.setText("\u00d7");
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setTextColor(Color.WHITE);
        deleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(0xFFE53935);
        deleteView.setBackgroundDrawable(mark);
        int size = (int) (16 * density);
        addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        deleteView.setVisibility(GONE);

        setOnClickListener(new TipClickListener(this));
    }

    public void setTip(Identifiable tip, int position) {
        this.tip = tip;
        this.position = position;
        textView.setText(tip instanceof TabItemBase ? ((TabItemBase) tip).getTip() : String.valueOf(tip));
    }

    public void showDeleteMark(boolean show) {
        deleteView.setVisibility(show ? VISIBLE : GONE);
    }

    /** The delete mark. */
    public static View ʻ(TipItemView v) {
        return v.deleteView;
    }

    public static Identifiable ʼ(TipItemView v) {
        return v.tip;
    }

    public static int ʽ(TipItemView v) {
        return v.position;
    }
}
