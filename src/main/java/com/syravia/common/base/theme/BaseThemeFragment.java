/*
 * Fragment base that ties its view to the ThemeService. The subclass builds the view in
 * createView; once it exists, onViewCreated registers for theme changes and applies the current
 * theme, and onDestroyView unregisters. Registration therefore spans the view's lifetime rather
 * than the fragment's, and unlike the activity base no theme is kept in a field.
 */
package com.syravia.common.base.theme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.Presenter;
import com.syravia.common.theme.api.bean.AppTheme;

import app.service.ServiceLoader;
import app.theme.service.ThemeChangeListener;
import app.theme.service.ThemeService;

/**
 * A Beam fragment that follows the app theme: it shows the view of
 * {@link #createView(LayoutInflater, ViewGroup, Bundle)} and calls {@link #applyTheme(AppTheme)}
 * with the current theme, and again whenever the theme changes.
 */
public abstract class BaseThemeFragment<P extends Presenter> extends BeamFragment<P> implements ThemeChangeListener {

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void applyTheme(AppTheme theme);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ThemeService themeService = ServiceLoader.getService(ThemeService.class);
        themeService.addListener(this);
        // Applied here rather than in onCreateView so the subclass's view already exists when it
        // is styled.
        applyTheme(themeService.getCurrentTheme(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceLoader.getService(ThemeService.class).removeListener(this);
    }

    @Override
    public void onThemeChanged(AppTheme theme) {
        applyTheme(theme);
    }
}
