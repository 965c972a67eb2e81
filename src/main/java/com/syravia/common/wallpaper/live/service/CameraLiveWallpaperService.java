/*
 * Shows the live camera preview as the wallpaper. The engine opens the camera when it becomes
 * visible and releases it when it is hidden or its surface is destroyed, so the camera is held
 * only while the wallpaper is on screen. The camera field is the shared state: non-null means the
 * camera is open and previewing. It stops startPreview from opening the camera a second time and
 * gates tap-to-focus in onCommand.
 */
package com.syravia.common.wallpaper.live.service;

import android.app.WallpaperManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

import app.image.save.ImageSaver;
import app.wallpaper.camera.AutoFocusListener;

/**
 * 相机动态壁纸服务：把后置摄像头的预览画面作为桌面壁纸，点击桌面空白处对焦
 */
public class CameraLiveWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new ImageInfo2(this);
	}

	public static class ImageInfo2 extends Engine {

		public Camera camera;

		public ImageInfo2(CameraLiveWallpaperService service) {
			// Engine is an inner class of WallpaperService, so this static nested subclass must
			// pass the enclosing service instance through a qualified super call.
			service.super();
		}

		/**
		 * File a picture taken by the camera is written to (PictureSaver).
		 */
		public static File getOutputFile(ImageInfo2 engine) {
			File dir = new File(ImageSaver.getStorageRoot() + "/camera");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				startPreview();
			} else {
				stopPreview();
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			stopPreview();
		}

		@Override
		public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(action) && camera != null) {
				// autoFocus can throw a RuntimeException, for example after release or on a
				// hardware error; catching it keeps a tap from crashing the wallpaper process.
				try {
					camera.autoFocus(new AutoFocusListener(this));
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
			return super.onCommand(action, x, y, z, extras, resultRequested);
		}

		public void startPreview() {
			if (camera != null) {
				return;
			}
			try {
				camera = Camera.open();
				camera.setDisplayOrientation(90);
				camera.setPreviewDisplay(getSurfaceHolder());
				camera.startPreview();
			} catch (Exception e) {
				// No camera, no permission or the camera is in use: the wallpaper stays empty.
				e.printStackTrace();
				// If Camera.open itself failed, camera is still null and this does nothing;
				// otherwise it frees the half-set-up camera so the next startPreview can try
				// again.
				stopPreview();
			}
		}

		public void stopPreview() {
			if (camera != null) {
				camera.stopPreview();
				camera.release();
				camera = null;
			}
		}
	}
}
