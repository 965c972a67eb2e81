/*
 * Runs a live wallpaper that cycles through image paths supplied by ResultNavigator, showing each
 * for two seconds with a fade in and a fade out. Each engine drives a SlideshowView renderer from
 * a self-reposting runnable on the service's shared Handler. Visibility changes start and stop
 * that loop. Every frame re-reads the path list, so a changed list is reloaded into the renderer.
 */
package com.syravia.common.wallpaper.live.service.diy;

import android.content.Context;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import app.util.AppUtils2;
import app.account.share.ResultNavigator;
import app.wallpaper.camera.slideshow.SlideshowView;
import app.statusbar2.Logger;

public class MultipleImageWallpaperService extends WallpaperService {

    /**
     * Shared by every engine; each engine posts and cancels only its own drawRunnable on it.
     */
    private final Handler handler = new Handler();

    @Override
    public Engine onCreateEngine() {
        Logger.info(Logger.tag,"onCreateEngine");
        return new CrossfadeEngine();
    }

    private class CrossfadeEngine extends Engine {
        private final Runnable drawRunnable;
        private final SurfaceHolder holder = getSurfaceHolder();
        private SlideshowView renderer;
        /**
         * Start time of the current slide; it is reset on show so a resumed wallpaper fades in
         * from phase zero.
         */
        private long lastSwitchTime;

        private CrossfadeEngine() {
            Context context = MultipleImageWallpaperService.this.getBaseContext();
            List<String> imageList = ResultNavigator.getImagePaths();
            this.renderer = new SlideshowView(context,imageList);
            this.lastSwitchTime = System.currentTimeMillis();
            // One instance per engine, so removeCallbacks cancels exactly the posts made with it.
            drawRunnable = () -> drawFrame();
            setOffsetNotificationsEnabled(true);
        }

        @Override
        public void onDestroy() {
            Logger.info(Logger.tag,"Engine onDestroy");
            super.onDestroy();
            handler.removeCallbacks(drawRunnable);
            if(renderer != null){
                renderer.clearImages();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Logger.info(Logger.tag,"Engine onSurfaceChanged");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            Logger.info(Logger.tag,"Engine onSurfaceCreated");
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            Logger.info(Logger.tag,"Engine onSurfaceDestroyed");
            super.onSurfaceDestroyed(holder);
            handler.removeCallbacks(drawRunnable);
            if(renderer != null){
                renderer.surfaceDestroyed(holder);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Logger.info(Logger.tag,"Engine onVisibilityChanged : " + visible);
            super.onVisibilityChanged(visible);
            // Showing restarts the slide clock and draws at once; hiding cancels queued frames so
            // nothing draws while hidden.
            if(visible){
                lastSwitchTime = System.currentTimeMillis();
                handler.post(drawRunnable);
            }else{
                handler.removeCallbacks(drawRunnable);
                lastSwitchTime = 0;
            }
        }

        private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        private void drawFrame() {
            if(renderer != null){

                // Paths are compared in order with TextUtils.equals, which treats two nulls as
                // equal.
                List<String> oldList = renderer.getImageList();
                List<String> newList = ResultNavigator.getImagePaths();
                // an empty list or a size mismatch also counts as a change
                boolean isChange = true;
                if(!AppUtils2.isEmpty(oldList) && !AppUtils2.isEmpty(newList)){
                    if(oldList.size() == newList.size()){
                        isChange = false;
                        for (int i=0,size = oldList.size();i<size;++i){
                            String o1 = oldList.get(i);
                            String o2 = newList.get(i);
                            if(!TextUtils.equals(o1,o2)){
                                isChange = true;
                                break;
                            }
                        }
                    }
                }
                // Stays 0 on a change, so a reloaded list starts at phase zero with alpha 0.
                long passTime = 0;
                if(isChange){
                    renderer.setData(newList);
                    renderer.resetIndex();
                    renderer.showNext();
                    lastSwitchTime = System.currentTimeMillis();
                }else{
                    passTime = System.currentTimeMillis() - lastSwitchTime;
                    // passTime keeps its old value after the switch, so phaseTime is the
                    // overshoot: 2050 ms gives phase 50 and the new slide starts slightly into its
                    // fade-in.
                    if(passTime >= 2000){
                        renderer.showNext();
                        lastSwitchTime = System.currentTimeMillis();
                    }
                }
                float phaseTime = passTime%2000;

                // fade in during the first 400 ms and fade out during the last 400 ms of each 2 s slide
                if (phaseTime < 400) {
                    // Dividing by 2000 and multiplying by 5 maps 0..400 ms onto 0..1; the default
                    // decelerate curve 1-(1-x)^2 at phase 200 gives 0.75 and alpha 191.
                    int alpha = (int)(255f * decelerateInterpolator.getInterpolation(phaseTime *1.0f/2000*5));
                    renderer.drawWithAlpha(holder, alpha);
                    if (isVisible()) {
                        // An undelayed repost redraws each time the handler's queue reaches it
                        // while a fade runs.
                        handler.post(drawRunnable);
                    }
                } else if(phaseTime > 1600){
                    // Maps 1600..2000 ms onto 0..1; the default accelerate curve x^2 at phase 1800
                    // gives 0.25 and alpha 255-63=192.
                    float v = (phaseTime - 1600) / 2000f * 5;
                    int alpha = 255 - (int)(255f * accelerateInterpolator.getInterpolation(v));
                    renderer.drawWithAlpha(holder, alpha);
                    if (isVisible()) {
                        handler.post(drawRunnable);
                    }
                }else{
                    if (isVisible()) {
                        // The middle of the slide is not redrawn; one 1200 ms wait stands in for
                        // those frames.
                        handler.postDelayed(drawRunnable, 1200);
                    }
                }
                if (!isVisible()) {
                    // Drops any queued frame so the loop ends once the wallpaper is hidden.
                    handler.removeCallbacks(drawRunnable);
                }
            }
        }
    }
}
