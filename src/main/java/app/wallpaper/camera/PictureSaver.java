/*
 * Writes the picture bytes the camera delivers to the file chosen for the stored ImageInfo2, then
 * restarts the preview so the camera keeps feeding frames after the capture.
 */
package app.wallpaper.camera;

import android.hardware.Camera;

import com.syravia.common.wallpaper.live.service.CameraLiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureSaver implements Camera.PictureCallback {
    public final CameraLiveWallpaperService.ImageInfo2 service;

    public PictureSaver(CameraLiveWallpaperService.ImageInfo2 service) {
        this.service = service;
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        // The target file comes from ImageInfo2 for this service, so each capture goes wherever
        // that lookup points.
        final File pictureFile = CameraLiveWallpaperService.ImageInfo2.getOutputFile(service);
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.close();
        } catch (IOException e) {
            // A write failure is only printed; the preview is still restarted below.
            e.printStackTrace();
        }
        // Android's camera stops its preview after takePicture, so it must be restarted here or
        // the preview stays frozen.
        camera.startPreview();
    }
}
