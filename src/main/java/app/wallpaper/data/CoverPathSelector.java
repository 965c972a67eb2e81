/*
 * RxJava mapping that turns a list of wallpaper items into the URL of its first item, used as a
 * cover, or null when the list is empty, the first item is null, or its known aspect ratio falls
 * out of range.
 */
package app.wallpaper.data;

import java.util.List;

import app.util.AppUtils2;

public final class CoverPathSelector implements rx.functions.Func1 {

    @Override
    public Object call(Object item) {
        List<WallpaperItem> items = (List<WallpaperItem>) item;
        // A null or empty list, or a null first item, yields null.
        if (!AppUtils2.isEmpty(items) && items.get(0)!=null){
            WallpaperItem imageBean = items.get(0);
            int imgW = imageBean.width;
            int imgH = imageBean.height;
            // Skip covers whose height/width ratio is outside [0.5, 1]
            if (imgW>0 && imgH >0){
                // E.g. 800x600 gives 0.75 and keeps the URL, while 600x1200 gives 2 and returns
                // null; an unknown zero size skips the check.
                float ratio = imgH*1.0f/imgW;
                if(ratio < 0.5f || ratio > 1f){
                    return null;
                }
            }
            return items.get(0).url;
        } else {
            return null;
        }
    }

}
