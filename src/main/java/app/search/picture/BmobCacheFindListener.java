/*
 * Caches a successful Bmob tab query by writing the returned list to the given folder under the
 * key BMOB_TAB_CACHE. On error nothing is written, so any earlier cached file stays in place.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.main.BmobTabInfo;

import java.util.List;

import com.jude.utils.JFileManager;

public final class BmobCacheFindListener extends FindListener<BmobTabInfo> {
    public final JFileManager.Folder callback;

    public BmobCacheFindListener(JFileManager.Folder callback) {
        this.callback = callback;
    }

    @Override
    public void done(List imageList, BmobException error) {
        if (error == null) {
            callback.writeObjectToFile(imageList,"BMOB_TAB_CACHE");
        }
    }
}
