/*
 * Beam activity base for the common module's screens. It adds three queries: whether swipe-back is
 * wanted, the toolbar view, and whether the theme is light.
 */
package com.syravia.common.base;

import android.support.v7.widget.Toolbar;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.Presenter;
import com.jude.beam.expansion.BeamBaseActivity;

import app.service.ServiceLoader;
import app.theme.service.ThemeService;

/**
 * Base activity of the common module: a Beam activity (presenter from @RequiresPresenter, or a
 * plain one without it).
 */
public class BaseActivity<P extends Presenter> extends BeamBaseActivity<P> {

    /**
     * Whether the screen may be closed by swiping from its edge; no swipe-back is built in, so it
     * only tells what the screen wants.
     */
    public boolean isSwipeBackEnabled() {
        // Always true here; a subclass overrides this to refuse swipe-back.
        return true;
    }

    /**
     * The layout's toolbar (id toolbar), or null when it has none.
     */
    public Toolbar getToolbar() {
        // Looked up on every call rather than cached.
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * Whether the current app theme is a light one.
     */
    public boolean isLightTheme() {
        // Fetches the service and this activity's current theme on every call, so a theme switch
        // shows at once.
        return ServiceLoader.getService(ThemeService.class).getCurrentTheme(this).isLightTheme();
    }
}
