/*
 * Autofocus callback that discards its ImageInfo2 argument and every focus result, so focusing
 * triggers no follow-up work.
 */
package app.wallpaper.camera;

import android.hardware.Camera;

import com.syravia.common.wallpaper.live.service.CameraLiveWallpaperService;

public class NoopAutoFocusListener implements Camera.AutoFocusCallback {

    public NoopAutoFocusListener(CameraLiveWallpaperService.ImageInfo2 service) {
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }
}
