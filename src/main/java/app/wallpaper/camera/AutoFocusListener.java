/*
 * Autofocus callback that accepts an ImageInfo2 but keeps no state and ignores every focus result.
 */
package app.wallpaper.camera;

import android.hardware.Camera;

import com.syravia.common.wallpaper.live.service.CameraLiveWallpaperService;

public class AutoFocusListener implements Camera.AutoFocusCallback {

    public AutoFocusListener(CameraLiveWallpaperService.ImageInfo2 service) {
    }

    @Override
    public void onAutoFocus(boolean b, Camera c) {}
}
