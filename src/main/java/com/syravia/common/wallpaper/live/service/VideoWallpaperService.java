/*
 * Plays a video as a silent, looping wallpaper. The player is built and started when the surface
 * appears, paused and resumed with visibility, and released with the surface. mediaPlayer is null
 * while there is no surface or no video, and the other callbacks check for that.
 */
package com.syravia.common.wallpaper.live.service;

import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.account.share.ResultNavigator;

/**
 * 视频动态壁纸服务：静音循环播放 ResultNavigator.getVideoUri() 的视频
 */
public class VideoWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new VideoEngine();
	}

	private class VideoEngine extends Engine {

		public MediaPlayer mediaPlayer;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			Uri videoUri = ResultNavigator.getVideoUri();
			if (videoUri == null) {
				return;
			}
			try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setSurface(holder.getSurface());
				mediaPlayer.setDataSource(VideoWallpaperService.this, videoUri);
				mediaPlayer.setLooping(true);
				mediaPlayer.setVolume(0, 0);
				// prepare runs synchronously here, so a slow source blocks this callback and an
				// unreadable one throws into the catch below.
				mediaPlayer.prepare();
				mediaPlayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (mediaPlayer == null) {
				return;
			}
			if (visible) {
				mediaPlayer.start();
			} else if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}
}
