/*
 * Live wallpaper that plays a GIF, decoded with Movie, scaled to cover the screen, and redrawn
 * about every 50 ms through a Handler. The source is ResultNavigator.pendingGifUri if it is set,
 * otherwise the URI saved under "live_wallpaper_gif_local_uri". The decoded movie and its scale
 * and offsets are fields of the service, shared by every engine it creates. Visibility and surface
 * events start the draw loop, and hiding, surface loss or engine destruction remove the queued
 * callback to stop it.
 */
package com.syravia.common.wallpaper.live.service;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileInputStream;

import app.util.AppUtils2;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.Logger;
import app.statusbar2.AppUtils;
import app.account.share.ResultNavigator;

/**
 * 简易GIF动态壁纸服务
 */
public class GifWallpaperService extends WallpaperService {

	/**
	 * Stays null until a decode succeeds, and is reset when an engine is destroyed.
	 */
	public Movie movie;

	// 在 WallpaperService 内部使用 Handler 来调度任务
	public final Handler handler = new Handler();
	/**
	 * Set by loadMovie and applied to the canvas in drawFrame before each frame.
	 */
	public float scale;
	public float offsetX;
	public float offsetY;

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public Engine onCreateEngine() {
		return new GifEngine();
	}

	private class GifEngine extends Engine {

		// 定时刷新任务
		public final Runnable frameRunnable = this::drawFrame;

		@Override
		public void onCreate(SurfaceHolder holder) {
			Logger.info(Logger.tag, "Engine onCreate");
			super.onCreate(holder);
			loadMovie();
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			Logger.info(Logger.tag, "Engine onDestroy");
			super.onDestroy();
			// Clearing movie makes the next drawFrame reload from the current source.
			handler.removeCallbacks(frameRunnable);
			movie = null;
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			Logger.info(Logger.tag, "Engine onVisibilityChanged：" + visible);
			if (visible) {
				// Starts the loop at once; each frame then schedules the next.
				drawFrame();
			} else {
				handler.removeCallbacks(frameRunnable);
			}
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			Logger.info(Logger.tag, "Engine onSurfaceCreated");
			super.onSurfaceCreated(holder);
			drawFrame(); // 直接调用！
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			Logger.info(Logger.tag, "Engine onSurfaceChanged");
			// Draws before the superclass call, whatever the visibility.
			drawFrame(); // 直接调用，不依赖 isVisible()
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			Logger.info(Logger.tag, "Engine onSurfaceDestroyed");
			super.onSurfaceDestroyed(holder);
			// Stops the loop once the surface is gone.
			handler.removeCallbacks(frameRunnable);
		}

		/**
		 * 绘制GIF动图当前帧
		 */
		public final void drawFrame() {
			// Loads lazily so that a draw can still succeed if the first load found no file.
			if (movie == null) {
				loadMovie();
			}

			if (movie == null) {
				return; // 仍然为空，跳过
			}

			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = holder.lockCanvas();

			canvas.translate(offsetX, offsetY);
			canvas.scale(scale, scale);
			canvas.save();

			movie.draw(canvas, 0, 0);
			// The clip is drawn first and then its time is moved on, so each frame shows the time
			// set on the previous call. With a 2000 ms duration and a clock ending in 12345, the
			// time becomes 345. A duration of 0 pins the clip to its first frame.
			movie.setTime(movie.duration() > 0 ? (int) (System.currentTimeMillis() % movie.duration()) : 0);

			canvas.restore();
			holder.unlockCanvasAndPost(canvas);

			// 控制帧率（约每秒 20 帧，50ms 延迟）
			handler.postDelayed(frameRunnable, 50);
		}

		/**
		 * 加载GIF图片
		 */
		public final void loadMovie() {
			FileInputStream inputStream;
			try {
				// The pending preview URI takes priority over the saved one.
				Uri gifUri = ResultNavigator.pendingGifUri;
				if (gifUri == null) {
					String gifUriStr = PreferenceStore.getString("live_wallpaper_gif_local_uri");
					if (!TextUtils.isEmpty(gifUriStr)) {
						gifUri = Uri.parse(gifUriStr);
					}
				}

				String gifPath = AppUtils2.getPathFromUri(GifWallpaperService.this, gifUri);
				File gifFile = new File(gifPath);
				inputStream = gifFile.exists() ? new FileInputStream(gifFile) : null;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			movie = Movie.decodeStream(inputStream);
			if (movie == null) {
				return;
			}

			int movieWidth = movie.width();
			int movieHeight = movie.height();
			int screenWidth = AppUtils.getScreenShortSide(GifWallpaperService.this);
			int screenHeight = AppUtils.getScreenLongSide(GifWallpaperService.this);

			// 计算缩放比例以填充屏幕
			float scale = Math.max((float) screenWidth / (float) movieWidth, (float) screenHeight / (float) movieHeight);

			// 计算居中偏移
			float translateX = -(movieWidth * scale - screenWidth) / 2;
			float translateY = -(movieHeight * scale - screenHeight) / 2;

			// The local variable scale hides the field, so the field is set through the outer
			// instance.
			GifWallpaperService.this.scale = scale;
			offsetX = translateX;
			offsetY = translateY;
		}

	}
}
