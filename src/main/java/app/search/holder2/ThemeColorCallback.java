/*
 * Finishes the palette extraction that ArticleBitmapTarget starts. It picks a primary and a dark
 * color, paints the article title background and caches both colors on the article. For the
 * article at index 0 only, it also posts them as a ThemeColorEvent to the header and plugin
 * holders listening on the event bus.
 */
package app.search.holder2;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;

import org.greenrobot.eventbus.EventBus;

import android.support.v7.graphics.Palette;
import android.support.v7.graphics.Target;

public class ThemeColorCallback implements Palette.PaletteAsyncListener {
  public final ArticleBitmapTarget owner;

  public ThemeColorCallback(ArticleBitmapTarget owner) {
    this.owner = owner;
  }

  @Override
  public void onGenerated(Palette colorPalette) {
    if (owner.context == null || owner.context instanceof Activity && (((Activity) owner.context).isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) owner.context).isDestroyed()))) {
      //the Activity context is gone, nothing to update
      return;
    }
    // Falls back to colorPrimary when the palette has no vibrant color, and to colorPrimaryDark
    // when there is no dark vibrant swatch.
    int color = colorPalette.getVibrantColor(ContextCompat.getColor(owner.context, R.color.colorPrimary));
    int darkColor = ContextCompat.getColor(owner.context, R.color.colorPrimaryDark);
    Palette.Swatch swatch = colorPalette.getSwatchForTarget(Target.DARK_VIBRANT);
    if (swatch != null) {
      darkColor = swatch.getRgb();
    }
    owner.titleView.setBackgroundColor(color);
    // A non-zero color stored here stops ArticleBitmapTarget from running the extraction again for
    // this article.
    owner.article.themeColor = color;
    owner.article.darkThemeColor = darkColor;
    if (owner.index == 0) {
      EventBus.getDefault().post(new ThemeColorEvent(color, darkColor));
    }
  }

}
