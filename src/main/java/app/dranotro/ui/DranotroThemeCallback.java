/*
 * Applies a generated Palette to the row that DranotroImageCallback belongs to. It takes the
 * vibrant colour, paints the holder's text layout with it, and caches the colour on the data item
 * so later binds reuse it.
 */
package app.dranotro.ui;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;

public class DranotroThemeCallback implements android.support.v7.graphics.Palette.PaletteAsyncListener {
    public final DranotroImageCallback owner;

    public DranotroThemeCallback(DranotroImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onGenerated(android.support.v7.graphics.Palette palette) {
        int p1;
        // Without a context nothing is done, because the fallback colour lookup needs one.
        if(DranotroViewHolder.getParentContext(this.owner.holder) != null) {
            // Skip when the hosting activity is finishing or already destroyed
            if (DranotroViewHolder.getThemeContext(this.owner.holder) instanceof Activity && (((Activity) DranotroViewHolder.getImageContext(this.owner.holder)).isFinishing() || Build.VERSION.SDK_INT >= 17 && ((Activity) DranotroViewHolder.getClickContext(this.owner.holder)).isDestroyed())) {
                return;
            }
            // colorPrimaryDark is only the default; getVibrantColor returns it when the palette
            // has no vibrant swatch.
            p1 = ContextCompat.getColor(DranotroViewHolder.getBackgroundContext(this.owner.holder), R.color.colorPrimaryDark);
            p1 = palette.getVibrantColor(p1);

            DranotroViewHolder.getTextLayout(this.owner.holder).setBackgroundColor(p1);
            this.owner.data.themeColor = p1;
        }
    }
}
