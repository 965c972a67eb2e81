/*
 * Sends a user action on a live wallpaper to the server's action endpoint; the detail activity
 * sends type 2 after setting the wallpaper and type 9 for a report.
 */
package com.syravia.common.wallpaper.live;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import com.jude.beam.bijection.Presenter;
import app.config2.ServerUrl;
import app.net.HttpUtil;

public class LiveWallpaperDetailPresenter extends Presenter<LiveWallpaperDetailActivity> {

    public static final String ACTION_URL = ServerUrl.baseUrl + "/api/v1/liveWp/action";

    public void reportAction(long id, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("lp_id", String.valueOf(id));
        params.put("action_type", String.valueOf(type));
        // The callback is null, so the response is not handled.
        HttpUtil.post(ACTION_URL, params, String.class, null);
    }

    @Override
    public void onCreate(LiveWallpaperDetailActivity view, Bundle savedInstanceState) {

    }
}
