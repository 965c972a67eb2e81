/*
 * Theme service backed by the ThemeManager and ProfileCoverManager singletons. getThemes builds
 * the picker list as a header, the loaded themes, a second header and one item for the selected
 * cover. Listeners live in ThemeManager's list as weak references, so registering does not keep a
 * listener alive. addListener skips a listener already present, and removeListener also clears
 * entries whose listener has been collected.
 */
package com.syravia.common.theme;

import android.content.Context;

import com.syravia.base.servicemanager.ServiceKeep;
import com.syravia.common.theme.api.bean.AppTheme;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res.drawable.ProfileCoverManager;
import app.res.drawable.ThemeManager;
import app.theme.service.ThemeChangeListener;
import app.theme.service.ThemeService;
import app.theme.model.ThemeCoverItem;
import app.theme.model.ThemeDescItem;
import app.theme.model.ThemeListItem;

@ServiceKeep
public class ThemeServiceImpl implements ThemeService {
    @Override
    public List<ThemeListItem> getThemes(Context context) {
        List<ThemeListItem> list = new ArrayList<>();
        list.add(new ThemeDescItem("主题颜色", 8, 8));
        list.addAll(ThemeManager.getInstance().loadThemes());
        list.add(new ThemeDescItem("主题封面", 24, 8));
        list.add(new ThemeCoverItem(ProfileCoverManager.getInstance().getSelectedCover()));
        return list;
    }

    @Override
    public AppTheme getCurrentTheme(Context context) {
        return ThemeManager.getInstance().getSelectedTheme(context);
    }

    @Override
    public void removeListener(ThemeChangeListener listener) {
        ThemeManager manager = ThemeManager.getInstance();
        // Iterator.remove lets entries be dropped while iterating without a
        // ConcurrentModificationException.
        Iterator<WeakReference<ThemeChangeListener>> iterable =
                manager.listeners.iterator();
        while (iterable.hasNext()) {
            WeakReference<ThemeChangeListener> ref = iterable.next();
            if (ref == null) {
                continue;
            }
            ThemeChangeListener existing = ref.get();
            // Comparison is by identity, so only this exact instance is removed, together with any
            // cleared reference met along the way.
            if (existing == null || existing == listener) {
                iterable.remove();
            }
        }
    }

    @Override
    public void addListener(ThemeChangeListener listener) {
        ThemeManager manager = ThemeManager.getInstance();
        for (WeakReference<ThemeChangeListener> itemRef : manager.listeners) {
            // The identity check keeps one entry per listener instance; equal but distinct objects
            // would each be added.
            if (itemRef.get() != null && itemRef.get() == listener) {
                return;
            }
        }
        manager.listeners.add(new WeakReference<>(listener));
    }
}
