/*
 * Maps a list of NewWallpaper to a new list of the same size and order, wrapping each wallpaper in
 * a CoolWrapper; an empty input gives an empty list.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class WallpaperToCoolMapper implements Func1 {
    @Override public Object call(Object o) {
        List<NewWallpaper> wallpapers = (List<NewWallpaper>) o;
        List<CoolWrapper> cools = new ArrayList<>();
        for (NewWallpaper newWallpaper : wallpapers) {
            cools.add(new CoolWrapper(newWallpaper));
        }
        return cools;
    }
}
