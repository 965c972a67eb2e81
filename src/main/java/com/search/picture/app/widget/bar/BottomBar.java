/*
 * Renders a list header with a tip and a button, taking its texts, colors and link from public
 * fields set by the owner. The fields are read when the adapter binds the view; the click passes
 * actionUrl on to ImageActions.openUrl.
 */
package com.search.picture.app.widget.bar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import app.search.picture.ImageActions;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * List header with a tip line and a button that opens actionUrl through the route framework;
 * the button is drawn in the theme color.
 */
public class BottomBar implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    /**
     * The fields are read in onBindView, so they should be set before the header is bound.
     */
    public String tipText;
    public String buttonText;
    public String actionUrl;
    public int mode;
    public int hintColor;
    public int buttonColor;
    public int themeColor;
    public TextView tipView;
    public TextView buttonView;

    /**
     * Works before and after the view exists: the color is kept for the next bind and, once the
     * button exists, painted at once as well.
     */
    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        if (buttonView != null) {
            buttonView.setBackgroundColor(themeColor);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bottom_bar, parent, false);
        tipView = (TextView) view.findViewById(R.id.bottom_bar_tip);
        buttonView = (TextView) view.findViewById(R.id.bottom_bar_button);
        buttonView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onBindView(View view) {
        tipView.setText(tipText);
        tipView.setTextColor(hintColor);
        buttonView.setText(buttonText);
        buttonView.setTextColor(buttonColor);
        buttonView.setBackgroundColor(themeColor);
    }

    @Override
    public void onClick(View v) {
        // The second argument is passed as null; actionUrl is read at click time, so a later
        // change takes effect without rebinding.
        ImageActions.openUrl(v.getContext(), null, actionUrl);
    }
}
