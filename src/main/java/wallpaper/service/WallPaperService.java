/*
 * Wallpaper module entry point: paged history loading and clearing, binding to an activity and a
 * wallpaper path, the history callback, and the live and still wallpaper fragments. The annotation
 * names the implementation class by string.
 */
package wallpaper.service;

import android.app.Activity;
import android.support.v4.app.Fragment;

import app.service.ServiceImpl;

import com.syravia.common.wallpaper.api.bean.HistoryImage;

import java.util.List;

@ServiceImpl("com.syravia.common.wallpaper.WallPaperServiceImpl")
public interface WallPaperService {

    List<HistoryImage> loadHistory(int page, int pageSize);

    void clearHistory();

    void attachActivity(Activity activity);

    void setWallpaperPath(String path);

    void setCallback(WallPaperCallback callback);

    Fragment getLiveFragment();

    Fragment getWallpaperFragment();

}
