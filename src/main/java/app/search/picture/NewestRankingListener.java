/*
 * After a successful, non-empty Bmob query, increments the newRanking counter of the first
 * wallpaper and saves it through update, with UpdateResultListener handling the outcome. Errors
 * and empty lists are ignored.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import app.util.AppUtils2;

public final class NewestRankingListener extends FindListener<NewWallpaper> {
    @Override
    public void done(List<NewWallpaper> coolWallpapers, BmobException error) {
        if (error == null && !AppUtils2.isEmpty(coolWallpapers)) {
            coolWallpapers.get(0).increment("newRanking");
            coolWallpapers.get(0).update(new UpdateResultListener(this));
        }
    }
}
