/*
 * Handles the result of saving a cropped cover bitmap. On success it records the saved file path
 * with the bitmap's width and height at index 0 of a list kept in the object cache folder, writes
 * the list back under the same key, posts an event on the default EventBus and closes the
 * activity. On failure it shows a short "unknown error" toast and closes the activity without
 * touching the cache. The list is read, changed and written back under one key, so the newest
 * custom cover is always first.
 */
package app.cover.crop;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.crop.CropCoverActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.DefineLocalImage;
import plugin.model.PluginSerializable;

import java.util.ArrayList;
import java.util.List;

import app.search.picture.SplashCallback;
import com.jude.utils.JFileManager;
import org.greenrobot.eventbus.EventBus;

public class CropCoverCallback implements SplashCallback {
    public final CropCoverActivityPresenter presenter;
    /**
     * Only its width and height are read, to record the size of the stored image.
     */
    public final Bitmap bitmap;

    public CropCoverCallback(CropCoverActivityPresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(String thumbFilePath) {
        DefineLocalImage bigImage = new DefineLocalImage(
                thumbFilePath, bitmap.getWidth(), bitmap.getHeight());

        JFileManager appCache = JFileManager.getInstance();
        JFileManager.Folder appCacheObject = appCache.getFolder(APP.BundleModule.Object);
        // A null result is treated as no saved list, so the first save starts a new empty list.
        Object wallaperBean = appCacheObject.readObjectFromFile("defineCoverImgList");
        List<DefineLocalImage> wallpapers;
        if (wallaperBean == null) {
            wallpapers = new ArrayList<>();
        } else {
            wallpapers = (ArrayList<DefineLocalImage>) wallaperBean;
        }
        wallpapers.add(0, bigImage);
        appCacheObject.writeObjectToFile(wallpapers, "defineCoverImgList");
        // Posted only after the updated list has been written back.
        EventBus.getDefault().post(new PluginSerializable());
        presenter.getActivity().finish();
    }

    @Override
    public void onFailure() {
        Toast.makeText(presenter.getActivity(), "未知错误", Toast.LENGTH_SHORT).show();
        presenter.getActivity().finish();
    }
}
