/*
 * Row for one app theme, and the place where a theme is chosen. bind shows a swatch (gray_light
 * for light, black for night, otherwise the theme colour), the name, and a check icon when
 * selectedTheme is set. A tap reloads the stored theme list, marks only the entries equal to this
 * theme, writes the list back, records non-night choices as "lastAppTheme", and notifies
 * ThemeManager's live listeners.
 */
package app.res.drawable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.share.ColorRes;
import app.main.common.storage.prefs.PreferenceStore;
import app.client.base.list.adapter.BaseViewHolder;
import app.theme.service.ThemeChangeListener;

import com.syravia.common.theme.api.bean.AppTheme;

import java.lang.ref.WeakReference;
import java.util.List;

public class ThemeItemHolder extends BaseViewHolder implements View.OnClickListener {

    public ImageView colorView;
    public TextView nameView;
    public ImageView selectedIcon;
    public AppTheme theme;

    public ThemeItemHolder(ViewGroup parent) {
        super(parent, LayoutIds.app_theme_item_view_holder);
        itemView.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        theme.selectedTheme = !theme.selectedTheme;
        ThemeManager manager = ThemeManager.getInstance();
        Context context = view.getContext();
        AppTheme theme = this.theme;
        // A fresh copy is read from storage, and the selection flags written back are set on that
        // copy, not on the bound items.
        List<AppTheme> list = manager.loadThemes();
        for (AppTheme item : list) {
            item.selectedTheme = false;
            // Matching uses equals, so every stored entry equal to the tapped theme ends up
            // selected and all the others are cleared.
            if (item.equals(theme)) {
                item.selectedTheme = true;
            }
        }
        PreferenceStore.put("AppThemeData", list);
        // Night themes are not recorded, so "lastAppTheme" keeps the latest non-night choice.
        if (!theme.isNightTheme()) {
            PreferenceStore.put("lastAppTheme", theme);
        }
        for (WeakReference<ThemeChangeListener> listener : manager.listeners) {
            // References whose listener has been collected are skipped but stay in the list.
            if (listener.get() != null) {
                listener.get().onThemeChanged(theme);
            }
        }
    }

    @Override public void bindViews(Context context) {
        colorView = (ImageView) findViewById(ViewIds.app_theme_image_view);
        nameView = (TextView) findViewById(ViewIds.app_theme_name_tv);
        selectedIcon = (ImageView) findViewById(
            ViewIds.app_theme_selected_icon_img);
    }

    @Override public void bind(Object data) {
        theme = (AppTheme) data;
        colorView.setBackgroundColor(
            theme.isLightTheme()
                ? ContextCompat.getColor(getContext(), ColorRes.gray_light)
                : theme.isNightTheme()
                ? ContextCompat.getColor(getContext(), ColorRes.black)
                : theme.themeColor
        );
        nameView.setText(theme.themeName);
        selectedIcon.setVisibility(theme.selectedTheme ? View.VISIBLE : View.GONE);
    }
}
