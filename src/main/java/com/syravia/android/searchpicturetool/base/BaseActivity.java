/*
 * Colors the status bar of every screen after the normal Beam setup, unless the screen's subclass
 * turns this off. The check runs after super.onCreate, so a subclass may decide in its override.
 */
package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.Presenter;
import com.jude.beam.expansion.BeamBaseActivity;

import app.statusbar2.StatusBarHelper;

/**
 * The app's base activity: a Beam activity (presenter from @RequiresPresenter) whose status bar
 * takes the dark primary colour unless the screen turns that off.
 */
public class BaseActivity<P extends Presenter> extends BeamBaseActivity<P> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked once per creation; the answer cannot change the bar later.
        if (isStatusBarColorEnabled()) {
            StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
            // The bar color comes from colorPrimaryDark in the current theme.
            builder.setStatusBarColor3(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            builder.alphaEnabled = false;
            builder.build().apply(this);
        }
    }

    /**
     * False for screens that colour or draw under the status bar themselves.
     */
    public boolean isStatusBarColorEnabled() {
        // Every screen gets the colored bar unless it overrides this.
        return true;
    }
}
