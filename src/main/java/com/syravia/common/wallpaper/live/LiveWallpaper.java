/*
 * Holds one live wallpaper's title, cover and video URLs, counts and pixel size; it is
 * Serializable so it can be passed as an intent extra.
 */
package com.syravia.common.wallpaper.live;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class LiveWallpaper implements Serializable {
    public long id;
    public String title;
    public String coverUrl;
    public String videoUrl;
    public String thumbVideoUrl;
    public long likeCount;
    public long downloadCount;
    public int width;
    public int height;
}
